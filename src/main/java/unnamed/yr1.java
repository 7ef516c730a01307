package unnamed;

/** The app's generated icon table of the account section: each entry is the drawable resource of that name (res/drawable). */
public abstract class yr1 {
<<<<<<< HEAD
    public static final LazyResource j0 = new LazyResource(() -> ResourceTable.drawableResource("glyphicons_4_user"));
    public static final LazyResource n = new LazyResource(() -> ResourceTable.drawableResource("chevron_icon"));
    public static final LazyResource v0 = new LazyResource(() -> ResourceTable.drawableResource("info_icon"));
    public static final LazyResource M0 = new LazyResource(() -> ResourceTable.drawableResource("google_g"));
=======
    public static final LazyHolder j0 = ResourceTable.drawable("glyphicons_4_user");
    public static final LazyHolder n = ResourceTable.drawable("chevron_icon");
    public static final LazyHolder v0 = ResourceTable.drawable("info_icon");
    public static final LazyHolder M0 = ResourceTable.drawable("google_g");
    /** The app icon: Badge.titleRow's default icon beside the app name. */
    public static final LazyHolder V0 = IconResources.obvivanIcon;
>>>>>>> d000f69 (Badge's icon table entries: yr1.V0 (the app icon, IconResources.obvivanIcon) and bs1.A (IconSet.expandArrow))
}
