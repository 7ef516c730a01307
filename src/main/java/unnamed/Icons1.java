package unnamed;

/** One of the app's generated drawable tables: each entry is the drawable of that name. */
public abstract class Icons1 {
    public static final LazyHolder addToQueueIcon = ResourceTable.drawable("add_to_queue_icon");
    public static final LazyHolder activeIcon = ResourceTable.drawable("queue_playing_icon");
    public static final LazyHolder inactiveIcon = ResourceTable.drawable("queue_paused_icon");
}
