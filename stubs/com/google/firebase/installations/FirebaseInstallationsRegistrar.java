// Stand-in: Firebase Installations' registrar (a Google service, not served): its component factory gives
// this app installation's id, made here once per process; no server is asked.
package com.google.firebase.installations;

import java.util.UUID;

import unnamed.DependencyContainer;

public final class FirebaseInstallationsRegistrar {
    private static String installationId;

    private FirebaseInstallationsRegistrar() {
    }

    /** The installation's id. */
    public static synchronized Object a(DependencyContainer container) {
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
        }
        return installationId;
    }
}
