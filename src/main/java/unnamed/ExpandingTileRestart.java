/*
 * Recomposes Badge.expandingTile with the modifier, four content parts, four flags, change flags
 * and default mask captured at construction, so a restart rebuilds the same tile.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.expandingTile with the same arguments. */
public final class ExpandingTileRestart implements Function2 {
    private final Modifier modifier;
    private final ComposableLambda title;
    private final ComposableLambda content;
    private final ComposableLambda leading;
    private final ComposableLambda trailing;
    private final boolean enabled;
    private final boolean expanded;
    private final boolean showIcon;
    private final boolean showDivider;
    private final int changed;
    /**
     * This mask is passed back to expandingTile exactly as received, unlike changed, which gets
     * bit 0 set first.
     */
    private final int defaultMask;

    public ExpandingTileRestart(Modifier modifier, ComposableLambda title, ComposableLambda content, ComposableLambda leading, ComposableLambda trailing, boolean enabled, boolean expanded, boolean showIcon, boolean showDivider, int changed, int defaultMask) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.expanded = expanded;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The Composer given to invoke replaces the one from the first call, and the flags are the
        // captured changed value with bit 0 set, put through NodeUpdater.updateChangedFlags.
        Badge.expandingTile(modifier, title, content, leading, trailing, enabled, expanded, showIcon, showDivider, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
