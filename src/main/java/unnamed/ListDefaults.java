package unnamed;

/** The list screen's defaults holder that ComposeListRenderer keeps a static slot for; nothing reads a member of it. */
public final class ListDefaults {
    private ListDefaults() {
    }
}
