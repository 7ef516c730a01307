package unnamed;

import java.util.List;

public final class PathEncoder {
    private PathEncoder() {
    }

    /**
     * androidx.activity's enableEdgeToEdge: the activity's window draws under transparent system bars, with
     * dark icons where a bar's style is light.
     */
    public static void applyConfig(android.app.Activity activity, ModeCallback statusBar, ModeCallback navigationBar) {
        android.view.Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        android.view.WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int light = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int lightNav = android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            boolean darkStatus = (Boolean) statusBar.isDark.invoke(activity.getResources());
            boolean darkNav = (Boolean) navigationBar.isDark.invoke(activity.getResources());
            controller.setSystemBarsAppearance((darkStatus ? 0 : light) | (darkNav ? 0 : lightNav), light | lightNav);
        }
    }

    /** The entries of the table's segment that go before a page (MultiTypeHolder's paging role). */
    public static List encode(PathTable table, Integer page, int limit, List segment) {
        return segment.size() > limit ? segment.subList(0, limit) : segment;
    }

    /**
     * An ink stroke as an annotation keeps it in its rects (BookItem.getPoints, getStrokeWidth and isSolid read it
     * back): the stroke's width, its dash flag (1 or 0) and its points, x,y pairs in fractions of the page as "x,y"
     * pairs separated by ';', the three parts separated by '|'.
     */
    public static String encode(float width, float[] points, boolean dashed) {
        StringBuilder out = new StringBuilder().append(width).append('|').append(dashed ? '1' : '0').append('|');
        for (int i = 0; i + 1 < points.length; i += 2) {
            if (i > 0) out.append(';');
            out.append(points[i]).append(',').append(points[i + 1]);
        }
        return out.toString();
    }

    /** Spreads a hash code's high bits into its low ones, for a table indexed by its low bits (RegularImmutableSet). */
    public static int spread(int hashCode) {
        return hashCode ^ (hashCode >>> 16);
    }
}
