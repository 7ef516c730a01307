package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Keeps work behind full-screen ads: while an ad is on screen, work handed to runWhenReady waits in
 * pending and runs once the ad is dismissed. Premium editions see no ads.
 */
public final class AdGate {
    public static final AdGate INSTANCE = new AdGate();
    public static Producer pending;
    /** A rewarded ad is loaded, so the trial it grants can be offered. */
    public static final MutableState rewardReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE,
            SnapshotStateKt.structuralEqualityPolicy());
    private static boolean showing;

    private AdGate() {
    }

    public static boolean isReady() {
        return !showing;
    }

    public static void runWhenReady(Activity activity, Producer action) {
        if (isReady() && pending == null) {
            action.invoke();
        } else {
            pending = action;
        }
    }

    /** Asks the ads SDK for an app-open ad; onDismissed runs when it closes, or at once when none shows. */
    public static void maybeShowAppOpen(Activity activity, Producer onDismissed) {
        if (EditionState.isPremium()) {
            onDismissed.invoke();
            return;
        }
        showing = true;
        Callback1 done = result -> {
            Log.i("librera-ads", "app-open ad: " + result);
            dismissed(onDismissed);
            return null;
        };
        AdsSdk.load(activity, "app-open", done, done);
    }

    private static void dismissed(Producer onDismissed) {
        showing = false;
        onDismissed.invoke();
        Producer waiting = pending;
        pending = null;
        if (waiting != null) {
            waiting.invoke();
        }
    }

    /** Asks the ads SDK for a rewarded ad while the trial is on offer (FREE editions). */
    public static void loadRewarded(Context context) {
        if (!EditionState.isTrialEligible()) {
            return;
        }
        AdsSdk.load(context, "rewarded", ad -> {
            rewardReady.setValue(Boolean.TRUE);
            return null;
        }, reason -> {
            Log.i("librera-ads", "rewarded ad: " + reason);
            rewardReady.setValue(Boolean.FALSE);
            return null;
        });
    }
}
