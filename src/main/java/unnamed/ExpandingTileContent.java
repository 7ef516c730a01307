/*
 * Draws an expandable tile as one layout row holding the leading, title and trailing parts in that
 * order, followed by the content part only while the expanded flag is true.
 */
package unnamed;

/**
 * The tile of Badge.expandingTile: a row of the leading part, the title and the trailing part
 * (clickable when enabled), then the content while expanded.
 */
public final class ExpandingTileContent extends BadgeContent {
    private final Modifier modifier;
    private final ComposableLambda trailing;
    private final boolean enabled;
    private final ComposableLambda title;
    private final boolean expanded;
    private final ComposableLambda content;
    private final ComposableLambda leading;

    public ExpandingTileContent(Modifier modifier, boolean showIcon, ComposableLambda trailing, boolean enabled, ComposableLambda title, boolean expanded,
            ComposableLambda content, boolean showDivider, ComposableLambda leading) {
        this.modifier = modifier;
        this.trailing = trailing;
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.content = content;
        this.leading = leading;
    }

    @Override
    protected void compose(Composer composer) {
        // A null modifier falls back to Modifier.b, and the enabled flag is attached to the row's
        // modifier under the name "enabled".
        Modifier row = (modifier == null ? Modifier.b : modifier).with("enabled", enabled);
        UiKit.layout(composer, row, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            part(leading, (Composer) c);
            part(title, (Composer) c);
            part(trailing, (Composer) c);
            return UnitResult.INSTANCE;
        });
        // Content is drawn after the row, outside it, so it comes below the header; with expanded
        // false, only the header row is composed.
        if (expanded) {
            part(content, composer);
        }
    }
}
