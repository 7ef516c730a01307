package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object the reader page sees as window.Android: Android.post(event, argsJson) hands the event
 * and its JSON array of arguments to the host on the main thread.
 */
public final class JsBridge {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final ReaderMessageHandler host;

    public JsBridge(ReaderMessageHandler host) {
        this.host = host;
    }

    @JavascriptInterface
    public void post(String event, String argsJson) {
        Spine args;
        try {
            args = argsJson == null || argsJson.isEmpty() ? new Spine() : new Spine(argsJson);
        } catch (RuntimeException e) {
            args = new Spine();
        }
        Spine message = args;
        MAIN.post(() -> host.onMessage(event, message));
    }
}
