// Stand-in: the ads SDK's publisher of an ad session's state to the script of its ad view, which it
// holds weakly.
package unnamed;

import android.webkit.WebView;
import java.lang.ref.WeakReference;

public final class StatePublisher {
    public final WeakReference<WebView> viewRef;

    public StatePublisher(WebView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public WebView getView() {
        return viewRef.get();
    }
}
