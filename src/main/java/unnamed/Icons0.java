package unnamed;

/** One of the app's generated drawable tables: each entry is the drawable of that name. */
public abstract class Icons0 {
    public static final LazyHolder inQueueIcon = ResourceTable.drawable("in_queue_icon");
    public static final LazyHolder rowActionIcon = ResourceTable.drawable("row_remove_icon");
    public static final LazyHolder listActionIcon = ResourceTable.drawable("queue_clear_icon");
}
