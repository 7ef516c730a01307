package unnamed;

/** The app's generated drawable resource table: each entry is the drawable resource of that name (res/drawable). */
public abstract class Icons {
    public static final LazyHolder folderIcon = ResourceTable.drawable("folder_icon");
    public static final LazyHolder indicatorIcon = ResourceTable.drawable("indicator_icon");
    public static final LazyHolder linkIcon = ResourceTable.drawable("link_icon");
    public static final LazyHolder locationIcon = ResourceTable.drawable("location_icon");
    public static final LazyHolder zoomIcon = ResourceTable.drawable("zoom_icon");
}
