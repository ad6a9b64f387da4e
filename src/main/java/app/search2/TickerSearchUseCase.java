/*
 * Turns a selection ClickEvent into a Ticker2, saves it to search history and emits it.
 * SearchTickerField.Value and TickerHistoryField.TickerSelectedAction already carry the ticker,
 * while TickerSearchItemField.SearchItemSelectedAction needs a SearchProvider.lookupItem call. Any
 * other action is answered with x_2.r of an IllegalStateException.
 */
package app.search2;

import app.chips.ClickEvent;

import app.marketdata.SearchProvider;

import app.model3.Ticker2;

import app.search.SearchHistoryRepository;

import jx.a_2;

import app.reactive.w_2;
import app.reactive.x_2;

import search.ui.SearchTickerField;
import search.ui.TickerHistoryField;
import search.ui.TickerSearchItemField;

public final class TickerSearchUseCase {
  private final SearchHistoryRepository searchHistoryRepo;
  private final w_2 storageScheduler;
  private final SearchProvider searchProvider;

  public TickerSearchUseCase(w_2 storageScheduler, SearchHistoryRepository searchHistoryRepo,
                             SearchProvider searchProvider) {
    this.storageScheduler = storageScheduler;
    this.searchHistoryRepo = searchHistoryRepo;
    this.searchProvider = searchProvider;
  }

  /**
   * The history step casts each ticker to Ticker2, so lookupItem must yield a Ticker2 for the
   * search-item branch to pass.
   */
  public x_2 execute2(ClickEvent action) {
    x_2 source;

    if (action instanceof SearchTickerField.Value) {
      source = x_2.y(((SearchTickerField.Value) action).getTicker());
    } else if (action instanceof TickerHistoryField.TickerSelectedAction) {
      source = x_2.y(((TickerHistoryField.TickerSelectedAction) action).getTicker());
    } else if (action instanceof TickerSearchItemField.SearchItemSelectedAction) {
      // Only this branch calls SearchProvider; its result then goes through the same
      // storageScheduler and history steps as the other branches.
      source = x_2.wrap(searchProvider.lookupItem(
              ((TickerSearchItemField.SearchItemSelectedAction) action).getSearchItem()))
              .J(a_2.c());
    } else {
      // A null action fails every instanceof check and lands here, giving the message "Unexpected
      // action type null".
      source = x_2.r(new IllegalStateException(
              "Unexpected action type " + action));
    }

    // store the selected ticker in the search history, then emit it
    return source.A(storageScheduler)
            .t(ticker -> searchHistoryRepo
                    .addToHistory((Ticker2) ticker)
                    .e(x_2.y(ticker)));
  }
}
