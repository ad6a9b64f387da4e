/*
 * Ties the account screen's views to the FirebaseAuth session. A label shows the signed-in user's
 * name, and two click handlers choose their path by whether FirebaseAuth reports a current user at
 * click time. Login clicks open the account screen for a signed-in user and start login otherwise,
 * with a different analytics event for each case. Logout clicks log an event and, only when a user
 * is signed in, start sign-out through the fragment's activity; when that task finishes, the label
 * is reset and the caller's callback runs. Nothing in this class watches auth state, so the owner
 * must call updateUserName whenever the session may have changed.
 */
package account;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsExtensionsKt;
import app.analytics.AnalyticsEvent;
import app.res.Strings;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dy.s_2;

public final class AccountViewController {

    private final Fragment fragment;

    /**
     * Written only by updateUserName and resetUserName, it keeps the last text set until one of
     * them runs again.
     */
    private final TextView userName;


    public AccountViewController(Fragment fragment, TextView userName) {
        s_2.g(fragment, "fragment");
        s_2.g(userName, "userName");
        this.fragment = fragment;
        this.userName = userName;
    }

    public final void setLoginListener(TextView loginButton, Runnable openAccountCallback, Runnable startLoginCallback) {
        s_2.g(loginButton, "loginButton");
        s_2.g(openAccountCallback, "openAccountCallback");
        s_2.g(startLoginCallback, "startLoginCallback");
        // The listener captures this controller and both callbacks, so they stay reachable for as
        // long as the button keeps the listener.
        loginButton.setOnClickListener(view ->
                AccountViewController.onLoginButtonClick(this, openAccountCallback, loginButton, startLoginCallback, view));
    }

    private static final void onLoginButtonClick(
            AccountViewController controller,
            Runnable openAccountCallback,
            TextView loginButton,
            Runnable startLoginCallback, View view
    ) {
        s_2.g(controller, "this$0");
        s_2.g(openAccountCallback, "$openAccountCallback");
        s_2.g(loginButton, "$loginButton");
        s_2.g(startLoginCallback, "$startLoginCallback");
        // The user is read when the click happens, not when the listener was set, so a sign-in
        // that happens after setLoginListener is seen.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {

            // On the signed-in path the callback runs before the event is logged, while the
            // signed-out path logs first and then runs its callback.
            openAccountCallback.run();
            AnalyticsExtensionsKt.analyticsFrom(loginButton).logEvent(AnalyticsEvent.Account__User_clicked);
        }

        // The same local is tested again, so exactly one of the two branches runs per click.
        if (firebaseUser == null) {
            AnalyticsExtensionsKt.analyticsFrom(loginButton).logEvent(AnalyticsEvent.Account__Login_clicked);
            startLoginCallback.run();
        }

    }

    public final void setLogoutListener(TextView logoutButton, cy.a_2 onLogoutComplete) {
        s_2.g(logoutButton, "logoutButton");
        s_2.g(onLogoutComplete, "onLogoutComplete");
        logoutButton.setOnClickListener(view ->
                AccountViewController.onLogoutButtonClick(logoutButton, this, onLogoutComplete, view));
    }

    private static final void onLogoutButtonClick(
            TextView logoutButton,
            AccountViewController controller,
            final cy.a_2 onLogoutComplete, View view
    ) {
        s_2.g(logoutButton, "$logoutButton");
        s_2.g(controller, "this$0");
        s_2.g(onLogoutComplete, "$onLogoutComplete");
        // The logout event is logged on every click, even when no user is signed in and nothing
        // else happens.
        AnalyticsExtensionsKt.analyticsFrom(logoutButton).logEvent(AnalyticsEvent.Account__Logout_clicked);
        // With no current user, sign-out is skipped and onLogoutComplete is never invoked for this
        // click.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity at click time.
            gk.d_2.k().r(controller.fragment.requireActivity())
                    .addOnCompleteListener((task) -> {
                        // addOnCompleteListener fires on both success and failure, so the label is
                        // reset and the callback runs even when the task failed.
                        AccountViewController.onLogoutComplete(controller, onLogoutComplete, task);
                    });
        }
    }

    private static final void onLogoutComplete(AccountViewController controller, cy.a_2 onLogoutComplete, Task it) {
        s_2.g(controller, "this$0");
        s_2.g(onLogoutComplete, "$onLogoutComplete");
        s_2.g(it, "it");
        // The reset comes before the callback, so the callback already sees the signed-out label.
        controller.resetUserName();
        onLogoutComplete.invoke();
    }

    public final void updateUserName() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if (firebaseUser != null) {
            TextView userNameView = this.userName;
            String name = firebaseUser.getDisplayName();

            String nameToShow;
            // An empty display name counts as missing: both "" and null lead to the email fallback
            // below.
            if (name != null && name.length() != 0) {
                nameToShow = name;
            } else {
                nameToShow = null;
            }

            // fall back to the second user field when the first one is empty
            CharSequence shownName = nameToShow;
            if (nameToShow == null) {
                // For example, a user with display name "" shows the email; if the email is also
                // null, setText receives null.
                shownName = firebaseUser.getEmail();
            }

            userNameView.setText(shownName);
        }

        // With no user, the label shows Strings.signedOutUserName.
        if (firebaseUser == null) {
            this.resetUserName();
        }

    }

    private final void resetUserName() {
        this.userName.setText(Strings.signedOutUserName);
    }

}
