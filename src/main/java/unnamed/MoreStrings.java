package unnamed;

/** The list controls' second toggle label (a string resource). */
public abstract class MoreStrings {
    public static final LazyHolder secondToggleLabel = ResourceTable.string("second_toggle_label");
}
