package unnamed;

/** The app's generated icon table of the account section: each entry is the drawable resource of that name (res/drawable). */
public abstract class yr1 {
    public static final LazyHolder j0 = ResourceTable.drawable("glyphicons_4_user");
    public static final LazyHolder n = ResourceTable.drawable("chevron_icon");
    public static final LazyHolder v0 = ResourceTable.drawable("info_icon");
    public static final LazyHolder M0 = ResourceTable.drawable("google_g");
}
