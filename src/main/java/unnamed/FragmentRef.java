package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * The web view of an ad fragment that an overlay (Grid kind 12) takes out of its parent: its layout
 * parameters, parent, overlay state, and whether it is attached to the overlay.
 */
public final class FragmentRef {
    private final WebView webView;
    private final Object overlayState;
    private boolean attached;

    public FragmentRef(WebView webView, Object overlayState) {
        this.webView = webView;
        this.overlayState = overlayState;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return webView.getLayoutParams();
    }

    public ViewParent getParent() {
        return webView.getParent();
    }

    public Object getOverlayState() {
        return overlayState;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The key the overlay names the ad by (HtmlDocumentBuilder.render): the address its web view shows. */
    public String getKey() {
        return webView.getUrl();
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }
}
