// Stand-in: the ads SDK's remote rewarded callback (IRewardedCallback).
package unnamed;

import android.os.IInterface;

public interface RewardedCallback extends IInterface {
    void onRewarded(RewardedPayload payload);
}
