package unnamed;

/** The app's generated icon table of the account section: each entry is the drawable resource of that name (res/drawable). */
public abstract class AccountIcons {
    public static final LazyResource j0 = new LazyResource(() -> ResourceTable.drawableResource("glyphicons_4_user"));
    public static final LazyResource n = new LazyResource(() -> ResourceTable.drawableResource("chevron_icon"));
    public static final LazyResource v0 = new LazyResource(() -> ResourceTable.drawableResource("info_icon"));
    public static final LazyResource M0 = new LazyResource(() -> ResourceTable.drawableResource("google_g"));
    /** The app icon: Badge.titleRow's default icon beside the app name. */
    /** The chip icon of Badge.ruledHeader. */
    public static final LazyResource Z = new LazyResource(() -> ResourceTable.drawableResource("edit_icon"));
    /** The check mark of a selected colour swatch (ComposeBlockLambda kind 5). */
    public static final LazyResource A0 = new LazyResource(() -> ResourceTable.drawableResource("checked_icon"));
    public static final LazyResource V0 = new LazyResource(() -> ResourceTable.drawableResource("obvivan_icon"));
}
