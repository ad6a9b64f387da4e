/*
 * Routes payment screens through the root navigator's activity. It opens a URI with an ACTION_VIEW
 * intent and shows the YookassaSubInfoSheet and YookassaBottomSheet dialogs through the activity's
 * support fragment manager. It also keeps the LoginFlowLifecycleObserver made by startLoginFlow,
 * which cancelLoginFlow later calls, so cancelLoginFlow does nothing until startLoginFlow has run.
 * The URI and dialog methods skip their work when rootNavigator has no activity.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import account2.ActivityResultHandler;

import app.navigation4.NavigationHost;

import com.velleto.investgeros.core.data.controllers.observers.LoginFlowLifecycleObserver;
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod;

import cy.a_2;

import dy.s_2;

import kotlin.ResultKt;
import kotlin.Unit;

import px.r_2;

import subscription.yookassa.YookassaSubInfoSheet;

public final class YookassaRouter {

    private final NavigationHost rootNavigator;
    private final ActivityResultHandler loginFlowController;
    /**
     * Null until startLoginFlow runs, then replaced by each later call. Only the most recent
     * observer is reachable from cancelLoginFlow.
     */
    private LoginFlowLifecycleObserver loginFlowObserver;

    public YookassaRouter(NavigationHost rootNavigator, ActivityResultHandler loginFlowController) {

        s_2.g(rootNavigator, "rootNavigator");
        s_2.g(loginFlowController, "loginFlowController");
        this.rootNavigator = rootNavigator;
        this.loginFlowController = loginFlowController;

    }

    // Tries to open the URI in an external app; true if the activity was started.
    public boolean openExternalUrl(Uri uri) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // A null uri gives a null url, so the method returns false without touching the activity.
        String url = uri != null ? uri.toString() : null;

        if (url != null) {

            Context activity;

            if ((activity = rootNavigator.getActivity()) != null) {

                Object result;

                try {
                    r_2.a_2 companion = r_2.b;
                    // The string is parsed back into a Uri for the intent. If startActivity
                    // throws, for example when no installed app handles the intent, the catch
                    // records the failure instead of letting the exception propagate.
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                    result = r_2.b(Unit.INSTANCE);
                } catch (Throwable e) {
                    r_2.a_2 companion = r_2.b;
                    result = r_2.b(ResultKt.createFailure(e));
                }

                return r_2.h(result);

            }

        }

        return false;

    }

    public void cancelLoginFlow() {

        LoginFlowLifecycleObserver observer = loginFlowObserver;

        if (observer != null) {

            // The stored observer gets launchLogin; with no observer stored, this is a no-op.
            observer.launchLogin();

        }

    }

    public void startLoginFlow(Fragment fragment, a_2 onLoggedIn) {

        s_2.g(fragment, "fragment");
        s_2.g(onLoggedIn, "logged");

        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while the fragment is attached to an activity.
        ActivityResultRegistry registry = fragment.requireActivity().getActivityResultRegistry();

        s_2.f(registry, "fragment.requireActivity().activityResultRegistry");

        // Every observer made here uses the same registry key string, the injected
        // loginFlowController and the caller's callback.
        LoginFlowLifecycleObserver flowObserver = new LoginFlowLifecycleObserver(registry, "yookassa_login_flow", loginFlowController, onLoggedIn);

        // Registering on the fragment lifecycle ties the observer to that fragment's lifecycle
        // events, not to the activity's.
        fragment.getLifecycle().addObserver(flowObserver);

        loginFlowObserver = flowObserver;
    }

    public void showBillDialog(String billId) {

        s_2.g(billId, "billId");

        FragmentActivity activity;

        FragmentManager fragmentManager;

        // The sheet is shown only when the root navigator has an activity; otherwise the call is
        // skipped silently.
        if ((activity = rootNavigator.getActivity()) != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {
            YookassaSubInfoSheet.Companion.show(fragmentManager, billId);
        }

    }

    public void showPeriodDialog(long userId, YookassaPeriod period, String title) {

        s_2.g(period, "period");
        s_2.g(title, "title");

        FragmentActivity activity;

        FragmentManager fragmentManager;

        if ((activity = rootNavigator.getActivity()) != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {

            // userId is not checked, so any long, zero included, is forwarded with period and
            // title.
            YookassaBottomSheet.Companion.show(fragmentManager, userId, period, title);
        }

    }


}
