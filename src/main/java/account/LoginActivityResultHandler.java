/*
 * Builds the intent that launches the login activity and handles that activity's result for
 * ActivityResultHandler. On an OK result it logs the current FirebaseAuth user and passes that
 * user's uid, or null, to analytics. On any other result it reports the response's exception, or a
 * new AuthException, to the error logger. The returned boolean is true only for the OK result.
 */
package account;

import android.content.Intent;
import android.util.Log;

import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;
import app.res.Drawables;
import app.res.Styles;

import com.velleto.investgeros.auth.exceptions.AuthException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dy.s_2;

import java.util.ArrayList;

import account2.ActivityResultHandler;

import qx.p_2;

public final class LoginActivityResultHandler implements ActivityResultHandler {

    private final AdEventListener analytics;

    private final ErrorLogger crashes;

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        gk.f_2 response = gk.f_2.j(data);
        boolean handled;
        // -1 is Android's Activity.RESULT_OK, so every other code, including a cancel, takes the
        // failure branch.
        if (resultCode == -1) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            StringBuilder sb = new StringBuilder();
            sb.append("Success! User: ");
            sb.append(user);
            Log.d("LOGIN BINDER", sb.toString());
            AdEventListener listener = this.analytics;
            String uid;
            if (user != null) {
                uid = user.getUid();
            } else {
                uid = null;
            }

            // uid is null when the result is OK but FirebaseAuth reports no current user.
            listener.onAdRequested(uid);
            handled = true;
        } else {
            // When gk.f_2.j returns null for data, nothing is logged, but false is still returned.
            if (response != null) {
                ErrorLogger logger = this.crashes;
                Exception exception = response.m();
                if (exception == null) {
                    // When the response carries no exception, an AuthException with message "Auth
                    // error" is logged instead, so the logger always receives a non-null
                    // exception.
                    exception = new AuthException("Auth error");
                } else {
                    s_2.f(exception, "response.error ?: AuthException(\"Auth error\")");
                }

                logger.logException(exception);
                Log.e("LOGIN BINDER", "ERROR!", response.m());
            }

            handled = false;
        }

        return handled;
    }

    @Override
    public Intent createIntent() {
        // Three provider configurations are built, and this order is the order handed to the
        // builder below.
        ArrayList providers = p_2.g(new gk.d_2.c_2[]{
                new gk.d_2.c_2.f_2().b(),
                new gk.d_2.c_2.d_3().b(),
                new gk.d_2.c_2.c_3().d(false).b()
        });

        // The intent carries the provider list, Styles.loginTheme and Drawables.loginLogo, and
        // onActivityResult handles what the launched activity returns.
        Intent intent = gk.d_2.k().d().e(false, true)
                .d(providers)
                .c(true).g(Styles.loginTheme)
                .f(Drawables.loginLogo).a();
        s_2.f(intent, "getInstance()\n          \u2026her)\n            .build()");
        return intent;
    }

    public LoginActivityResultHandler(AdEventListener analytics, ErrorLogger crashes) {
        s_2.g(analytics, "analytics");
        s_2.g(crashes, "crashes");
        this.analytics = analytics;
        this.crashes = crashes;
    }
}
