// Stand-in for Firebase Auth's signed-in user (see FirebaseAuth: there never is one).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();
}
