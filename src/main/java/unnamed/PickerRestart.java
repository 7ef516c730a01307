/*
 * Holds every argument of one ReaderUtils2.filterPicker call so that the composition can run the
 * same call again on the same values. invoke passes them back in their original order, together
 * with the new composer.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Restarts ReaderUtils2.filterPicker with the same arguments. */
public final class PickerRestart implements Function2 {
    private final String selectedItem;
    private final List items;
    private final String placeholder;
    private final Map itemLabels;
    private final boolean isFilterable;
    private final String filterText;
    private final Callback1 onFilterChanged;
    private final ComposableContent2 leadingIcon;
    private final Callback1 onItemSelected;
    private final Callback0 onRemoveClick;
    /**
     * These are the changed flags of the first call. defaultsFlags, by contrast, is handed back
     * unaltered.
     */
    private final int flags;
    private final int defaultsFlags;

    /**
     * The parameters keep filterPicker's order, with the two flag words last.
     */
    public PickerRestart(String selectedItem, List items, String placeholder, Map itemLabels, boolean isFilterable,
            String filterText, Callback1 onFilterChanged, ComposableContent2 leadingIcon, Callback1 onItemSelected,
            Callback0 onRemoveClick, int flags, int defaultsFlags) {
        this.selectedItem = selectedItem;
        this.items = items;
        this.placeholder = placeholder;
        this.itemLabels = itemLabels;
        this.isFilterable = isFilterable;
        this.filterText = filterText;
        this.onFilterChanged = onFilterChanged;
        this.leadingIcon = leadingIcon;
        this.onItemSelected = onItemSelected;
        this.onRemoveClick = onRemoveClick;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only flags is altered: its lowest bit is set before NodeUpdater.updateChangedFlags runs,
        // so flags 6 goes in as 7 and 0 goes in as 1.
        ReaderUtils2.filterPicker(selectedItem, items, placeholder, itemLabels, isFilterable, filterText, onFilterChanged,
                leadingIcon, onItemSelected, onRemoveClick, (Composer) composer, NodeUpdater.updateChangedFlags(flags | 1),
                defaultsFlags);
        return kotlin.Unit.INSTANCE;
    }
}
