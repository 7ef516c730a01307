package unnamed;

import android.app.Activity;

/** The plans screen's "subscribe" link: starts the subscription purchase in the current activity (BillingHelper.subscribe). */
public final class SubscribeLinkListener implements LinkListener {
    @Override
    public void onClick(LinkTarget link) {
        Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            BillingHelper.subscribe(activity);
        }
    }
}
