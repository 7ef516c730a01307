// Stand-in: the ads SDK's remote mediation rewarded-video listener.
package unnamed;

import android.os.IInterface;

/**
 * Binder callbacks for an adapter's load, video and reward events, most passing the adapter
 * wrapped.
 */
public interface RewardedVideoAdListener extends IInterface {
    void onInitializationSucceeded(ObjectWrapper adapter);

    void onInitializationFailed();

    void onAdLoaded(ObjectWrapper adapter);

    void onAdOpened(ObjectWrapper adapter);

    void onVideoStarted(ObjectWrapper adapter);

    void onAdClosed(ObjectWrapper adapter);

    void onRewarded(ObjectWrapper adapter, RewardItemParcel reward);

    void onAdLeftApplication(ObjectWrapper adapter);

    void onAdFailedToLoad(ObjectWrapper adapter, int errorCode);

    void onAdMetadataChanged();

    void onVideoCompleted(ObjectWrapper adapter);

    void onVideoPaused(ObjectWrapper adapter);
}
