package unnamed;

import android.webkit.WebResourceResponse;

/** Answers the reader page's requests below one path prefix; null when there is nothing at the path. */
public interface PathResolver {
    WebResourceResponse resolve(String path);
}
