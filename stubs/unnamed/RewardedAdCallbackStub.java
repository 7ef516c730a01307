// Stand-in: the ads SDK's rewarded-ad callback base as AdCallbackSet overrides it (the callbacks of one
// rewarded ad: loaded, opened, started, completed, rewarded, closed ...), with the listeners it forwards
// to: PageEventListener (page events and the ad's opening), CacheEventListener (clicks),
// RewardEventListener (ad events and impressions), RewardListenerSet (rewards and completion),
// RewardInfo (a reward) and RewardedAdHost (the ad's host). No remote service calls them here.
package unnamed;

public abstract class RewardedAdCallbackStub {
    public abstract void onRewarded(ObjectWrapper placement, RewardInfo reward);

    public abstract void onClosed(ObjectWrapper placement);

    public abstract void onLoaded(ObjectWrapper placement);

    public abstract void onOpened(ObjectWrapper placement);

    public abstract void onFailedToLoad(ObjectWrapper placement, int errorCode);

    public abstract void onLeftApplication(ObjectWrapper placement);

    public abstract void onInitialized();

    public abstract void onCompleted(ObjectWrapper placement);

    public abstract void onStarted(ObjectWrapper placement);

    public abstract void onImpression();

    public abstract void onClicked(ObjectWrapper placement);

    public abstract void onRewardCleared(ObjectWrapper placement);
}

interface PageEventListener {
    void reportEvent(int event);

    void reportOpened();
}

interface CacheEventListener {
    void dispatchClick();
}

interface RewardEventListener {
    void dispatch(AdEvent event);

    void dispatchImpression();
}

interface RewardListenerSet {
    void dispatchReward(RewardInfo reward);

    void dispatchCompleted();
}

interface RewardInfo {
}

interface RewardedAdHost {
}
