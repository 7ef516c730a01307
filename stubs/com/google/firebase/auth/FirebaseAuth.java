// Stand-in for Firebase Auth with Google sign-in (a Google host, not served here): nobody is ever
// signed in, and every sign-in is refused.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The Firebase app (none is ever initialized here), the API client, the tenant and the two email sign-in actions. */
    public com.google.firebase.FirebaseApp a;
    public final unnamed.AuthApi e = new unnamed.AuthApi();
    public String i;
    public final String k = "emailLink";
    public final String l = "password";

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The auth of an app; there is one auth here, as no app is initialized. */
    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        return INSTANCE;
    }

    /** Whether the email-link flow must be refused for the email: always, as email links can't be sent here. */
    public boolean k(String email) {
        return true;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new IllegalStateException("sign-in is not available"));
    }

    /** signInWithCredential: refused, as no sign-in is available here. */
    public Task<Object> e(unnamed.gt credential) {
        return Tasks.forException(new IllegalStateException("sign-in is not available"));
    }
}
