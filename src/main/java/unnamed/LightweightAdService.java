/*
 * Implements the AdServiceBase contract with no working ad. Setters ignore their arguments, and
 * queries return false, null, zero, an empty string or an empty Bundle. Both load entry points
 * only log a warning and report back through the callback. That report is posted to
 * UiThread.handler, so the callback runs on a later turn of that handler and never inside the load
 * call itself.
 */
package unnamed;

import android.os.Bundle;

// Stand-in ad service used when Google Play services is missing; every load fails immediately.
public final class LightweightAdService extends AdServiceBase {

   @Override
   public final void setAdOptions(AdOptions options) {
   }

   @Override
   public final RewardItemInfo getRewardItem() {
      // Callers must handle a null reward item, since none is ever produced.
      return null;
   }

   @Override
   public final boolean isLoaded() {
      return false;
   }

   @Override
   public final void showAd(ObjectWrapper activity) {
   }

   @Override
   public final void showAdImmersive(ObjectWrapper activity, boolean immersive) {
   }

   @Override
   public final void setImmersiveMode(boolean immersive) {
   }

   @Override
   public final void loadAd(RequestParams request, RewardedAdLoadCallback callback) {
      Log2.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      // Posting instead of invoking directly keeps the callback off the caller's stack; the task
      // carries the callback together with the code 2.
      UiThread.handler.post(new PostedTask(callback, (byte) 2));
   }

   @Override
   public final void requestAd(RequestParams request, RewardedAdLoadCallback callback) {
      Log2.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      UiThread.handler.post(new PostedTask(callback, (byte) 2));
   }

   @Override
   public final void setVerificationOptions(VerificationOptions options) {
   }

   @Override
   public final void setLoadTimeout(long timeout) {
   }

   @Override
   public final void setMetadataListener(MetadataListener listener) {
   }

   @Override
   public final void setEventListener(AdEventListener listener) {
   }

   @Override
   public final void setRewardListener(RewardListener listener) {
   }

   @Override
   public final Bundle getAdMetadata() {
      // A fresh Bundle is returned on each call, so changes a caller makes to it are not seen by
      // later calls.
      return new Bundle();
   }

   @Override
   public final RemoteConfig getRemoteConfig() {
      return (RemoteConfig)null;
   }

   @Override
   public final long getLoadTime() {
      return 0L;
   }

   @Override
   public final String getAdapterName() {
      return "";
   }

   @Override
   public final String getAdUnitId() {
      return (String)null;
   }
}
