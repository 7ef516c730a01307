package unnamed;

/** The filter button's label (a string resource). */
public abstract class FilterStrings {
    public static final LazyHolder LABEL = ResourceTable.string("filter_label");
    public static final LazyHolder allLabel = ResourceTable.string("all_label");
}
