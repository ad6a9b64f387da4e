/*
 * Routes screen navigation requests to one of three injected navigators. Tickers go to
 * TickerNavigator, portfolios to NavigationEvents, and dashboard sheets and alerts to
 * DashboardNavigator. The suspending show methods return whatever DashboardNavigator returns,
 * including the coroutine-suspended marker, so they take a Continuation and belong in coroutine
 * code.
 */
package app.ui.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.transaction2.Portfolio;
import app.model3.Ticker2;
import app.dashboard2.CellSpan;
import app.ui.base.ValueListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import navigation4.NavigationEvents;
import rss.feed.RssItem;
import ticker.dispatch.TickerNavigator;

public final class MainNavigator {
  private final TickerNavigator tickerNavigator;

  private final NavigationEvents portfolioNavigator;

  private final DashboardNavigator dashboardNavigator;

  /**
   * All three navigators are required; a null argument throws at construction.
   */
  public MainNavigator(TickerNavigator tickerNavigator, NavigationEvents portfolioNavigator,
      DashboardNavigator dashboardNavigator) {
    Intrinsics.checkNotNullParameter(tickerNavigator, "tickerNavigator");
    Intrinsics.checkNotNullParameter(portfolioNavigator, "portfolioNavigator");
    Intrinsics.checkNotNullParameter(dashboardNavigator, "dashboardNavigator");
    this.tickerNavigator = tickerNavigator;
    this.portfolioNavigator = portfolioNavigator;
    this.dashboardNavigator = dashboardNavigator;
  }

  public final void openNews(@NonNull RssItem news) {
    Intrinsics.checkNotNullParameter(news, "news");
    String link = news.getLink();
    // A news item without a link is ignored.
    if (link != null) {
      Activity activity = tickerNavigator.getActivity();
      ValueListener listener;
      // The link is delivered only when the ticker navigator's current activity implements
      // ValueListener; with any other activity, or none, nothing happens.
      if (activity instanceof ValueListener) {
        listener = (ValueListener) activity;
      } else {
        listener = null;
      }

      if (listener != null) {
        listener.onValueChanged(link);
      }
    }
  }

  public final void openPortfolio(@NonNull Portfolio portfolio) {
    Intrinsics.checkNotNullParameter(portfolio, "portfolio");
    // Only the portfolio's ID is passed on, through NavigationEvents.showError.
    portfolioNavigator.showError(portfolio.getId());
  }

  public final Object showDashboard(CellSpan item, Portfolio model, Continuation<? super CellSpan> c) {
    return dashboardNavigator.loadDashboard(item, model, c);
  }

  public final Object showEvnoNix(CellSpan item, Ticker2 model, Continuation<? super CellSpan> c) {
    return dashboardNavigator.loadEvnoNix(item, model, c);
  }

  public final Object showAlerts(Continuation<? super Unit> c) {
    return dashboardNavigator.openAlerts(c);
  }

  public final void openTicker(@NonNull Ticker2 ticker) {
    Intrinsics.checkNotNullParameter(ticker, "ticker");
    tickerNavigator.dispatchTicker(ticker);
  }
}
