/*
 * Compose's SemanticsProperties keys also carry merge policies; these carry names only.
 */
package unnamed;

/** Stand-in: Compose UI's SemanticsProperties under its renamed name (the keys the app reads). */
public final class hh6 {
    private hh6() {
    }

    public static final jh6 a = new jh6("ContentDescription");
    public static final jh6 b = new jh6("StateDescription");
    public static final jh6 c = new jh6("ProgressBarRangeInfo");
    public static final jh6 j = new jh6("LiveRegion");
    public static final jh6 z = new jh6("Role");
    public static final jh6 C = new jh6("Text");
    public static final jh6 G = new jh6("EditableText");
    public static final jh6 K = new jh6("Selected");
    public static final jh6 L = new jh6("ToggleableState");
    public static final jh6 hidden = new jh6("InvisibleToUser");
}
