/*
 * Keeps every argument of one ComposeListRenderer.listControls call so that the call can run again
 * on a restart; invoke passes the stored values back in, with the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.listControls (the list controls) with the same arguments. */
public final class ListControlsRestart implements Function2 {
    private final boolean firstSelected;
    private final Producer onFirstSelected;
    private final Producer onFirstSecondary;
    private final boolean secondSelected;
    private final Producer onSecondSelected;
    private final Producer onHeaderAction;
    private final Callback1 onHeaderChange;
    private final Callback1 onLayout;
    /**
     * The changed flags of the first call, kept so that the restarted call gets them.
     */
    private final int changed;

    public ListControlsRestart(boolean firstSelected, Producer onFirstSelected, Producer onFirstSecondary, boolean secondSelected, Producer onSecondSelected, Producer onHeaderAction, Callback1 onHeaderChange, Callback1 onLayout, int changed) {
        this.firstSelected = firstSelected;
        this.onFirstSelected = onFirstSelected;
        this.onFirstSecondary = onFirstSecondary;
        this.secondSelected = secondSelected;
        this.onSecondSelected = onSecondSelected;
        this.onHeaderAction = onHeaderAction;
        this.onHeaderChange = onHeaderChange;
        this.onLayout = onLayout;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer comes from the restart, but the flags come from the stored changed value
        // with its lowest bit set, passed through NodeUpdater.updateChangedFlags; changedArg plays
        // no part in them.
        ComposeListRenderer.listControls(firstSelected, onFirstSelected, onFirstSecondary, secondSelected, onSecondSelected, onHeaderAction, onHeaderChange, onLayout, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
