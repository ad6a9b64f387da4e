// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth is not
// served): the signed-in user's profile fields that the app reads.
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();
}
