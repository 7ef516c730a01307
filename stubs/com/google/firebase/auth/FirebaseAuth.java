// Stand-in for Firebase Auth with Google sign-in (a Google host, not served here): nobody is ever
// signed in, and every sign-in is refused.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new IllegalStateException("sign-in is not available"));
    }
}
