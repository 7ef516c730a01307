/*
 * Captures the toggled state, modifier and flags of one showToggleItem call so that the item can
 * be redrawn on a later composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.showToggleItem: recomposes it with the same arguments. */
public final class ToggleItemScope implements Function2 {
    /**
     * The changed bitmask of the original call, which gets bit 0 set on replay.
     */
    private final int i;
    private final Modifier modifier;
    private final boolean toggled;

    public ToggleItemScope(int i, Modifier modifier, boolean toggled) {
        this.i = i;
        this.modifier = modifier;
        this.toggled = toggled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments go in toggled-then-modifier order, unlike the constructor, whose order is
        // i, modifier, toggled.
        ColorPalettes.showToggleItem(this.toggled, this.modifier, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
