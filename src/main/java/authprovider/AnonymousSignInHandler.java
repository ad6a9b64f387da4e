/*
 * Runs an anonymous sign-in with FirebaseAuth and reports its progress through k(...). i() stores
 * the FirebaseAuth that n() relies on, so n() needs i() to have run first; otherwise the field is
 * null. n() first reports hk.d_2.b(), then starts u(), routing success and failure to separate
 * handlers.
 */
package authprovider;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import gk.f_2;
import authprovider.y_2;

public class AnonymousSignInHandler extends y_2 {
    public FirebaseAuth firebaseAuth;

    public AnonymousSignInHandler(Application application) {
        super(application, "anonymous");
    }

    private FirebaseAuth buildFirebaseAuth() {
        return gk.d_2.m(g().a).g();
    }

    private f_2 buildConfig(boolean newUser) {
        // Tags the response with the "anonymous" provider id and a null second argument, and
        // passes newUser to b().
        return new f_2.b_2(new hk.f_2.b_2("anonymous", null).a())
            .b(newUser)
            .a();
    }

    private void handleAnonymousResult(com.google.firebase.auth.h_2 result) {
        // The flag read from result.c0().E() becomes the newUser value of the built response.
        k(hk.d_2.c(
            buildConfig(
                result.c0().E()
            )
        ));
    }

    private void handleAnonymousError(Exception e) {
        k(hk.d_2.a(e));
    }

    @Override
    protected void i() {
        firebaseAuth = buildFirebaseAuth();
    }

    /**
     * Starts no activity, so no result arrives here.
     */
    @Override
    public void m(int requestCode, int resultCode, Intent data) {
        // Do nothing
    }

    @Override
    public void n(FirebaseAuth auth, jk.c_2 activity, String providerId) {
        k(hk.d_2.b());
        // Uses the firebaseAuth field, not the auth parameter passed in.
        firebaseAuth.u()
            .addOnSuccessListener(this::handleAnonymousResult)
            .addOnFailureListener(this::handleAnonymousError);
    }
}
