// Stand-in: WorkManager's log tags: the prefix "WM-" before the tag, cut to Android's 23
// characters.
package unnamed;

public final class LogTags {
    private LogTags() {
    }

    public static String create(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
