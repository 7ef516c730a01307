// Stand-in: the ads SDK's remote rewarded-ad load callback.
package unnamed;

import android.os.IInterface;

public interface RewardedAdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdLoadFailed(int code);

    void onRewardedAdLoadedWithAd(LoadedAdInfo info);
}
