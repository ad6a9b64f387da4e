/*
 * Produces a new PortfolioSummaryBuilder on each get() by reading six stored sources. It casts
 * them to Resources, Context, ErrorLogger, SubscriptionBilling, TransactionSync and AdController
 * in that order and passes them through the static provideInstance to the builder's constructor.
 * newInstance and the constructor only keep the sources.
 */
package app.annualreport;

import android.content.Context;
import android.content.res.Resources;

import account2.SubscriptionBilling;

import app.ads2.AdController;
import app.analytics.ErrorLogger;
import app.portfolio.di.TransactionSync;

public final class SummaryViewModelProvider implements dv.d_2 {
  /**
   * The cast in get(), not the field name, decides the type each source must return:
   * clientProvider an ErrorLogger, sessionProvider a SubscriptionBilling, portfolioProvider a
   * TransactionSync and prefsProvider an AdController.
   */
  private final mx.a_2 resourcesProvider;

  private final mx.a_2 contextProvider;

  private final mx.a_2 clientProvider;

  private final mx.a_2 sessionProvider;

  private final mx.a_2 portfolioProvider;

  private final mx.a_2 prefsProvider;

  public SummaryViewModelProvider(mx.a_2 resourcesProvider, mx.a_2 contextProvider,
      mx.a_2 clientProvider, mx.a_2 sessionProvider,
      mx.a_2 portfolioProvider, mx.a_2 prefsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.portfolioProvider = portfolioProvider;
    this.prefsProvider = prefsProvider;
  }

  public static SummaryViewModelProvider newInstance(mx.a_2 resourcesProvider,
      mx.a_2 contextProvider,
      mx.a_2 clientProvider, mx.a_2 sessionProvider, mx.a_2 portfolioProvider,
      mx.a_2 prefsProvider) {
    return new SummaryViewModelProvider(resourcesProvider, contextProvider, clientProvider, sessionProvider, portfolioProvider, prefsProvider);
  }

  public static PortfolioSummaryBuilder provideInstance(Resources resources, Context context,
      ErrorLogger client, SubscriptionBilling session,
      TransactionSync portfolio, AdController prefs) {
    return new PortfolioSummaryBuilder(resources, context, client, session, portfolio, prefs);
  }

  @Override
  public PortfolioSummaryBuilder get() {
    // Arguments are evaluated left to right, so a ClassCastException from one source leaves the
    // later sources unread.
    return provideInstance(
        (Resources) this.resourcesProvider.get(),
        (Context) this.contextProvider.get(),
        (ErrorLogger) this.clientProvider.get(),
        (SubscriptionBilling) this.sessionProvider.get(),
        (TransactionSync) this.portfolioProvider.get(),
        (AdController) this.prefsProvider.get()
    );
  }
}
