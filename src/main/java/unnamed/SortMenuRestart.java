/*
 * Stores a showSortMenu call's arguments and masks, and replays the call on the composer invoke is
 * given.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.showSortMenu (the sort menu) with the same arguments. */
public final class SortMenuRestart implements Function2 {
    private final SortMode sortMode;
    private final boolean active;
    private final Callback1 onSortModeChange;
    private final Producer onToggle;
    /**
     * The option list is kept by reference, so a change to it before the replay shows up in the
     * menu.
     */
    private final List options;
    private final int changed;
    private final int defaults;

    public SortMenuRestart(SortMode sortMode, boolean active, Callback1 onSortModeChange, Producer onToggle, List options, int changed, int defaults) {
        this.sortMode = sortMode;
        this.active = active;
        this.onSortModeChange = onSortModeChange;
        this.onToggle = onToggle;
        this.options = options;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the changed mask gets its lowest bit set; defaults passes through as stored.
        ComposeListRenderer.showSortMenu(sortMode, active, onSortModeChange, onToggle, options, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
