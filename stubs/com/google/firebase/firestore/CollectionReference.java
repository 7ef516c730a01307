// Stand-in for Cloud Firestore's collection (see FirebaseFirestore).
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null, null, Direction.ASCENDING, 0);
    }

    /**
     * No path checks here; Firestore rejects invalid ids.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(firestore, collectionPath + "/" + id);
    }
}
