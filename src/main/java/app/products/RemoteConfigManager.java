/*
 * Reads typed settings from the Firebase Remote Config singleton and publishes the outcome of each
 * fetch. configure sets the fetch interval and the XML defaults. fetchAndActivate clears the
 * previous result from the shared flow; when Firebase completes the task, onFetchComplete logs any
 * exception and emits true or false to collectors of getFetchEvents. Every getter queries the
 * current activated values on each call, so results change after a successful activation. Comma
 * lists become int arrays via parseIntList, semicolon lists become string lists, and the
 * subscriptions string is handed to RemoteProductSource for parsing.
 */
package app.products;

import android.util.Log;

import app.analytics.ErrorLogger;
import app.ui.CoroutineUtilsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds no Remote Config values itself; its only instance state is the fetch-result flow and the
 * two injected collaborators.
 */
public final class RemoteConfigManager {
    public static final Companion Companion = new Companion(null);
    private final ErrorLogger crashes;
    /**
     * Written by onFetchComplete and cleared by fetchAndActivate; callers reach it only through
     * fetchEventsFlow.
     */
    private final MutableSharedFlow<Boolean> fetchEvents;
    private final Flow<Boolean> fetchEventsFlow;
    private final RemoteProductSource remoteProductConfigParser;

    public RemoteConfigManager(ErrorLogger errorLogger, RemoteProductSource remoteProductSource) {
        Intrinsics.checkNotNullParameter(errorLogger, "crashes");
        Intrinsics.checkNotNullParameter(remoteProductSource, "remoteProductConfigParser");
        this.crashes = errorLogger;
        this.remoteProductConfigParser = remoteProductSource;
        // The one returned shared flow is stored twice: once for emitting, and once typed as Flow
        // so callers can collect but not emit.
        MutableSharedFlow channel = CoroutineUtilsKt.createDropOldestChannel$default(0, 1, (Object) null);
        this.fetchEvents = channel;
        this.fetchEventsFlow = channel;
    }

    // Logs a failed fetch and publishes whether the fetch succeeded.
    private static void onFetchComplete(RemoteConfigManager remoteConfigManager, Task task) {
        Intrinsics.checkNotNullParameter(remoteConfigManager, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        Exception exception = task.getException();
        // A cancelled task reports no exception, so it is not logged but still emits false below.
        if (exception != null) {
            remoteConfigManager.crashes.logInfo("RemoteConfig threw Exception while was calling fetchAndActivate");
            Log.e("RemoteConfig", "RemoteConfig threw Exception while was calling fetchAndActivate", exception);
        }
        // Emits isSuccessful rather than whether an exception exists, so a success emits true and
        // any failed or cancelled task emits false.
        remoteConfigManager.fetchEvents.tryEmit(task.isSuccessful());
    }

    /**
     * Splits on commas and parses each piece as an int, e.g. "3,7,12" gives [3, 7, 12], keeping
     * order and duplicates. Pieces are not trimmed, so "3, 7" throws NumberFormatException at "
     * 7". An empty value splits into one empty piece and also throws.
     */
    private final int[] parseIntList(String str) {
        // ignoreCase false and limit 0 mean a split at every comma.
        List<String> parts = StringsKt.split((CharSequence) str, new String[]{","}, false, 0);
        // Presized to the number of pieces.
        Collection<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            numbers.add(Integer.valueOf(Integer.parseInt(part)));
        }
        return CollectionsKt.toIntArray(numbers);
    }

    public final Flow<Boolean> getFetchEvents() {
        return this.fetchEventsFlow;
    }

    /**
     * Like every getter here, reads the activated value at call time. A key with no activated or
     * default value yields the Firebase static default: 0 for longs, an empty string for strings,
     * false for booleans.
     */
    public final long getRateFieldThreshold() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getLong("rate_field_threshold");
    }

    public final String getApplovinUnitId() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("applovin_unit_id");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…tring(\"applovin_unit_id\")");
        return string;
    }

    public final String getApplovinWidget() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("applovin_widget");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"applovin_widget\")");
        return string;
    }

    public final String getBanners() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("banners");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"banners\")");
        return string;
    }

    public final String getBillingRub() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("billing_rub");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"billing_rub\")");
        return string;
    }

    public final String getCapTable() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("cap_table");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"cap_table\")");
        return string;
    }

    public final String getCapustaId() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("capusta_id");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"capusta_id\")");
        return string;
    }

    public final String getCapustaProject() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("capusta_project");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"capusta_project\")");
        return string;
    }

    public final String getContributorLang() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("contributor_lang");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…tring(\"contributor_lang\")");
        return string;
    }

    /**
     * Splits on ";" with no trimming or filtering. So "a;b" gives ["a", "b"], a trailing ";" adds
     * an empty string, and an empty value gives a one-element list holding an empty string.
     */
    public final List<String> getNeighbouringContentUrlStrings() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("google_neighbouring_content_url_strings");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…ing_content_url_strings\")");
        return StringsKt.split((CharSequence) string, new String[]{";"}, false, 0);
    }

    public final String getImportSampleCsvUrl() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("import_sample_csv_url");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…(\"import_sample_csv_url\")");
        return string;
    }

    public final String getImportSampleGoogleSheetsUrl() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("import_sample_google_sheets_url");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…ample_google_sheets_url\")");
        return string;
    }

    /**
     * Parsed with parseIntList, so a malformed value throws here at read time, not when the fetch
     * happens.
     */
    public final int[] getPlacementsForDash() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("placements_for_dash");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…ng(\"placements_for_dash\")");
        return parseIntList(string);
    }

    /**
     * Returned as the raw string, unlike the other placement keys.
     */
    public final String getPlacementsForHoldings() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("placements_for_holdings");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…placements_for_holdings\")");
        return string;
    }

    public final int[] getPlacementsForIdeas() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("placements_for_ideas");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…g(\"placements_for_ideas\")");
        return parseIntList(string);
    }

    public final int[] getPlacementsForMarkets() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("placements_for_markets");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…\"placements_for_markets\")");
        return parseIntList(string);
    }

    public final int[] getPlacementsForNews() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("placements_for_news");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…ng(\"placements_for_news\")");
        return parseIntList(string);
    }

    public final int[] getPlacementsForNotes() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("placements_for_notes");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…g(\"placements_for_notes\")");
        return parseIntList(string);
    }

    public final String getProductId() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("product_id");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.getString(\"product_id\")");
        return string;
    }

    /**
     * Suspending bridge: the raw string goes to RemoteProductSource.loadProducts with the caller's
     * continuation. Its return value, a result or the coroutine suspension marker, is passed
     * straight back.
     */
    public final Object getSubscriptionsRu(Continuation continuation) {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("subscriptions_ru");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…tring(\"subscriptions_ru\")");
        return this.remoteProductConfigParser.loadProducts(string, continuation);
    }

    /**
     * The long is narrowed to int, keeping only its low 32 bits, so values above Integer.MAX_VALUE
     * wrap.
     */
    public final int getPrivivioChunkSize() {
        return (int) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getLong("privivio_chunk_size");
    }

    public final String getPrivivioParam01() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("privivio_param01");
        Intrinsics.checkNotNullExpressionValue(string, "remoteConfig.getString(\"privivio_param01\")");
        return string;
    }

    public final long getYahooPriceBundleSize() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getLong("yahoo_price_bundle_size");
    }

    public final String getYookassaBasicName() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("yookassa_basic_name");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…ng(\"yookassa_basic_name\")");
        return string;
    }

    public final String getYookassaBasicPwd() {
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("yookassa_basic_pwd");
        Intrinsics.checkNotNullExpressionValue(string, "Firebase.remoteConfig.ge…ing(\"yookassa_basic_pwd\")");
        return string;
    }

    public final boolean isUseMoexIsin() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("use_moex_isin");
    }

    public final boolean isYahooDynamicMarket() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("yahoo_dynamic_market");
    }

    public final boolean isYahooUseOldSearch() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("yahoo_use_old_search");
    }

    public final boolean isYookassaSberEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("yookassa_sber_enabled");
    }

    /**
     * Both calls start asynchronous tasks that are not awaited. FetchIntervalSettings sets a
     * 2-hour minimum fetch interval, so calling this before fetchAndActivate lets that interval
     * govern the fetch. The XML defaults are what getters return until a fetch is activated.
     */
    public final void configure() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(FetchIntervalSettings.INSTANCE));
        remoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaultsResId);
    }

    public final void fetchAndActivate() {
        // Clears the previous result from the flow's replay cache first, so a new collector does
        // not mistake the last fetch's outcome for this one's.
        this.fetchEvents.resetReplayCache();
        // The listener runs once the task ends, whether it succeeded, failed or was cancelled.
        RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(this, task));
    }

    public final boolean isCapustaEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("capusta_enabled");
    }

    public final boolean isOfferVpnOnDashboard() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("offer_vpn_on_dashboard");
    }

    public final boolean isOfferVpnOnSettings() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("offer_vpn_on_settings");
    }

    /**
     * Has no members beyond its private and marker constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
