// Stand-in for the ads SDK's fetcher made from a context and a request configuration (renamed).
package unnamed;

import android.content.Context;

public final class ReaderFetcher {
    public final Context context;
    public final RequestConfig config;

    public ReaderFetcher(Context context, RequestConfig config) {
        this.context = context;
        this.config = config;
    }
}
