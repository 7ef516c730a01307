package unnamed;

/** More of the app's generated drawable table: each entry is the drawable of that name. */
public abstract class ToolIcons {
    public static final LazyHolder loading = ResourceTable.drawable("ic_loading");
}
