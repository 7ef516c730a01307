package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's app registry (Firebase is a host, not served here). Apps come from the
 * google-services configuration, which this build has none of, so no app is ever initialized.
 */
public final class FirebaseApp {
    /** The lock over the apps (k) and the apps by name (l); no app is ever added here. */
    public static final Object k = new Object();
    public static final unnamed.iq.Apps l = new unnamed.iq.Apps();

    private FirebaseApp() {
    }

    /** Starts the app's eager components once the user has unlocked the device (r52); no app exists here. */
    public void h() {
    }

    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }

    public static FirebaseApp getInstance(String name) {
        throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
    }
}
