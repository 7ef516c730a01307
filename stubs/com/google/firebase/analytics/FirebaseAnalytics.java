package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics (a host service, not served here): records nothing. The app only
 * creates it when a Firebase app is configured, which this build never is.
 */
public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void setUserProperty(String name, String value) {
    }

    public void logEvent(String name, android.os.Bundle params) {
    }
}
