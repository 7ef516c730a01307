// Stand-in: androidx.activity's edge-to-edge implementation by API level (an AAR, not served), as the
// app's EdgeToEdgeStyle overrides it: sets up the window and its bars for the styles.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeBase {
    public abstract void apply(OrientationRule statusBarStyle, OrientationRule navigationBarStyle, Window window, View view,
            boolean darkStatusBar, boolean darkNavigationBar);
}
