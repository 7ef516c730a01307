// Stand-in: the ads SDK's banner ad manager. No ads service answers here: a load is recorded in the
// state and no ad arrives.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class BannerAdManager {
    /** The banner's configuration (whether it takes the loaded ad's size). */
    public static final class Config {
        public boolean useLoadedSize;
    }

    public final Context context;
    public final AdLoaderState adapter;
    public final Config config = new Config();
    public final AdState state = new AdState();
    public LoadedAd loadedAd;

    public BannerAdManager(Context context, AdLoaderState adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public synchronized void loadAd(RequestParams request) throws RemoteException {
        state.request = request;
    }
}
