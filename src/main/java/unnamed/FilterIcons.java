package unnamed;

/** The filter button's icon (a drawable resource). */
public abstract class FilterIcons {
    public static final LazyHolder FILTER = ResourceTable.drawable("filter_icon");
}
