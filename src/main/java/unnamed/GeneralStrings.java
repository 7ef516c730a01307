package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose3.xml). */
public abstract class GeneralStrings {
    public static final LazyHolder HEADER = ResourceTable.string("general_header");
}
