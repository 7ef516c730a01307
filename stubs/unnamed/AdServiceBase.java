// Stand-in: the ads SDK's remote rewarded-ad interface, as the lightweight service (LightweightAdService)
// implements it, with the option, reward and listener types it names (markers: no remote service is
// here to hand them over). PostedTask is the SDK's task posted to the main thread (kind 2: a rewarded
// load fails), UiThread its main-thread handler.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class AdServiceBase {
    public abstract void setAdOptions(AdOptions options);

    public abstract RewardItemInfo getRewardItem();

    public abstract boolean isLoaded();

    public abstract void showAd(ObjectWrapper activity);

    public abstract void showAdImmersive(ObjectWrapper activity, boolean immersive);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void loadAd(RequestParams request, RewardedAdLoadCallback callback);

    public abstract void requestAd(RequestParams request, RewardedAdLoadCallback callback);

    public abstract void setVerificationOptions(VerificationOptions options);

    public abstract void setLoadTimeout(long timeout);

    public abstract void setMetadataListener(MetadataListener listener);

    public abstract void setEventListener(AdEventListener listener);

    public abstract void setRewardListener(RewardListener listener);

    public abstract Bundle getAdMetadata();

    public abstract RemoteConfig getRemoteConfig();

    public abstract long getLoadTime();

    public abstract String getAdapterName();

    public abstract String getAdUnitId();
}

interface AdOptions {
}

interface RewardItemInfo {
}

interface VerificationOptions {
}

interface MetadataListener {
}

interface AdEventListener {
}

interface RewardListener {
}

final class UiThread {
    static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }
}

final class PostedTask implements Runnable {
    final Object target;
    final byte kind;

    PostedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && target != null) {
            // A rewarded load that can't be served: reported as an internal error (code 0).
            ((RewardedAdLoadCallback) target).onAdLoadFailed(0);
        }
    }
}
