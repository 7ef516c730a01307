// Stand-in: WorkManager's log tags: the prefix "WM-" before the tag, cut to Android's 23
// characters.
package unnamed;

public final class LogTags {
    /** The tag of the network request constraint controller. */
    public static final String TAG = create("NetworkRequestConstraintController");

    private LogTags() {
    }

    public static String create(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
