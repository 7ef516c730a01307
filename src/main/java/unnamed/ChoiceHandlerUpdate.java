package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.NumberBadge: recomposes it with the same arguments (kind 0). */
public final class ChoiceHandlerUpdate implements Function2 {
    private final int value;
    private final int changed;
    private final Callback1 onNumberChange;

    public ChoiceHandlerUpdate(byte kind, int value, int changed, Callback1 onNumberChange) {
        this.value = value;
        this.changed = changed;
        this.onNumberChange = onNumberChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.NumberBadge(this.value, NodeUpdater.updateChangedFlags(this.changed | 1), this.onNumberChange, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
