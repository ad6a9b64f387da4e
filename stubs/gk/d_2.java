// Stand-in for FirebaseUI's com.firebase.ui.auth.AuthUI (FirebaseUI auth and the Firebase sign-in
// behind it are not served): signing out clears the FirebaseAuth stand-in's user at once, and the
// sign-in intent names the chosen providers and looks for a sign-in screen to handle it.
package gk;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.List;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    /** getInstance */
    public static d_2 k() {
        return INSTANCE;
    }

    /** signOut */
    public Task<Void> r(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /** createSignInIntentBuilder */
    public SignInIntentBuilder d() {
        return new SignInIntentBuilder();
    }

    /** AuthUI.IdpConfig: one sign-in provider, by its Firebase provider id. */
    public static class c_2 {

        private final String providerId;

        c_2(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        /** IdpConfig.GoogleBuilder */
        public static class f_2 {
            /** build */
            public c_2 b() {
                return new c_2("google.com");
            }
        }

        /** IdpConfig.FacebookBuilder */
        public static class d_3 {
            /** build */
            public c_2 b() {
                return new c_2("facebook.com");
            }
        }

        /** IdpConfig.EmailBuilder */
        public static class c_3 {
            /** setRequireName: the stand-in asks for no name either way. */
            public c_3 d(boolean requireName) {
                return this;
            }

            /** build */
            public c_2 b() {
                return new c_2("password");
            }
        }
    }

    /** AuthUI.SignInIntentBuilder: the options go into the intent as extras. */
    public static class SignInIntentBuilder {

        public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
        public static final String EXTRA_PROVIDERS = "extra_providers";

        private final ArrayList<String> providers = new ArrayList<>();
        private final Intent intent = new Intent(ACTION_SIGN_IN);

        /** setIsSmartLockEnabled(enableCredentials, enableHints) */
        public SignInIntentBuilder e(boolean enableCredentials, boolean enableHints) {
            return this;
        }

        /** setAvailableProviders */
        public SignInIntentBuilder d(List<c_2> configs) {
            providers.clear();
            for (c_2 config : configs) {
                providers.add(config.getProviderId());
            }
            return this;
        }

        /** setAlwaysShowSignInMethodScreen */
        public SignInIntentBuilder c(boolean alwaysShow) {
            intent.putExtra("extra_always_show_method_screen", alwaysShow);
            return this;
        }

        /** setTheme */
        public SignInIntentBuilder g(int theme) {
            intent.putExtra("extra_theme", theme);
            return this;
        }

        /** setLogo */
        public SignInIntentBuilder f(int logo) {
            intent.putExtra("extra_logo", logo);
            return this;
        }

        /** build */
        public Intent a() {
            return new Intent(intent).putStringArrayListExtra(EXTRA_PROVIDERS, providers);
        }
    }
}
