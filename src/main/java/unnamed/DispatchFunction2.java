/*
 * A two-argument callback that re-runs one of two render functions with the values captured at
 * construction. Kind 0 renders the accumulator as a RowItem through RowItemViews, and any other
 * kind renders it as an OptionItem through OptionItemViews. The first argument is cast to
 * ComposeContext, the second is ignored, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final byte kind;
    public final boolean enabled;
    public final Callback1 block;
    public final Modifier2 source;
    public final boolean strict;
    public final Object accumulator;
    public final int caller;

    public DispatchFunction2(boolean enabled, Callback1 block, Modifier2 source, boolean strict, Object accumulator, int caller, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.block = block;
        this.source = source;
        this.strict = strict;
        this.accumulator = accumulator;
        this.caller = caller;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        int caller = this.caller;
        Object accumulator = this.accumulator;
        switch (kind) {
            case 0:
                {
                    RowItem item = (RowItem) accumulator;
                    ComposeContext context = (ComposeContext) composer;
                    // Sets bit 0 of the captured caller value before passing it to
                    // updateChangedFlags. Both branches apply this same step.
                    int flags = RoomOpenHelperValidator.updateChangedFlags(caller | 0x1);
                    RowItemViews.render(enabled, this.block, source, strict, item, context, flags);
                    return result;
                }
            // Covers every kind other than 0, so the accumulator must be an OptionItem here or the
            // cast fails.
            default:
                {
                    OptionItem item = (OptionItem) accumulator;
                    ComposeContext context = (ComposeContext) composer;
                    int flags = RoomOpenHelperValidator.updateChangedFlags(caller | 0x1);
                    OptionItemViews.render(enabled, this.block, source, strict, item, context, flags);
                    return result;
                }
        }
    }
}
