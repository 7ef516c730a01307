package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The panel of Badge.selectField: a "panel" node holding the header, the title when shown (with
 * the icon and a back button when onBack is given), the content, the actions (given the dismiss
 * callback) and the footer.
 */
public final class SelectFieldPanel extends BadgeContent {
    private final ComposableLambda content;
    private final ci2 actions;
    private final boolean showTitle;
    private final ci2 icon;
    private final Function2 footer;
    private final ci2 header;
    private final Producer onBack;
    private final String title;
    private final Producer onDismiss;

    public SelectFieldPanel(String saveKey, float scale, Float widthFraction, ComposableLambda content, ci2 actions, boolean showTitle, ci2 icon,
            Function2 footer, ci2 header, Producer onBack, String title, Producer onDismiss, MutableState menuState) {
        this.content = content;
        this.actions = actions;
        this.showTitle = showTitle;
        this.icon = icon;
        this.footer = footer;
        this.header = header;
        this.onBack = onBack;
        this.title = title;
        this.onDismiss = onDismiss;
    }

    @Override
    protected void compose(Composer composer) {
        UiKit.node(composer, "panel", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
            Composer c = (Composer) cc;
            part(header, c);
            if (showTitle) {
                if (onBack != null) {
                    UiKit.button(c, ComposeSupport.stringResource(ResourceTable.resource("back"), c, 0), onBack, null, null);
                }
                // The icon shares the title's row: an app block (ci2) gets the row scope (ThemedContentLambda
                // kind 1, the font picker's, weighs its spacer in it).
                if (icon instanceof ComposableLambda && ((ComposableLambda) icon).block instanceof ci2) {
                    Fn.call(icon, i76.a, c, 0);
                } else {
                    part(icon, c);
                }
                UiKit.text(c, title, null);
            }
            part(content, c);
            // The actions get the panel's dismiss callback (the search field's, the voice picker's).
            if (actions != null) {
                Fn.call(actions, onDismiss, c, 0);
            }
            part(footer, c);
            return UnitResult.INSTANCE;
        });
    }
}
