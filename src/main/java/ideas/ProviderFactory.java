/*
 * A Dagger factory that builds an IdeasViewModel from six providers. get pulls one value from each
 * provider and passes them to createInstance in a fixed order. create is the static entry point
 * for building the factory itself.
 */
package ideas;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.providers.StreamPickerController;
import app.ui.ideas.IdeasFeedLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import locale.LocaleDetector;
import news.rss.IdeaPreferences;

public final class ProviderFactory implements Factory<IdeasViewModel> {
  /**
   * Despite its name, get casts this provider's value to IdeasFeedLoader. The next five must
   * supply IdeaPreferences, AdController, StreamPickerController, LocaleDetector and
   * AdEventListener, in that order.
   */
  private final Provider tickerProvider;

  private final Provider quoteProvider;

  private final Provider settingsProvider;

  private final Provider portfolioProvider;

  private final Provider historyProvider;

  private final Provider alertProvider;

  public ProviderFactory(Provider tickerProvider, Provider quoteProvider,
      Provider settingsProvider, Provider portfolioProvider, Provider historyProvider,
      Provider alertProvider) {
    this.tickerProvider = tickerProvider;
    this.quoteProvider = quoteProvider;
    this.settingsProvider = settingsProvider;
    this.portfolioProvider = portfolioProvider;
    this.historyProvider = historyProvider;
    this.alertProvider = alertProvider;
  }

  @Override
  public IdeasViewModel get() {
    // Builds a new view model on every call. A provider that yields the wrong type fails here with
    // ClassCastException.
    return createInstance(((IdeasFeedLoader) tickerProvider.get()), ((IdeaPreferences) quoteProvider.get()), ((AdController) settingsProvider.get()), ((StreamPickerController) portfolioProvider.get()), ((LocaleDetector) historyProvider.get()), ((AdEventListener) alertProvider.get()));
  }

  public static ProviderFactory create(Provider tickerProvider,
      Provider quoteProvider, Provider settingsProvider,
      Provider portfolioProvider, Provider historyProvider,
      Provider alertProvider) {
    // The arguments must keep the constructor's order, since every provider is raw and nothing
    // checks the types until get.
    return new ProviderFactory(tickerProvider, quoteProvider, settingsProvider, portfolioProvider, historyProvider, alertProvider);
  }

  public static IdeasViewModel createInstance(IdeasFeedLoader ideasFeedLoader,
      IdeaPreferences ideaPreferences, AdController adController,
      StreamPickerController streamPickerController, LocaleDetector localeDetector,
      AdEventListener adEventListener) {
    return new IdeasViewModel(ideasFeedLoader, ideaPreferences, adController, streamPickerController, localeDetector, adEventListener);
  }
}
