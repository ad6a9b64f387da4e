// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not
// served). Sign-in is an outside service that is not rebuilt here: nobody is signed in until
// signInAnonymously makes a guest account of this process (or a test's own testSignIn, an account with a
// name and email), and signOut clears it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a new anonymous user with a fresh id; it has no name and no email. */
    public Task<FirebaseUser> signInAnonymously() {
        return testSignIn(null, null);
    }

    /** Test hook: signs in a new user with a fresh id and the name and email that a provider's account gives. */
    public Task<FirebaseUser> testSignIn(final String displayName, final String email) {
        final String uid = UUID.randomUUID().toString();
        currentUser = new FirebaseUser() {
            @Override
            public String getDisplayName() {
                return displayName;
            }

            @Override
            public String getEmail() {
                return email;
            }

            @Override
            public String getUid() {
                return uid;
            }
        };
        return Tasks.forResult(currentUser);
    }

    public void signOut() {
        currentUser = null;
    }
}
