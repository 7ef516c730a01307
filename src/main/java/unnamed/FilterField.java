package unnamed;

import kotlin.jvm.functions.Function2;

/** The picker's filter field: edits the local filter text, reports it, and keeps the list expanded while it is not empty. */
public final class FilterField implements Function2 {
    private final Callback1 onFilterChanged;
    private final StateHolder2 isExpanded;
    private final StateHolder2 filterText;

    public FilterField(Callback1 onFilterChanged, StateHolder2 isExpanded, StateHolder2 filterText) {
        this.onFilterChanged = onFilterChanged;
        this.isExpanded = isExpanded;
        this.filterText = filterText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Callback1 onChange = value -> {
            filterText.setValue(value);
            isExpanded.setValue(((String) value).length() > 0);
            onFilterChanged.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
        ReaderUtils2.searchHeader((String) filterText.getValue(), onChange, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
