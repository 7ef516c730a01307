/*
 * Makes a window draw edge to edge: content extends under transparent system bars, and the icon
 * tone of each bar follows its darkness flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {

	@Override
	public void apply(OrientationRule statusBarStyle, OrientationRule navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
		WindowSetup.setDecorFitsSystemWindows(window, false);
		window.setStatusBarColor(0);
		window.setNavigationBarColor(0);
		window.setStatusBarContrastEnforced(false);
		// Navigation bar contrast is enforced only when the style's nightMode is 0; status bar
		// contrast is always off.
		window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
		q78 host = new q78(view);
		int sdk = Build.VERSION.SDK_INT;
		ay7 controller;
		// The object that sets icon tone is chosen by SDK level: 35 and up, 30 and up, 26 and up,
		// or older.
		if(sdk >= 35) {
			controller = new dy7(window, host);
		}
		else if(sdk >= 30) {
			controller = new cy7(window, host);
		}
		else if(sdk >= 26) {
			controller = new by7(window, host);
		}
		else {
			controller = new ay7(window, host);
		}
		boolean lightNavigation = true;
		// Light icons are requested only when the bar is not dark; for example, darkNavigationBar
		// true yields false for the navigation bar.
		controller.setLightStatusBars(!darkStatusBar);
		if(darkNavigationBar) {
			lightNavigation = false;
		}
		controller.setLightNavigationBars(lightNavigation);
	}
}
