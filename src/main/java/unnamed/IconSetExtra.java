package unnamed;

/** More of the app's generated drawable table: each entry is the drawable resource of that name. */
public abstract class IconSetExtra {
    public static final LazyHolder idleIcon = ResourceTable.drawable("idle_icon");
}
