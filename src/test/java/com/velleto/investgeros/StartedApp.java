package com.velleto.investgeros;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: starts the app the way Android does (the manifest's launcher activity through the real application)
 * and drives its main screen.
 */
public final class StartedApp {
    public final FragmentActivity activity;

    private StartedApp(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Starts the launcher activity and waits until the main screen's tabs are shown. */
    public static StartedApp start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The test device has no Custom Tabs browser, so the article reader's bind finds no service.
        shadowOf(application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        StartedApp app = new StartedApp((FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get());
        app.waitFor("bottomNavigation");
        return app;
    }

    /** Selects the bottom tab with the given menu item id name (menu_dashboard, menu_notes ...); returns the tab's fragment. */
    public Fragment openTab(String menuIdName) {
        BottomNavigationView tabs = activity.findViewById(id("bottomNavigation"));
        tabs.setSelectedItemId(id(menuIdName));
        idle(Duration.ofSeconds(1));
        return mainFragment().getChildFragmentManager().findFragmentById(id("fragmentContainer"));
    }

    public Fragment mainFragment() {
        return activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    /** The fragment on top of the activity's container (a screen opened over the main screen). */
    public Fragment topScreen() {
        return activity.getSupportFragmentManager().findFragmentById(id("navigationContainer"));
    }

    /** Finds a fragment by class anywhere in the activity's fragment tree. */
    public <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public <T extends View> T waitFor(String idName) throws InterruptedException {
        for (int attempt = 0; attempt < 100; attempt++) {
            idle(Duration.ofMillis(200));
            T view = activity.findViewById(id(idName));
            if (view != null && view.isShown()) {
                return view;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + idName + " on screen");
    }

    /** Runs the main looper for the given time, so posted work, delays and animations happen. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The shown texts in the given view and its children. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /**
     * Runs the main looper until the app's work is done: three turns in a row in which nothing was due on the main
     * looper within a second and no other thread (storage, Rx, coroutines, executors, HTTP calls, the stand-in server)
     * was running. A real-time wait on another thread (an Rx timer, a coroutine delay off the main thread) is not seen as
     * work. Gives up after 30 seconds, leaving the judgement to the test's assertions.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean busy = (!next.isZero() && next.toMillis() <= SystemClock.uptimeMillis() + 1000) || othersRunning();
            idle(Duration.ofMillis(100));
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(50);
        }
    }

    /** Whether another thread runs; those waiting in native calls for the JVM, the test runner or new connections are left out. */
    private static boolean othersRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stack = entry.getValue();
            Thread.State state = thread.getState();
            if (thread == Thread.currentThread() || stack.length == 0 || thread.getName().startsWith("surefire")
                    || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED)) {
                continue;
            }
            String call = stack[0].getClassName() + "." + stack[0].getMethodName();
            if (!call.equals("sun.nio.ch.EPoll.wait") && !call.equals("java.lang.ref.Reference.waitForReferencePendingList")) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper, with real time for the stand-in server's answers, until done holds. */
    public static boolean until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            idle(Duration.ofMillis(300));
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }

    /** The texts on screen: the activity's, then those of any dialog shown over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collectTexts(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
