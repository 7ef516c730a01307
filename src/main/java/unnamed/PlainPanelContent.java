/*
 * Draws the plain-style panel as one "panel" node that carries the given modifier, with the
 * header, content, actions and footer each composed inside it through BadgeContent.part.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The panel of Badge.animatedPanel in its plain style (kind 0): a "panel" node of the modifier
 * holding the header, the content, the actions and the footer.
 */
public final class PlainPanelContent extends BadgeContent {
    private final Producer onDismiss;
    private final Object shape;
    private final Modifier modifier;
    private final Function2 actions;
    private final ComposableLambda footer;
    private final ComposableLambda header;
    private final ComposableLambda content;

    public PlainPanelContent(Producer onDismiss, Object shape, Modifier modifier, Function2 actions, ComposableLambda footer, ComposableLambda header,
            ComposableLambda content, byte kind) {
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.modifier = modifier;
        this.actions = actions;
        this.footer = footer;
        this.header = header;
        this.content = content;
    }

    @Override
    protected void compose(Composer composer) {
        // The node's content lambda gets its own composer, and the parts use that one rather than
        // the outer composer.
        UiKit.node(composer, "panel", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            // The parts are composed in this fixed order, header first and footer last, so
            // reordering these calls reorders the panel.
            part(header, (Composer) c);
            part(content, (Composer) c);
            part(actions, (Composer) c);
            part(footer, (Composer) c);
            return UnitResult.INSTANCE;
        });
    }
}
