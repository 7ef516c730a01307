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
     * An ink stroke as an annotation keeps it (BookItem.getPoints reads it back): its points, x,y pairs in
     * fractions of the page, as "x,y" pairs separated by ';'. A point closer than tolerance to the last one
     * kept is dropped (the stroke's last point stays); smooth sets each inner point to the mean of itself
     * and its two neighbours.
     */
    public static String encode(float tolerance, float[] points, boolean smooth) {
        java.util.ArrayList<float[]> kept = new java.util.ArrayList<>();
        int count = points.length / 2;
        for (int i = 0; i < count; i++) {
            float x = points[2 * i], y = points[2 * i + 1];
            boolean last = i == count - 1;
            if (!kept.isEmpty() && !last) {
                float[] previous = kept.get(kept.size() - 1);
                if (Math.hypot(x - previous[0], y - previous[1]) < tolerance) continue;
            }
            kept.add(new float[] {x, y});
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < kept.size(); i++) {
            float[] point = kept.get(i);
            float x = point[0], y = point[1];
            if (smooth && i > 0 && i < kept.size() - 1) {
                x = (kept.get(i - 1)[0] + x + kept.get(i + 1)[0]) / 3f;
                y = (kept.get(i - 1)[1] + y + kept.get(i + 1)[1]) / 3f;
            }
            if (out.length() > 0) out.append(';');
            out.append(x).append(',').append(y);
        }
        return out.toString();
    }

    /** Spreads a hash code's high bits into its low ones, for a table indexed by its low bits (RegularImmutableSet). */
    public static int spread(int hashCode) {
        return hashCode ^ (hashCode >>> 16);
    }
}
