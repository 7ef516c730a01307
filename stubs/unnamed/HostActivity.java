package unnamed;

import android.app.Activity;

/**
 * Stand-in for androidx's ComponentActivity (an AAR, not served here): the base of the app's
 * Compose activities. Plain android.app.Activity; Compose content goes through ContentHost.
 */
public class HostActivity extends Activity {
}
