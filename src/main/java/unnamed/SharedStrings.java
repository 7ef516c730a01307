package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose3.xml). */
public abstract class SharedStrings {
    public static final LazyHolder secondPickerLabel = ResourceTable.string("second_picker_label");
    public static final LazyHolder favoritesLabel = ResourceTable.string("favorites_label");
}
