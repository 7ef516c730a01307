package unnamed;

import android.webkit.WebView;

/**
 * The script side of a reader WebView (kept as the view's tag): runs JavaScript in the page on the
 * main thread, and does nothing once the view is destroyed.
 */
public final class CaptureSource {
    public final WebView view;
    public volatile boolean destroyed;

    public CaptureSource(WebView view) {
        this.view = view;
    }

    public final void evaluate(String script) {
        view.post(() -> {
            if (!destroyed) {
                view.evaluateJavascript(script, null);
            }
        });
    }
}
