package unnamed;

import android.view.View;

/** Stand-in: androidx.core's ViewCompat shims under the app's renamed name. */
public final class ViewShims {
    private ViewShims() {
    }

    /** Marks the view important for content capture (API 30 and up). */
    public static void enableContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
