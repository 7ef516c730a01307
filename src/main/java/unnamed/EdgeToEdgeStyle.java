package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {

	@Override
	public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
		WindowSetup.setDecorFitsSystemWindows(window, false);
		window.setStatusBarColor(0);
		window.setNavigationBarColor(0);
		window.setStatusBarContrastEnforced(false);
		window.setNavigationBarContrastEnforced(navigationBarStyle.mode == 0);
		InsetsHost host = new InsetsHost(view);
		int sdk = Build.VERSION.SDK_INT;
		Dispatchers3 controller;
		if(sdk >= 35) {
			controller = new InsetsControllerApi35(window, host);
		}
		else if(sdk >= 30) {
			controller = new InsetsControllerApi30(window, host);
		}
		else if(sdk >= 26) {
			controller = new InsetsControllerApi26(window, host);
		}
		else {
			controller = new InsetsControllerBase(window, host);
		}
		boolean lightNavigation = true;
		controller.setLightStatusBars(!darkStatusBar);
		if(darkNavigationBar) {
			lightNavigation = false;
		}
		controller.setLightNavigationBars(lightNavigation);
	}
}
