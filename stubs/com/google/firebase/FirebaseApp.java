package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's app registry (Firebase is a host, not served here). Apps come from the
 * google-services configuration, which this build has none of, so no app is ever initialized.
 */
public final class FirebaseApp {
    private FirebaseApp() {
    }

    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }

    public static FirebaseApp getInstance(String name) {
        throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
    }
}
