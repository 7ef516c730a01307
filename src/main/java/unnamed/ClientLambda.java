package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The reader WebView's client: requests to the page's own origin are served by the router, and a
 * crash of the page's render process is reported through onGone (the view is then unusable).
 */
public final class ClientLambda extends WebViewClient {
    public final PathRouter router;
    public final Producer onGone;

    public ClientLambda(PathRouter router, Producer onGone) {
        this.router = router;
        this.onGone = onGone;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return router.route(request.getUrl());
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (onGone != null) {
            onGone.invoke();
        }
        return true;
    }
}
