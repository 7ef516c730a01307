package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose.xml). */
public abstract class LayoutStrings {
    public static final LazyHolder fillHeightLabel = ResourceTable.string("fill_height_label");
    public static final LazyHolder backgroundHeader = ResourceTable.string("background_header");
}
