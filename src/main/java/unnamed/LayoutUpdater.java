/*
 * Stores the modifier, the arrangements, the alignment, the overflow argument and the content of a
 * ComposeUtils3.LayoutContainer call. On each invoke it replays that call in the same order with
 * the composer it is given. No defaults mask is kept, so all six arguments are always passed
 * explicitly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtils3.LayoutContainer with the same arguments. */
public final class LayoutUpdater implements Function2 {
    private final Modifier2 modifier;
    private final HorizontalArrangement horizontalArrangement;
    private final VerticalArrangement verticalArrangement;
    private final VerticalAlignment alignment;
    private final GoogleAuthHelper overflow;
    private final ComposableContent2 content;
    private final int changed;

    /**
     * Keep this parameter order matched to the call in invoke. Each value is forwarded by
     * position, and nothing checks which slot it lands in.
     */
    public LayoutUpdater(Modifier2 modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement,
            VerticalAlignment alignment, GoogleAuthHelper overflow, ComposableContent2 content, int changed) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only one flag word is passed, with bit 0 set on the way in (0 becomes 1).
        ComposeUtils3.LayoutContainer(modifier, horizontalArrangement, verticalArrangement, alignment, overflow, content,
                (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
