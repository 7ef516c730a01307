package unnamed;

import android.webkit.WebView;

/** Destroys a WebView once the calls already posted for it have run. */
public final class WebViewDestroyRunnable implements Runnable {
    public final WebView view;
    public final byte kind;

    public WebViewDestroyRunnable(WebView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.destroy();
    }
}
