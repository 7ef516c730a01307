package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The one edition, licence, trial and purchase state of the app (callers also knew it as
 * Entitlements, Plans, Subscription, Billing, Edition and TierState). ObviVanApp fills it from the
 * settings at start; the billing client, the licence check and the rewarded-ad trial change it.
 * The granted tier comes only from a purchase, a licence or a running trial; a test edition is
 * honoured only on a switchable (test) build.
 */
public final class EditionState {
    /** The edition this build was made as. */
    public static PlanTier edition = PlanTier.FREE;
    /** The tier granted by purchase, licence or trial, as of the last refresh. */
    public static PlanTier tier = PlanTier.FREE;
    public static long freshAt;
    /** When a test PRO_3H edition was chosen. */
    public static long trialStartedAt;
    public static final MutableState subscribed = state(Boolean.FALSE);
    public static final MutableState cloudSubscription = state(null);
    public static final MutableState trialUntil = state(0L);
    public static final MutableState licensed = state(Boolean.FALSE);
    public static final MutableState debugMode = state(Boolean.FALSE);
    public static final MutableState testBuild = state(Boolean.FALSE);
    public static final MutableState testAdsChoice = state(Boolean.FALSE);
    public static final MutableState testEdition = state(null);
    public static final MutableState appLanguage = state("");
    public static final MutableState systemLanguage = state(Locale.getDefault().getLanguage());
    public static final MutableState premiumState = state(Boolean.FALSE);
    public static final MutableState promoVisible = state(Boolean.FALSE);

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** PRO_PLUS needs the subscription and the cloud one; PRO a subscription or a licence; PRO_3H a running trial. */
    public static PlanTier grantedPlan() {
        boolean paid = (Boolean) subscribed.getValue();
        if (paid && cloudSubscription.getValue() != null) {
            return PlanTier.PRO_PLUS;
        }
        if (paid || (Boolean) licensed.getValue()) {
            return PlanTier.PRO;
        }
        if (trialExpiry() > System.currentTimeMillis()) {
            return PlanTier.PRO_3H;
        }
        return PlanTier.FREE;
    }

    public static void refresh() {
        tier = grantedPlan();
        premiumState.setValue(isPremium());
    }

    /** The newest active subscription that another device of the account published, or null. */
    public static void setOtherDevice(Object subscription) {
        cloudSubscription.setValue(subscription);
        refresh();
    }

    public static boolean isSwitchable() {
        return (Boolean) testBuild.getValue();
    }

    public static void setTestEdition(PlanTier testTier) {
        testEdition.setValue(testTier);
        trialStartedAt = testTier == PlanTier.PRO_3H ? System.currentTimeMillis() : 0L;
        refresh();
    }

    public static PlanTier currentEdition() {
        PlanTier test = (PlanTier) testEdition.getValue();
        return test != null && isSwitchable() ? test : grantedPlan();
    }

    public static boolean isPremium() {
        return currentEdition() != PlanTier.FREE;
    }

    public static boolean isDebug() {
        return (Boolean) debugMode.getValue();
    }

    public static long trialExpiry() {
        return (Long) trialUntil.getValue();
    }

    /** The rewarded-ad trial is offered to FREE users only. */
    public static boolean isTrialEligible() {
        return currentEdition() == PlanTier.FREE;
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
