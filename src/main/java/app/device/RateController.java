/*
 * Decides when the app should ask the user for a rating, and records the answer. A usage counter
 * kept in a preference store climbs by one per clearReaction call, up to a threshold taken from
 * remote config. isReacted reports true once the counter reaches that threshold while no reaction
 * has been stored. setReaction saves the reaction and its time and raises the in-memory prompted
 * flag that isLocked returns. like and dislike lower that flag again, and like also pushes the
 * counter back by a full interval; neutralize opens the store listing.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import account2.FeedbackController;
import app.navigation4.NavigationHost;
import app.products.RemoteConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import dy.l0_2;
import dy.x_2;

import kotlin.Lazy;
import px.LazyKt;

import ky.j_2;
import preferences.PreferenceStore;

public final class RateController implements FeedbackController {
    public static final Companion Companion;
    /**
     * Thirty days in milliseconds, held in a Lazy created from ThirtyDaysMillis and shared by all
     * instances.
     */
    private static final Lazy ratePeriod = LazyKt.a(ThirtyDaysMillis.INSTANCE);
    private final Context context;
    /**
     * Prompt threshold, as a count of clearReaction calls, read from remoteConfig through
     * RatePeriodInitializer when the Lazy produces its value.
     */
    private final Lazy interval;
    private final RemoteConfigManager remoteConfig;
    private final NavigationHost rootNavigator;
    /**
     * Preference-backed state, opened through RatePrefsInitializer with the stored context rather
     * than directly in the constructor.
     */
    private final Lazy rateState;
    /**
     * Volatile so that a change made on one thread is seen by isLocked on another; the flag lives
     * only in memory and starts false for each new controller.
     */
    private volatile boolean prompted;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class RatePrefs extends PreferenceStore {

        /**
         * Property descriptors passed to the preference delegates: index 0 is counter, 1 is rate
         * and 2 is lastRate, and every accessor below must use the matching index.
         */
        static final j_2[] $$delegatedProperties = {
                l0_2.e(new x_2(RatePrefs.class, "counter", "getCounter()J", 0)),
                l0_2.e(new x_2(RatePrefs.class, "rate", "getRate()Lcom/velleto/investgeros/core/data/controllers/RateController$Rate;", 0)),
                l0_2.e(new x_2(RatePrefs.class, "lastRate", "getLastRate()J", 0))
        };
        private final LongPreference lastRatePref;
        private final LongPreference counterPref;
        private final EnumPreference ratePref;

        public RatePrefs(Context context) {
            super(context, "rate_controller03");
            Intrinsics.g(context, "context");
            // Defaults when nothing is stored yet: counter 0, rate NOT_SET, and lastRate the time
            // at which this RatePrefs was built.
            this.counterPref = new LongPreference("counter", 0L);
            this.ratePref = new EnumPreference("rate", ReactionType.NOT_SET);
            this.lastRatePref = new LongPreference("lastRate", System.currentTimeMillis());
        }

        public final long getCounter() {
            return ((Number)this.counterPref.getValue(this, $$delegatedProperties[0])).longValue();
        }

        public final ReactionType getRate() {
            return (ReactionType)this.ratePref.getValue(this, $$delegatedProperties[1]);
        }

        public final void setCounter(long counter) {
            this.counterPref.setLong(this, $$delegatedProperties[0], counter);
        }

        public final void setLastRate(long lastRate) {
            this.lastRatePref.setLong(this, $$delegatedProperties[2], lastRate);
        }

        public final void setRate(ReactionType reactionType) {
            Intrinsics.g(reactionType, "<set-?>");
            this.ratePref.setEnum(this, $$delegatedProperties[1], reactionType);
        }
    }

    private final class RatePrefsInitializer extends Lambda implements Function0 {
        RatePrefsInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new RatePrefs(RateController.this.context);
        }
    }

    private final class RatePeriodInitializer extends Lambda implements Function0 {
        RatePeriodInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Long.valueOf(RateController.this.remoteConfig.getRateFieldThreshold());
        }
    }

    public RateController(Context context, RemoteConfigManager remoteConfig, NavigationHost rootNavigator) {
        Intrinsics.g(context, "context");
        Intrinsics.g(remoteConfig, "remoteConfig");
        Intrinsics.g(rootNavigator, "rootNavigator");
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.rootNavigator = rootNavigator;
        this.rateState = LazyKt.a(new RatePrefsInitializer());
        this.interval = LazyKt.a(new RatePeriodInitializer());
    }

    private final long getInterval() {
        return ((Number)this.interval.getValue()).longValue();
    }

    private final RatePrefs getRateState() {
        return (RatePrefs)this.rateState.getValue();
    }

    @Override
    public boolean isLocked() {
        return this.prompted;
    }

    @Override
    public boolean isReacted() {
        // Example with a threshold of 5: after five clearReaction calls the counter is 5, so this
        // returns true if rate is still NOT_SET. Once setReaction stores any other value it stays
        // false, since no method of this class writes NOT_SET back.
        return getRateState().getCounter() >= this.getInterval() && getRateState().getRate() == ReactionType.NOT_SET;
    }

    /**
     * Records a positive answer. With a threshold of 5 the counter is set to -5, so ten
     * clearReaction calls must pass before isReacted can report true again, and the prompted lock
     * is released.
     */
    @Override
    public void like() {
        // A negative counter postpones the next prompt by a full interval.
        this.getRateState().setCounter(-this.getInterval());
        this.prompted = false;
    }

    @Override
    public void dislike() {
        // Releases the prompted lock only; the counter and stored rate stay unchanged, so
        // isReacted keeps its current result.
        this.prompted = false;
    }

    @Override
    public void neutralize() {
        try {
            // Opens the store listing with an ACTION_VIEW intent started from the navigator's
            // current activity, and nothing happens when there is no activity. Any exception, such
            // as no installed app handling the URI, falls to the toast below, which is shown on
            // the stored context.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
            Context activity = this.rootNavigator.getActivity();
            if (activity != null) {
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        } catch (Exception ex) {
            Toast.makeText(this.context, "Couldn't find PlayStore on this device", 0).show();
        }
    }

    @Override
    public void clearReaction() {
        long counter = getRateState().getCounter();
        // Counts one usage event but stops at the threshold, so this method never lifts the
        // counter above it; with a threshold of 5, a counter of 5 stays 5.
        if (counter < getInterval()) {
            this.getRateState().setCounter(counter + 1);
        }
    }

    @Override
    public void setReaction(ReactionType value) {
        Intrinsics.g(value, "value");
        getRateState().setRate(value);
        getRateState().setLastRate(System.currentTimeMillis());
        // Locks the prompt until like or dislike runs; the stored values are written before the
        // flag is raised.
        this.prompted = true;
    }

    static {
        Companion = new Companion(null);
    }
}
