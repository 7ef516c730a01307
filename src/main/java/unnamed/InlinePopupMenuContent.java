/*
 * Holds the arguments of one inline popup menu and, each time it is composed, passes them to
 * Badge.selectField in the same order. It adds two fixed values that no caller supplies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The content of Badge.popupMenu shown inline (kind 0): Badge.selectField, with no outside tap to dismiss. */
public final class InlinePopupMenuContent extends BadgeContent {
    private final String title;
    private final Producer onDismiss;
    private final ci2 actions;
    private final ci2 icon;
    private final boolean showTitle;
    private final String saveKey;
    private final Float widthFraction;
    private final Function2 footer;
    private final Producer onBack;
    private final ci2 header;
    private final ComposableLambda content;

    /**
     * The kind byte is taken here but not kept in a field, so compose behaves the same for any
     * kind.
     */
    public InlinePopupMenuContent(String title, Producer onDismiss, ci2 actions, ci2 icon, boolean showTitle, String saveKey, Float widthFraction,
            Function2 footer, Producer onBack, ci2 header, ComposableLambda content, byte kind) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.actions = actions;
        this.icon = icon;
        this.showTitle = showTitle;
        this.saveKey = saveKey;
        this.widthFraction = widthFraction;
        this.footer = footer;
        this.onBack = onBack;
        this.header = header;
        this.content = content;
    }

    @Override
    protected void compose(Composer composer) {
        // The seventh argument is always false, placed between saveKey and widthFraction, and the
        // changed flags are always 0, whatever the caller passed.
        Badge.selectField(title, onDismiss, actions, icon, showTitle, saveKey, false, widthFraction, footer, onBack, header, content,
                composer, 0);
    }
}
