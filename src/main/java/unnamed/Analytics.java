package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics events: each goes to the Firebase Analytics that the start set up
 * (ProjectionUtils.analytics) with its parameters as a bundle; without one it is dropped.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name, Pair2... params) {
        FirebaseAnalytics analytics = ProjectionUtils.analytics;
        if (analytics != null) {
            analytics.logEvent(name, IdentityUtils.bundleOf(params));
        }
    }
}
