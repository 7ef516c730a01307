/*
 * Keeps the arguments of one ComposeListRenderer.drawFilterPopup call so the composer can run that
 * call again; invoke passes them back in the same order with the composer it is handed, and its
 * own second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.drawFilterPopup (the filter popup) with the same arguments. */
public final class FilterPopupRestart implements Function2 {
    private final boolean checked;
    private final Producer onEdit;
    private final Producer onLongClick;
    private final Callback1 onLongClick2;
    private final Producer extra;
    /**
     * The caller's change flags; each restart ORs in the low bit and then runs them through
     * updateChangedFlags.
     */
    private final int changed;
    private final int defaults;

    public FilterPopupRestart(boolean checked, Producer onEdit, Producer onLongClick, Callback1 onLongClick2, Producer extra, int changed, int defaults) {
        this.checked = checked;
        this.onEdit = onEdit;
        this.onLongClick = onLongClick;
        this.onLongClick2 = onLongClick2;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The defaults mask goes back untouched, so the same parameters take default values as in
        // the first call.
        ComposeListRenderer.drawFilterPopup(checked, onEdit, onLongClick, onLongClick2, extra, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
