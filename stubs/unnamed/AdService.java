// Stand-in: the ads SDK's remote ads service interface, with the calls its proxy sends.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdService extends IInterface {
    void setAppId(String appId);

    void initializeAd(String first, String second, RequestParams request, RemoteObject remoteObject, InitializationCallback initCallback, AdapterCallback adapter);

    boolean isReady(ObjectWrapper wrappedKClass);

    void loadInterstitial(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, AdLoadCallback callback, AdapterCallback adapter);

    void showAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, ShowCallback callback, AdapterCallback adapter);

    void loadBannerAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, AdLoadCallback callback, AdapterCallback adapter);

    void loadNativeAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, NativeAdCallback callback, AdapterCallback adapter, SizeParams size);

    boolean canShow(RemoteObject remoteObject);

    void loadAdWithExtras(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, NativeAdCallback callback, AdapterCallback adapter, SizeParams size);

    void loadAdWithCallback(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, OptionsAdCallback callback, AdapterCallback adapter, OptionsParams options);

    void registerListener(ObjectWrapper wrappedKClass, String str, Bundle bundle, Bundle extras, SizeParams size, ListenerCallback callback);

    boolean isShowing(RemoteObject remoteObject);

    void loadAppOpenAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, AppOpenCallback callback, AdapterCallback adapter);

    AdInfo getAdInfo();

    AdInfo getAdMetadata();

    RemoteAdManager getAdManager();
}
