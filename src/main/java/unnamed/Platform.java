package unnamed;

/**
 * Which look the panels take: the modern (wood) style with drawn outlines and surface fills, or
 * the classic one in the reader's colours. Observed by the composition; classic until set.
 */
public final class Platform {
    private Platform() {
    }

    public static final StateHolder2 modernStyle = new StateHolder2(Boolean.FALSE);

    public static boolean isModernStyle() {
        return (Boolean) modernStyle.getValue();
    }
}
