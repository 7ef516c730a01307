/*
 * Draws the picker's list from items of Pair2 entries: each row is a button whose caption comes
 * from itemLabels, looked up by the pair's first value with its second value as the fallback, and
 * whose tap passes that first value to onItemSelected.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The picker's list: one row per (key, label) item, the label from itemLabels when it has one;
 * a tap selects the key. With no items the placeholder shows.
 */
public final class PickerContent implements Function2 {
    private final Callback1 onFilterChanged;
    private final Map itemLabels;
    private final List items;
    private final String placeholder;
    private final Callback1 onItemSelected;
    private final StateHolder2 isExpanded;
    private final StateHolder2 filterText;

    public PickerContent(Callback1 onFilterChanged, Map itemLabels, List items, String placeholder,
            Callback1 onItemSelected, StateHolder2 isExpanded, StateHolder2 filterText) {
        this.onFilterChanged = onFilterChanged;
        this.itemLabels = itemLabels;
        this.items = items;
        this.placeholder = placeholder;
        this.onItemSelected = onItemSelected;
        this.isExpanded = isExpanded;
        this.filterText = filterText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With an empty list only the placeholder text is drawn, and no buttons at all.
        if (items.isEmpty()) {
            UiKit.text(c, placeholder, null);
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : items) {
            Pair2 pair = (Pair2) item;
            // A missing entry or a null label both fall back to pair.second; for item ("en",
            // "English") and labels {"en": "Englisch"} the caption is "Englisch", and with no
            // entry it is "English".
            Object label = itemLabels.get(pair.first);
            UiKit.button(c, String.valueOf(label != null ? label : pair.second), (Producer) () -> {
                onItemSelected.invoke(pair.first);
                return kotlin.Unit.INSTANCE;
            }, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
