package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

/**
 * The store's answer to a purchases query (answered: the query succeeded; purchases: what it
 * returned), and the subscription state the app keeps from it.
 */
public final class BillingState {
    /** The subscription as the store last described it. */
    public static final MutableState status = SnapshotStateKt.mutableStateOf(SubscriptionState.NONE,
            SnapshotStateKt.structuralEqualityPolicy());

    public final boolean answered;
    public final List purchases;

    public BillingState(boolean answered, List purchases) {
        this.answered = answered;
        this.purchases = purchases;
    }

    /** No answer: no client, so nothing is known to be owned. */
    public static BillingState defaults() {
        return new BillingState(false, Collections.emptyList());
    }

    /** Stores whether the subscription is paid ("subscribed") and refreshes the edition from it. */
    public static void setSubscribed(boolean subscribed) {
        AppSettings.settings.apply(Collections.singletonMap("subscribed", subscribed), null);
        EditionState.subscribed.setValue(subscribed);
        EditionState.refresh();
    }
}
