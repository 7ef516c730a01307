package unnamed;

import android.app.Activity;

/** Stand-in: Compose's ComponentActivity.setContent under another of the app's renamed names (see ContentHost). */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static void setContent(Activity activity, Object content) {
        ContentHost.setContent(activity, content);
    }
}
