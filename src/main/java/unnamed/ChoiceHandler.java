/*
 * A two-argument callback that renders one of two pickers: kind 0 draws a number badge and any
 * other kind draws an image picker. Both get the stored index and handler, plus the composer
 * passed as the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ChoiceHandler implements Function2 {
    public final byte kind;
    public final int index;
    public final Callback1 handler;

    public ChoiceHandler(final byte kind, final int index, final int flags, final Callback1 handler) {
        this.kind = kind;
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final ChoiceHandler choiceHandler = this;
        final in7 unit = in7.a;
        final gj2 composer = (gj2) o;
        ((Integer) o2).getClass();
        switch (kind) {
            case 0:
                // Both branches pass the same fixed argument vj4.o0(49) and return the unit value;
                // only the target call differs.
                ColorPalettes.NumberBadge(choiceHandler.index, vj4.o0(49), choiceHandler.handler, composer);
                return unit;
            default:
                ImageFx.picker(choiceHandler.index, vj4.o0(49), choiceHandler.handler, composer);
                return unit;
        }
    }
}
