package unnamed;

/**
 * The rewarded ads' repository, as the DI container hands it out: the plans screen looks it up
 * before it offers the trial that a rewarded ad grants (whether one is loaded: AdGate.rewardReady).
 */
public final class Repository {
}
