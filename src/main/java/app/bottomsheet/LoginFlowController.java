/*
 * Connects a fragment to a lifecycle-aware login flow and shows the subscription info sheet.
 * startLoginFlow must run before cancelLoginFlow has any effect, because it builds an observer on
 * the activity's result registry and keeps the newest one in a field. showCapustaDialog works
 * through the host's current activity instead of a fragment.
 */
package app.bottomsheet;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.data.controllers.observers.LoginFlowLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import app.navigation4.NavigationHost;

import account2.ActivityResultHandler;

import cy.a_2;

import app.subscriptions.info.CapustaSubInfoBottomSheet;

public final class LoginFlowController {

    private final ActivityResultHandler loginFlowController;
    /**
     * Set only by startLoginFlow, and each call replaces the reference. Earlier observers stay
     * added to the lifecycles of their own fragments.
     */
    private LoginFlowLifecycleObserver observer;
    private final NavigationHost rootNavigator;

    public LoginFlowController(NavigationHost rootNavigator, ActivityResultHandler loginFlowController) {
        Intrinsics.checkNotNullParameter(rootNavigator, "rootNavigator");
        Intrinsics.checkNotNullParameter(loginFlowController, "loginFlowController");
        this.rootNavigator = rootNavigator;
        this.loginFlowController = loginFlowController;
    }

    public final void startLoginFlow(Fragment fragment, a_2 logged) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(logged, "logged");
        // requireActivity throws when the fragment is not attached, so this must be called while
        // the fragment has an activity.
        ActivityResultRegistry activityResultRegistry = fragment.requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(activityResultRegistry, "fragment.requireActivity().activityResultRegistry");
        LoginFlowLifecycleObserver loginFlowLifecycleObserver = new LoginFlowLifecycleObserver(activityResultRegistry, "capusta_login_flow", this.loginFlowController, logged);
        fragment.getLifecycle().addObserver(loginFlowLifecycleObserver);
        this.observer = loginFlowLifecycleObserver;
    }

    public final void showCapustaDialog(long j) {
        FragmentManager supportFragmentManager;
        FragmentActivity activity = this.rootNavigator.getActivity();
        // Without an activity or its manager, the sheet is not shown and no error is raised.
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            CapustaSubInfoBottomSheet.Companion.show(supportFragmentManager, j);
        }
    }

    public final void cancelLoginFlow() {
        // Does nothing until startLoginFlow has stored an observer; otherwise it calls launchLogin
        // on the most recent one.
        if (this.observer != null) {
            this.observer.launchLogin();
        }
    }
}
