// Stand-in: the ads SDK's banner state: the size asked for, whether the loaded ad's size is used,
// whether a refresh runs, and the request.
package unnamed;

public final class AdState {
    public AdSizeParcel adSize;
    public boolean useLoadedSize;
    public boolean refreshing;
    public RequestParams request;
}
