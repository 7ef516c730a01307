// Stand-in: androidx.activity's EdgeToEdge.enable (an AAR, not served): the window draws behind
// transparent system bars whose icons are light or dark as the styles say, set up by the first
// commit's EdgeToEdgeStyle.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(Activity activity, OrientationRule statusBarStyle, OrientationRule navigationBarStyle) {
        View view = activity.getWindow().getDecorView();
        new EdgeToEdgeStyle().apply(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
