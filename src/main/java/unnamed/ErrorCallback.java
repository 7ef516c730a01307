package unnamed;

/**
 * Kind 1: the trial button: asks for the rewarded ad that grants the trial (only a FREE edition
 * that may still have one asks; the ads SDK decides), then the card is dismissed.
 */
public final class ErrorCallback implements Producer {
    public final Producer dismiss;
    public final byte kind;

    public ErrorCallback(Producer dismiss, byte kind) {
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        android.app.Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            AdGate.loadRewarded(activity);
        }
        dismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
