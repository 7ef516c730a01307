package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import java.util.List;

/**
 * Serves the reader page's own origin, https://appassets.androidplatform.net: a request goes to the
 * first route whose prefix its path starts with, which gets the rest of the path. Other hosts are
 * left to the WebView (null).
 */
public final class PathRouter {
    public static final String HOST = "appassets.androidplatform.net";

    public final List<ResolverEntry> entries;

    public PathRouter(List<ResolverEntry> entries) {
        this.entries = entries;
    }

    public WebResourceResponse route(Uri url) {
        String path = url.getPath();
        if (!"https".equals(url.getScheme()) || !HOST.equals(url.getHost()) || path == null) {
            return null;
        }
        for (ResolverEntry entry : entries) {
            if (path.startsWith(entry.prefix)) {
                return entry.handler.resolve(path.substring(entry.prefix.length()));
            }
        }
        return null;
    }
}
