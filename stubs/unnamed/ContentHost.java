package unnamed;

import android.app.Activity;

/**
 * Stand-in for Compose's ComponentActivity.setContent (Android's Compose UI is not served here):
 * composes the content into the activity's inspectable node tree (see UiTree).
 */
public final class ContentHost {
    private ContentHost() {
    }

    public static void setContent(Activity activity, Object content) {
        UiTree.setContent(activity, content);
    }
}
