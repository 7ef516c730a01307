package unnamed;

/** The app's generated drawable resource table: each entry is the drawable resource of that name (res/drawable). */
public abstract class MoreIcons {
    public static final LazyHolder driveIcon = ResourceTable.drawable("drive_icon");
    public static final LazyHolder nextIcon = ResourceTable.drawable("next_icon");
    public static final LazyHolder optionsIcon = ResourceTable.drawable("options_icon");
}
