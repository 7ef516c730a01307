package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The script side of a reader WebView (kept as the view's tag): runs JavaScript in the page on the
 * main thread, and does nothing once the view is destroyed.
 */
public final class CaptureSource {
    public final WebView webView;
    public volatile boolean destroyed;
    /** Whether the page shows through to what is behind the view (its background is not painted over). */
    public boolean transparentBackground;

    public CaptureSource(WebView webView) {
        this.webView = webView;
    }

    public final void evaluate(String script) {
        webView.post(() -> {
            if (!destroyed) {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    /** Ends the touch the page is following, as when the gesture is taken over. */
    public final void cancelTouch() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        webView.dispatchTouchEvent(cancel);
        cancel.recycle();
    }
}
