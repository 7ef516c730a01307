package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * One answer of the store about the owned purchases (answered is false when there was none), and
 * the app-wide subscription state: the last status and the subscribed flag, which is also saved.
 */
public final class BillingState {
    public static final MutableState status = SnapshotStateKt.mutableStateOf(SubscriptionState.NONE,
            SnapshotStateKt.structuralEqualityPolicy());
    public final boolean answered;
    public final List purchases;

    public BillingState(boolean answered, List purchases) {
        this.answered = answered;
        this.purchases = purchases;
    }

    public static BillingState defaults() {
        return new BillingState(false, gx1.a);
    }

    public static void setSubscribed(boolean subscribed) {
        EditionState.subscribed.setValue(subscribed);
        MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
        ((LinkedHashMap) editor.primary).put("subscribed", subscribed);
        editor.applyUpdate(null);
        EditionState.refresh();
    }
}
