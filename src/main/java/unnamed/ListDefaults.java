package unnamed;

/** The list screen's defaults holder that ComposeListRenderer keeps a static slot for. */
public final class ListDefaults {
    /** The flag ComposeSection reads before it lays out a group page's list; nothing uses its value. */
    public static int mode;

    private ListDefaults() {
    }
}
