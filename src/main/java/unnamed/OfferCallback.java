package unnamed;

import android.app.Activity;

/**
 * An offer of the paid plan, made where (source): a click (invoke) logs it and starts buying the
 * subscription in the current activity, then runs action. The purchase is the store's to grant:
 * nothing here marks the plan as paid.
 */
public final class OfferCallback implements Producer {
    public final Producer action;
    public final String source;

    /** The buy button of the offer card at label. */
    public OfferCallback(Producer action, String label) {
        this.action = action;
        this.source = label;
    }

    /** An offer shown for source; onAccept is the feature the user asked for. */
    public OfferCallback(String source, Producer onAccept) {
        this(onAccept, source);
    }

    @Override
    public Object invoke() {
        Analytics.logEvent("offer_click", new Pair2("where", source));
        Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            BillingHelper.subscribe(activity);
        }
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
