package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class IndicatorStrings {
    public static final LazyHolder label = ResourceTable.string("label");
}
