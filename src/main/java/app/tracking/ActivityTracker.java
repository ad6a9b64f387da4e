/*
 * Loads suggested-event rules in the background and starts per-activity tracking once they are
 * present. The public initialize method schedules initializeInternal on the Executor returned by
 * z_2.t(). That method loads rules into SuggestedEventRule's shared set and then sets the static
 * initialized flag. onActivityResumed reads both the flag and the rule set, so tracking starts
 * only after that background run has finished and left at least one rule. Every entry point first
 * returns early when CrashGuard.isTracked reports its class or instance, and hands any Throwable
 * to CrashGuard.reportCrash.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.a_2;
import com.facebook.internal.o0_2;
import com.facebook.internal.r_2;
import com.facebook.internal.v_2;
import com.facebook.z_2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.crash.CrashGuard;

/**
 * Manages app {@link Activity} events.
 */
public final class ActivityTracker {
    /**
     * Passed to o0_2.e0 together with any Exception thrown while obtaining or submitting to the
     * executor.
     */
    private static final String tag = ActivityTracker.class.getCanonicalName();

    /**
     * Set only by initializeInternal; while it is false, onActivityResumed returns without
     * tracking.
     */
    private static boolean initialized = false;
    public static final ActivityTracker instance = new ActivityTracker();

    private ActivityTracker() {

    }

    /**
     * Schedules loading of the rules on the executor; tracking is enabled once they are loaded.
     */
    public static void initialize() {
        if (CrashGuard.isTracked(ActivityTracker.class)) {
            return;
        }
        try {
            try {
                Executor executor = z_2.t();
                // Runs asynchronously, so initialize returns before any rules exist; activities
                // resumed before the task finishes still see initialized as false.
                executor.execute(() -> { initializeInternal(); });
            } catch (Exception e) {
                o0_2.e0(ActivityTracker.tag, e);
            }
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, ActivityTracker.class);
        }
    }

    private static void initializeInternal() {
        if (CrashGuard.isTracked(ActivityTracker.class)) {
            return;
        }
        try {
            Context context = z_2.l();
            // Rules are loaded and the flag is set only when this check returns false; when it
            // returns true, initialized stays false and no activity is ever tracked.
            if (!a_2.f.h(context)) {
                ActivityTracker.instance.loadRulesFromSettings();
                // Set even when loadRulesFromSettings found no settings or no bindings; in that
                // case the empty-rule check in onActivityResumed still stops tracking.
                ActivityTracker.initialized = true;
            }
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, ActivityTracker.class);
        }
    }

    /**
     * Starts tracking the resumed {@link Activity} when tracking is enabled and rules are present.
     *
     * @param activity The {@link Activity} that was resumed
     */
    public static void onActivityResumed(Activity activity) {
        if (CrashGuard.isTracked(ActivityTracker.class)) {
            return;
        }
        try {
            // A null activity throws here, outside the inner try, so it reaches the outer catch
            // and is reported to CrashGuard rather than silently ignored.
            Intrinsics.checkNotNullParameter(activity, "activity");
            try {
                if (!ActivityTracker.initialized || SuggestedEventRule.Companion.getAllRules().isEmpty()) {
                    return;
                }
                MarketProvider.Companion.startTracking(activity);
                return;
            } catch (Exception ignored) {
                // Exceptions from the check or from startTracking are swallowed without a report,
                // while Errors pass this catch and reach reportCrash.
                return;
            }
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, ActivityTracker.class);
        }
    }

    private void loadRulesFromSettings() {
        if (CrashGuard.isTracked(this)) {
            return;
        }
        try {
            r_2 settings = v_2.n(z_2.m(), false);
            if (settings == null) {
                return;
            }
            // A null settings object or null bindings string returns before updateRules, so the
            // previously loaded rules stay; a non-null string always clears them first.
            String eventBindings = settings.f();
            if (eventBindings == null) {
                return;
            }

            SuggestedEventRule.Companion.updateRules(eventBindings);
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, this);
        }
    }
}
