/*
 * Starts a sign-in for a provider id and reports its outcome through k(...). n() reports
 * hk.d_2.b() first. It then calls ok.b_2.d().h(...) when the activity supplies params that
 * ok.b_2.d().b accepts, and otherwise falls back to the inherited y(...). On success, z(...)
 * receives the provider id, result.B() and the credential. On failure, hk.d_2.a wraps the
 * exception.
 */
package authprovider;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.a0_2;
import com.google.firebase.auth.z_2;

import app.model.b_2;
import authprovider.n_2;

public class CredentialSignInHandler extends n_2 {

    public CredentialSignInHandler(Application application) {
        super(application);
    }

    private void resolveCredential(jk.c_2 activity, a0_2 provider, b_2 params) {
        // Read before the asynchronous call starts, so the success callback uses this captured
        // value.
        final boolean shouldUpdateCredentialManager = activity.O().n();

        ok.b_2.d()
            .h(activity, provider, params)
            .addOnSuccessListener(result -> onCredentialSuccess(shouldUpdateCredentialManager,
                provider, result))
            .addOnFailureListener(this::onCredentialFailure);
    }

    private void onCredentialSuccess(boolean shouldUpdateCredentialManager,
        a0_2 provider, com.google.firebase.auth.h_2 result) {
        z(
            shouldUpdateCredentialManager,
            provider.c(),
            result.B(),
            (z_2) result.getCredential(),
            true);
    }

    private void onCredentialFailure(Exception e) {
        k(hk.d_2.a(e));
    }

    @Override
    public void n(final FirebaseAuth auth,
        final jk.c_2 activity, final String providerId) {

        k(hk.d_2.b());

        final b_2 params = activity.P();
        final a0_2 provider = t(providerId, auth);

        // Null params go straight to y(...) without calling b.
        if (params != null && ok.b_2.d().b(auth, params)) {
            resolveCredential(activity, provider, params);
        } else {
            y(auth, activity, provider);
        }
    }
}
