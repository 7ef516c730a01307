// Stand-in: Cloud Firestore's registrar (Firestore is not served): its component factory gives the
// in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import unnamed.DependencyContainer;

public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return FirebaseFirestore.getInstance();
    }
}
