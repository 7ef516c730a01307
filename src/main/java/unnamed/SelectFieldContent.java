/*
 * Holds every argument of a Badge.selectField call so that the call can be repeated later. The two
 * public constructors store the same fields and differ only in argument order and in the kind they
 * set, and compose replays the call with them. Kind 0 always passes 0 as the changed bits; kind 1
 * passes its stored bits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Badge.selectField with the captured arguments: the content of Badge.popupMenu's dialog (kind 0),
 * or the recomposition of selectField itself (kind 1).
 */
public final class SelectFieldContent extends BadgeContent {
    private final String title;
    private final Producer onDismiss;
    private final ci2 actions;
    private final ci2 icon;
    private final boolean showTitle;
    private final String saveKey;
    private final boolean dismissOnOutsideTap;
    private final Float widthFraction;
    private final Function2 footer;
    private final Producer onBack;
    private final ci2 header;
    private final ComposableLambda content;
    /**
     * Only kind 1 reads this; the kind 0 constructor stores 0 here.
     */
    private final int changed;
    private final byte kind;

    /**
     * Kind 0: dismissOnOutsideTap comes first here and is passed on in seventh place; changed is
     * fixed at 0.
     */
    public SelectFieldContent(boolean dismissOnOutsideTap, String title, Producer onDismiss, ci2 actions, ci2 icon, boolean showTitle, String saveKey,
            Float widthFraction, Function2 footer, Producer onBack, ci2 header, ComposableLambda content) {
        this(title, onDismiss, actions, icon, showTitle, saveKey, dismissOnOutsideTap, widthFraction, footer, onBack, header, content, 0, (byte) 0);
    }

    /**
     * Kind 1: same argument order as the private constructor, and the given changed bits are kept.
     */
    public SelectFieldContent(String title, Producer onDismiss, ci2 actions, ci2 icon, boolean showTitle, String saveKey, boolean dismissOnOutsideTap,
            Float widthFraction, Function2 footer, Producer onBack, ci2 header, ComposableLambda content, int changed) {
        this(title, onDismiss, actions, icon, showTitle, saveKey, dismissOnOutsideTap, widthFraction, footer, onBack, header, content, changed, (byte) 1);
    }

    private SelectFieldContent(String title, Producer onDismiss, ci2 actions, ci2 icon, boolean showTitle, String saveKey, boolean dismissOnOutsideTap,
            Float widthFraction, Function2 footer, Producer onBack, ci2 header, ComposableLambda content, int changed, byte kind) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.actions = actions;
        this.icon = icon;
        this.showTitle = showTitle;
        this.saveKey = saveKey;
        this.dismissOnOutsideTap = dismissOnOutsideTap;
        this.widthFraction = widthFraction;
        this.footer = footer;
        this.onBack = onBack;
        this.header = header;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    protected void compose(Composer composer) {
        // Kind 1 sets bit 0 of the stored bits before NodeUpdater.updateChangedFlags; for example
        // changed 4 becomes updateChangedFlags(5). Kind 0 passes a plain 0.
        Badge.selectField(title, onDismiss, actions, icon, showTitle, saveKey, dismissOnOutsideTap, widthFraction, footer, onBack,
                header, content, composer, kind == 1 ? NodeUpdater.updateChangedFlags(changed | 1) : 0);
    }
}
