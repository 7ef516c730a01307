package unnamed;

/** The app's generated drawable resource table: each entry is the drawable resource of that name (res/drawable). */
public abstract class ExtraIcons {
    public static final LazyHolder ICON_MAIN = ResourceTable.drawable("icon_main");
    public static final LazyHolder ROW_ICON = ResourceTable.drawable("row_icon");
}
