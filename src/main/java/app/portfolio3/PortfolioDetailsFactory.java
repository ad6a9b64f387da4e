/*
 * Builds HoldingsListBuilder instances from nine dependencies, each held as its own provider. The
 * providers are numbered by position: first through ninth supply AdController, TransactionSync,
 * Context, TopPortfoliosService, PortfolioValuation, PortfolioPrefs, FeedbackController,
 * RemoteConfigManager and TransactionRepository. get reads every provider once, in that order, and
 * hands the results to newInstance, which calls the HoldingsListBuilder constructor with the same
 * order. The result is a new builder on each get.
 */
package app.portfolio3;

import android.content.Context;

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

import account2.FeedbackController;
import app.ads2.AdController;
import app.cache.TopPortfoliosService;
import app.factory2.PortfolioValuation;
import app.portfolio.di.TransactionSync;
import app.products.RemoteConfigManager;
import calculations.TransactionRepository;
import dv.d_2;
import mx.a_2;

public final class PortfolioDetailsFactory implements d_2<HoldingsListBuilder> {
  private final a_2<AdController> firstProvider;
  private final a_2<TransactionSync> secondProvider;
  private final a_2<Context> thirdProvider;
  private final a_2<TopPortfoliosService> fourthProvider;
  private final a_2<PortfolioValuation> fifthProvider;
  private final a_2<PortfolioPrefs> sixthProvider;
  private final a_2<FeedbackController> seventhProvider;
  private final a_2<RemoteConfigManager> eighthProvider;
  private final a_2<TransactionRepository> ninthProvider;
  /**
   * The constructor only stores the providers; none of them is read until get. Building the
   * factory therefore creates none of the nine dependencies.
   */
  public PortfolioDetailsFactory(a_2<AdController> firstProvider,
      a_2<TransactionSync> secondProvider, a_2<Context> thirdProvider,
      a_2<TopPortfoliosService> fourthProvider, a_2<PortfolioValuation> fifthProvider,
      a_2<PortfolioPrefs> sixthProvider, a_2<FeedbackController> seventhProvider,
      a_2<RemoteConfigManager> eighthProvider, a_2<TransactionRepository> ninthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
  }
  /**
   * Static shortcut to the constructor with the same argument order.
   */
  public static PortfolioDetailsFactory create(a_2<AdController> firstProvider,
      a_2<TransactionSync> secondProvider, a_2<Context> thirdProvider,
      a_2<TopPortfoliosService> fourthProvider, a_2<PortfolioValuation> fifthProvider,
      a_2<PortfolioPrefs> sixthProvider, a_2<FeedbackController> seventhProvider,
      a_2<RemoteConfigManager> eighthProvider, a_2<TransactionRepository> ninthProvider) {
    return new PortfolioDetailsFactory(firstProvider,secondProvider,thirdProvider,fourthProvider,fifthProvider,sixthProvider,seventhProvider,eighthProvider,ninthProvider);
  }
  /**
   * Lets callers that already hold all nine objects build a HoldingsListBuilder without providers.
   * The nine parameter types are all different, so reordering arguments here or in the constructor
   * call below fails to compile instead of silently mixing up dependencies.
   */
  public static HoldingsListBuilder newInstance(AdController adController,
      TransactionSync transactionSync, Context context,
      TopPortfoliosService topPortfoliosService, PortfolioValuation portfolioValuation,
      PortfolioPrefs portfolioPrefs, FeedbackController feedbackController,
      RemoteConfigManager remoteConfigManager, TransactionRepository transactionRepository) {
    return new HoldingsListBuilder(adController,transactionSync,context,topPortfoliosService,portfolioValuation,portfolioPrefs,feedbackController,remoteConfigManager,transactionRepository);
  }
  public HoldingsListBuilder get() {
    // Each provider is queried on every call, in field order first to ninth. Whether a provider
    // returns the same object or a new one each time is up to that provider.
    return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get(),fourthProvider.get(),fifthProvider.get(),sixthProvider.get(),seventhProvider.get(),eighthProvider.get(),ninthProvider.get());
  }
}
