/*
 * Keeps all thirteen arguments and the three flag words of a Badge.popupMenu call, and on invoke
 * repeats that call with the composer it is given, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.popupMenu with the same arguments. */
public final class PopupMenuRestart implements Function2 {
    private final String title;
    private final Producer onDismiss;
    private final ci2 actions;
    private final ComposableLambda icon;
    private final boolean showTitle;
    private final String saveKey;
    private final boolean useDialog;
    private final Float widthFraction;
    private final ComposableLambda footer;
    private final Producer onBack;
    private final ComposableLambda header;
    private final boolean dismissOnOutsideTap;
    private final ComposableLambda content;
    /**
     * Two changed-flag words: on restart only changed gets bit 0 set (changed | 1), while changed1
     * goes through NodeUpdater.updateChangedFlags as stored.
     */
    private final int changed;
    private final int changed1;
    /**
     * Passed back unchanged on every restart, unlike the two changed words.
     */
    private final int defaultMask;

    public PopupMenuRestart(String title, Producer onDismiss, ci2 actions, ComposableLambda icon, boolean showTitle, String saveKey, boolean useDialog, Float widthFraction, ComposableLambda footer, Producer onBack, ComposableLambda header, boolean dismissOnOutsideTap, ComposableLambda content, int changed, int changed1, int defaultMask) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.actions = actions;
        this.icon = icon;
        this.showTitle = showTitle;
        this.saveKey = saveKey;
        this.useDialog = useDialog;
        this.widthFraction = widthFraction;
        this.footer = footer;
        this.onBack = onBack;
        this.header = header;
        this.dismissOnOutsideTap = dismissOnOutsideTap;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Badge.popupMenu(title, onDismiss, actions, icon, showTitle, saveKey, useDialog, widthFraction, footer, onBack, header, dismissOnOutsideTap, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), NodeUpdater.updateChangedFlags(changed1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
