package unnamed;

/**
 * The plans screen's small actions: kinds 10, 17 and 18 stand for an omitted click or dismiss (a
 * click on the price note's text is taken and dropped) and kind 16 is the corner action, which do
 * nothing. PaywallUi.upsellHandler's plan actions: kind 12, the PRO 3h plan's for a FREE user while
 * a rewarded ad is ready, asks the ads SDK for the rewarded ad that grants the trial; kind 13, the
 * PRO+ plan's for any other plan, starts buying the subscription (the store decides).
 */
public final class Callback1Stub implements Producer {
    public final byte kind;

    public Callback1Stub(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        android.app.Activity activity = ActivityTracker.currentActivity();
        if (activity != null && kind == 12) {
            AdGate.loadRewarded(activity);
        } else if (activity != null && kind == 13) {
            BillingHelper.subscribe(activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
