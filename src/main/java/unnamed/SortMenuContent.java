package unnamed;

import java.util.List;

/**
 * The sort menu of ComposeListRenderer.showSortMenu: one item per sort option (the current one
 * marked; picking one hands it to onSortModeChange and closes the menu), then the direction
 * item (marked while active, descending) that runs onToggle.
 */
public final class SortMenuContent implements ComposableContent {
    public final SortMode sortMode;
    public final boolean active;
    public final Producer onToggle;
    public final List options;
    public final Callback1 onSortModeChange;
    public final StateHolder2 expanded;

    public SortMenuContent(SortMode sortMode, boolean active, Producer onToggle, List options, Callback1 onSortModeChange, StateHolder2 expanded) {
        this.sortMode = sortMode;
        this.active = active;
        this.onToggle = onToggle;
        this.options = options;
        this.onSortModeChange = onSortModeChange;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object option : options) {
            UiDefaults.menuItem(String.valueOf(option), option == sortMode, null, 0L, () -> {
                expanded.setValue(Boolean.FALSE);
                return onSortModeChange.invoke(option);
            }, composer, 0, 0);
        }
        UiDefaults.menuItem("\u2193", active, (DrawableResource) IconSet.glyphicons471Sort.getValue(), 0L, onToggle, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
