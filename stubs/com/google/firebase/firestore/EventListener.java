// Stand-in for Cloud Firestore's snapshot listener (see FirebaseFirestore); the in-memory store
// never fails, so the error is always null.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
