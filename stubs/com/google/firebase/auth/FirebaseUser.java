// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth is not
// served): the signed-in user's profile fields that the app reads, and the account calls it makes.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getUid();

    /** The stand-in keeps no server copy of the profile, so there is nothing newer to load. */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }

    /** Deleting the account signs it out of the stand-in. */
    public Task<Void> delete() {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
