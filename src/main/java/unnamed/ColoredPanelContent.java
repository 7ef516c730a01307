/*
 * Draws the panel as a single UiKit "panel" node whose modifier carries the background colour, and
 * composes the header, content, actions and footer inside that node, one after another.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The panel of Badge.animatedPanel in its coloured style: a "panel" node of the modifier, with the
 * background colour, holding the header, the content, the actions and the footer.
 */
public final class ColoredPanelContent extends BadgeContent {
    private final long backgroundColor;
    private final Producer onDismiss;
    private final ComposableLambda content;
    private final Modifier modifier;
    private final ComposableLambda header;
    private final Function2 actions;
    private final Object shape;
    private final long textColor;
    private final ComposableLambda footer;

    public ColoredPanelContent(long backgroundColor, Producer onDismiss, ComposableLambda content, Modifier modifier, ComposableLambda header,
            Function2 actions, Object shape, long textColor, ComposableLambda footer) {
        this.backgroundColor = backgroundColor;
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.header = header;
        this.actions = actions;
        this.shape = shape;
        this.textColor = textColor;
        this.footer = footer;
    }

    @Override
    protected void compose(Composer composer) {
        // A null modifier falls back to Modifier.b, so a panel built without one still gets its
        // background colour.
        Modifier panel = (modifier == null ? Modifier.b : modifier).with("background", backgroundColor);
        UiKit.node(composer, "panel", null, panel, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            // The parts are composed in this order, so the header comes before the content and the
            // footer last; swapping calls reorders the panel.
            part(header, (Composer) c);
            part(content, (Composer) c);
            part(actions, (Composer) c);
            part(footer, (Composer) c);
            return UnitResult.INSTANCE;
        });
    }
}
