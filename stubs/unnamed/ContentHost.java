package unnamed;

import android.app.Activity;

/**
 * Stand-in for Compose's ComponentActivity.setContent (Android's Compose UI is not served here):
 * composes the content into the activity's inspectable node tree (see UiTree).
 */
public final class ContentHost {
    public ContentHost() {
    }

    /** SaveableStateHolder.SaveableStateProvider(key, content): content composed under key. */
    public void content(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(-1, key);
        Fn.call(content, composer, 0);
        composer.endMovableGroup();
    }

    public static void setContent(Activity activity, Object content) {
        UiTree.setContent(activity, content);
    }
}
