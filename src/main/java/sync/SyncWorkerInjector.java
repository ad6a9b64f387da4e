/*
 * Static setters that assign dependencies straight into SyncWorker's fields, one field per method,
 * with no null checks. Most method names do not match the field they set: injectSettings sets
 * crashes, injectDataStore sets subscriptionsController, injectApiClient sets syncNotesService,
 * injectNotifier sets syncPrefs and injectTaskRunner sets syncTransactionsService. Only
 * injectPortfolioSyncer matches its field.
 */
package sync;

import account2.SubscriptionBilling;
import app.analytics.ErrorLogger;
import com.velleto.investgeros.sync.data.service.SyncWorker;
import preferences.SyncPreferences;

public abstract class SyncWorkerInjector {
    public static void injectSettings(SyncWorker instance, ErrorLogger crashes) {
        instance.crashes = crashes;
    }

    public static void injectDataStore(SyncWorker instance, SubscriptionBilling subscriptionsController) {
        instance.subscriptionsController = subscriptionsController;
    }

    public static void injectApiClient(SyncWorker instance, NoteSyncManager syncNotesService) {
        instance.syncNotesService = syncNotesService;
    }

    public static void injectPortfolioSyncer(SyncWorker instance, PortfolioSyncer syncPortfoliosService) {
        instance.syncPortfoliosService = syncPortfoliosService;
    }

    public static void injectNotifier(SyncWorker instance, SyncPreferences syncPrefs) {
        instance.syncPrefs = syncPrefs;
    }

    public static void injectTaskRunner(SyncWorker instance, PortfolioSyncManager syncTransactionsService) {
        instance.syncTransactionsService = syncTransactionsService;
    }
}
