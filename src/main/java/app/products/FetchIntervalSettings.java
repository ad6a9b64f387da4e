/*
 * Supplies the Remote Config settings block that sets the minimum fetch interval. It is passed to
 * remoteConfigSettings as a one-argument Kotlin function, and the single INSTANCE is shared.
 */
package app.products;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FetchIntervalSettings extends Lambda implements Function1 {
    public static final FetchIntervalSettings INSTANCE = new FetchIntervalSettings();

    FetchIntervalSettings() {
        super(1);
    }

    public final void invoke(FirebaseRemoteConfigSettings.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        // 2 hours is 7200 seconds.
        builder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2L));
    }

    @Override
    public Object invoke(Object o) {
        invoke((FirebaseRemoteConfigSettings.Builder) o);
        return Unit.INSTANCE;
    }
}
