/*
 * Fans out rewarded-ad callbacks to four listeners: rewards and reward clearing go to the reward
 * listener set, opening and closing to the page listener, video start and impressions to the
 * reward event listener, and clicks to the cache listener. Loaded, failed-to-load,
 * left-application and initialized callbacks do nothing, so load outcomes are not reported through
 * this class.
 */
package unnamed;

public final class AdCallbackSet extends RewardedAdCallbackStub {
    public final PageEventListener pageListener;
    public final CacheEventListener cacheListener;
    public final RewardEventListener rewardListener;
    public final RewardListenerSet adListener;

    public AdCallbackSet(RewardedAdHost host, PageEventListener pageListener, CacheEventListener cacheListener, RewardEventListener rewardListener, RewardListenerSet listenerSet) {
        super();
        this.pageListener = pageListener;
        this.cacheListener = cacheListener;
        this.rewardListener = rewardListener;
        this.adListener = listenerSet;
    }

    @Override
    public final void onRewarded(ObjectWrapper placement, RewardInfo reward) {
        this.adListener.dispatchReward(reward);
    }

    @Override
    public final void onClosed(ObjectWrapper placement) {
        // Closing goes through the generic reportEvent with code 4, while opening has its own
        // reportOpened method.
        this.pageListener.reportEvent(4);
    }

    @Override
    public final void onLoaded(ObjectWrapper placement) {
    }

    @Override
    public final void onOpened(ObjectWrapper placement) {
        PageEventListener listener = this.pageListener;
        listener.reportOpened();
    }

    @Override
    public final void onFailedToLoad(ObjectWrapper placement, int errorCode) {
    }

    @Override
    public final void onLeftApplication(ObjectWrapper placement) {
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void onCompleted(ObjectWrapper placement) {
        this.adListener.dispatchCompleted();
    }

    @Override
    public final void onStarted(ObjectWrapper placement) {
        RewardEventListener listener = this.rewardListener;
        listener.dispatch(AdEvent.VIDEO_STARTED);
    }

    @Override
    public final void onImpression() {
        RewardEventListener listener = this.rewardListener;
        listener.dispatchImpression();
    }

    @Override
    public final void onClicked(ObjectWrapper placement) {
        CacheEventListener listener = this.cacheListener;
        listener.dispatchClick();
    }

    @Override
    public final void onRewardCleared(ObjectWrapper placement) {
        // A cleared reward reuses the reward path, so dispatchReward receives null in this case
        // and must cope with it.
        this.adListener.dispatchReward(null);
    }
}
