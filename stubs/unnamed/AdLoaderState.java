// Stand-in: the ads SDK's banner loader state: whether an ad is loaded, the last error code and
// the listener told of a failure. The ads stand-in loads no ad.
package unnamed;

public final class AdLoaderState {
    public final ErrorCodeHolder errorCode = new ErrorCodeHolder();
    public final AdFailureListener failureListener;
    public boolean loaded;

    public AdLoaderState(AdFailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
