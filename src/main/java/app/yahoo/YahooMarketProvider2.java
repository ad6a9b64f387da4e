/*
 * Supplies ticker lists from Yahoo for a country and instrument type (stock or ETF) behind the
 * ProviderByCountry interface. fetchCountryCandles picks one of two paths from a remote config
 * flag that is read once per instance: a screener query built per region, or a preset symbol
 * string from Android string resources sent as a quotes request. Both paths load a crumb from
 * YahooAuthService, call YahooApi with it, run the whole call through authRetrySingle, and map
 * each quote item to a ticker through YahooQuoteMapper with one shared timestamp. Unsupported
 * country or type pairs throw NotSupportedMarketException on the screener path but give an empty
 * list on the preset path.
 */
package app.yahoo;

import android.content.Context;

import app.analytics.ErrorLogger;
import app.config.MarketStrings;
import app.market.Market2;
import app.marketdata.ProviderByCountry;
import app.products.RemoteConfigManager;
import app.quotes.YahooQuoteMapper;
import app.ui.TextUtilsKt;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;
import com.velleto.investgeros.markets.providers.yahoo.data.auth.YahooAuthService;
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooListResponseBean;
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooListResultBean;
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteResultItemBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.KotlinNothingValueException;

import app.reactive.b0_2;
import app.reactive.x_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import qx.CollectionsKt;
import qx.SetsKt;

public final class YahooMarketProvider2 implements ProviderByCountry {
    public static final app.yahoo.YahooMarketProvider2.Companion Companion = new app.yahoo.YahooMarketProvider2.Companion((DefaultConstructorMarker)null);
    private final YahooApi yahooApi;
    /**
     * Error logger passed to YahooQuoteMapper for every quote mapped on either path.
     */
    private final ErrorLogger crashes;
    private final YahooAuthService authService;
    private final RemoteConfigManager remoteConfig;
    private final Context context;
    /**
     * Holds the dynamic-market flag; the delegate computes it from remote config on first access
     * and then keeps it, so later config changes do not switch paths for this instance.
     */
    private final Lazy tickersEnabled$delegate;

    public YahooMarketProvider2(YahooApi yahooApi, ErrorLogger crashes, YahooAuthService authService, RemoteConfigManager remoteConfig, Context context) {
        Intrinsics.checkNotNullParameter(yahooApi, "yahooApi");
        Intrinsics.checkNotNullParameter(crashes, "crashes");
        Intrinsics.checkNotNullParameter(authService, "authService");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(context, "context");
        this.yahooApi = yahooApi;
        this.crashes = crashes;
        this.authService = authService;
        this.remoteConfig = remoteConfig;
        this.context = context;
        this.tickersEnabled$delegate = LazyKt.lazy((Function0)(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                return YahooMarketProvider2.this.remoteConfig.isYahooDynamicMarket();
            }
        }));
    }

    // Request body for the Yahoo screener: most traded quotes of the region above a minimum market cap
    private final String buildScreenerQuery(Market2 market, Market type) {
        String region;
        // Countries without a region code here, and any type other than STOCK or ETF, throw
        // NotSupportedMarketException while the query is built, before any network call.
        switch (market) {
            case USA:
                region = "us";
                break;
            case HONG_KONG:
                region = "hk";
                break;
            case INDIA:
                region = "in";
                break;
            case GERMANY:
                region = "de";
                break;
            case JAPAN:
                region = "jp";
                break;
            case UK:
                region = "gb";
                break;
            case ITALY:
                region = "it";
                break;
            case SPAIN:
                region = "es";
                break;
            case AUSTRALIA:
                region = "au";
                break;
            case CANADA:
                region = "ca";
                break;
            case SOUTH_KOREA:
                region = "kr";
                break;
            case FRANCE:
                region = "fr";
                break;
            default:
                this.throwUnsupportedMarket(market, type);
                // Never reached, because throwUnsupportedMarket always throws; it only closes the
                // branch so region counts as assigned.
                throw new KotlinNothingValueException();
        }

        String quoteType;
        switch (type) {
            case STOCK:
                quoteType = "EQUITY";
                break;
            case ETF:
                quoteType = "ETF";
                break;
            default:
                this.throwUnsupportedMarket(market, type);
                throw new KotlinNothingValueException();
        }

        // Thresholds differ by country, for example INDIA uses 200000000000 while USA falls to the
        // default 2000000000; the value is written unquoted, as a JSON number.
        long marketCapMin;
        switch (market) {
            case HONG_KONG:
            case UK:
                marketCapMin = 20000000000L;
                break;
            case INDIA:
                marketCapMin = 200000000000L;
                break;
            case SOUTH_KOREA:
                marketCapMin = 2000000000000L;
                break;
            case FRANCE:
                marketCapMin = 10000000000L;
                break;
            default:
                marketCapMin = 2000000000L;
        }

        // The body asks for 50 quotes from offset 0 sorted by dayvolume descending, filtered by
        // region equal to the code chosen above and intradaymarketcap greater than marketCapMin;
        // for example JAPAN with STOCK gives quoteType EQUITY, region jp and a floor of
        // 2000000000.
        return "\n        {\n    \"offset\": 0,\n    \"size\": 50,\n    \"sortField\": \"dayvolume\",\n    \"sortType\": \"DESC\",\n    \"quoteType\": \"" + quoteType + "\",\n    \"query\": {\n        \"operator\": \"AND\",\n        \"operands\": [\n            {\n                \"operator\": \"or\",\n                \"operands\": [\n                    {\n                        \"operator\": \"EQ\",\n                        \"operands\": [\n                            \"region\",\n                            \"" + region + "\"\n                        ]\n                    }\n                ]\n            },\n            {\n                \"operator\": \"or\",\n                \"operands\": [\n                    {\n                        \"operator\": \"GT\",\n                        \"operands\": [\n                            \"intradaymarketcap\",\n                            " + marketCapMin + "\n                        ]\n                    }\n                ]\n            }\n        ]\n    },\n    \"userId\": \"\",\n    \"userIdType\": \"guid\"\n}\n        ";
    }

    private final x_2 fetchDynamicTickers(Market type, Market2 market) {
        // The query is built eagerly, so an unsupported market throws from this method itself
        // rather than from inside the returned stream.
        String query = this.buildScreenerQuery(market, type);
        x_2 responseCrumbs = this.authService.loadCrumb();
        // The query string is captured once, so every crumb that reaches this function sends the
        // identical body to screenStocks.
        Function1 screenFunction = new Function1<String, b0_2>() {
            public final b0_2 fetchScreener(String crumb) {
                Intrinsics.checkNotNullParameter(crumb, "crumb");
                return YahooMarketProvider2.this.yahooApi.screenStocks(crumb, query);
            }

            @Override
            public b0_2 invoke(String crumb) {
                return fetchScreener(crumb);
            }
        };
        // Each crumb goes through bindCrumb to screenFunction, which makes the screener request
        // with that crumb.
        x_2 screenResponse = responseCrumbs.t((crumb) -> {
            return bindCrumb(screenFunction, crumb);
        });
        Function1 retryFunction = new Function1<x_2, b0_2>() {
            public final b0_2 retryAuth(x_2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return YahooMarketProvider2.this.authService.authRetrySingle(it);
            }

            @Override
            public b0_2 invoke(x_2 it) {
                return retryAuth(it);
            }
        };
        // compose hands the whole crumb-plus-screener stream, not single values, to
        // authRetrySingle; x_2.wrap turns the returned source back into an x_2 so z can follow.
        x_2 retriedResponse = x_2.wrap(screenResponse.compose((single) -> {
            return bindQuotes(retryFunction, x_2.wrap(single));
        }));
        Function1 mapFunction = new Function1<YahooListResponseBean, List>() {
            public final List mapResponse(YahooListResponseBean response) {
                Intrinsics.checkNotNullParameter(response, "response");
                long lastDateTime = System.currentTimeMillis();
                // One result entry is taken from finance.result through CollectionsKt.g0 and its
                // quotes are mapped in the order received; unlike the preset path, no volume sort
                // and no count of 50 is applied here.
                Iterable quotes = (Iterable)((YahooListResultBean)CollectionsKt.g0(response.getFinance().getResult())).getQuotes();
                // Capacity follows the quote count when collectionSizeOrDefault can read it, else
                // 10; all tickers share the timestamp taken just above.
                Collection tickers = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(quotes, 10)));
                Iterator iterator = quotes.iterator();

                while(iterator.hasNext()) {
                    YahooQuoteResultItemBean item = (YahooQuoteResultItemBean)iterator.next();
                    tickers.add(YahooQuoteMapper.INSTANCE.toTicker(item, null, lastDateTime, YahooMarketProvider2.this.crashes));
                }

                return (List)tickers;
            }

            @Override
            public List invoke(YahooListResponseBean response) {
                return mapResponse(response);
            }
        };
        // z applies mapFunction to each screener response, so subscribers receive ticker lists
        // rather than raw response beans.
        x_2 result = retriedResponse.z((response) -> {
            return mapToList(mapFunction, response);
        });
        Intrinsics.checkNotNullExpressionValue(result, "private fun getTickersDy\u2026ckers\n            }\n    }");
        return result;
    }

    /**
     * These helpers invoke the given function and cast its result to the type each stream step
     * needs: b0_2 for the crumb and retry steps, List for the mapping step.
     */
    private static final b0_2 bindCrumb(Function1 function, Object crumb) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (b0_2) function.invoke(crumb);
    }

    private static final b0_2 bindQuotes(Function1 function, x_2 single) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(single, "p0");
        return (b0_2) function.invoke(single);
    }

    private static final List mapToList(Function1 function, Object response) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(response);
    }

    // Fixed symbol lists from resources; an empty list means nothing is offered for that market
    private final x_2 fetchPresetTickers(Market type, final Market2 market) {
        // The resource is chosen by type first, then by market; any pairing not listed falls back
        // to TextUtilsKt.emptySuffix.
        String symbols;
        switch (type) {
            case STOCK:
                switch (market) {
                    case USA:
                        symbols = this.context.getString(MarketStrings.stocks_usa);
                        break;
                    case HONG_KONG:
                        symbols = this.context.getString(MarketStrings.stocks_hong_kong);
                        break;
                    case INDIA:
                        symbols = this.context.getString(MarketStrings.stocks_india);
                        break;
                    case GERMANY:
                        symbols = this.context.getString(MarketStrings.stocks_germany);
                        break;
                    case JAPAN:
                        symbols = this.context.getString(MarketStrings.stocks_japan);
                        break;
                    case UK:
                        symbols = this.context.getString(MarketStrings.stocks_uk);
                        break;
                    case ITALY:
                        symbols = this.context.getString(MarketStrings.stocks_italy);
                        break;
                    case SPAIN:
                        symbols = this.context.getString(MarketStrings.stocks_spain);
                        break;
                    case AUSTRALIA:
                        symbols = this.context.getString(MarketStrings.stocks_australia);
                        break;
                    case CANADA:
                        symbols = this.context.getString(MarketStrings.stocks_canada);
                        break;
                    case SOUTH_KOREA:
                        symbols = this.context.getString(MarketStrings.stocks_south_korea);
                        break;
                    case FRANCE:
                        symbols = this.context.getString(MarketStrings.stocks_france);
                        break;
                    default:
                        symbols = TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE);
                }
                break;
            case ETF:
                switch (market) {
                    case USA:
                        symbols = this.context.getString(MarketStrings.etf_usa);
                        break;
                    case HONG_KONG:
                        symbols = this.context.getString(MarketStrings.etf_hong_kong);
                        break;
                    case INDIA:
                        symbols = this.context.getString(MarketStrings.etf_india);
                        break;
                    case GERMANY:
                        symbols = this.context.getString(MarketStrings.etf_germany);
                        break;
                    case JAPAN:
                        symbols = this.context.getString(MarketStrings.etf_japan);
                        break;
                    case UK:
                        symbols = this.context.getString(MarketStrings.etf_uk);
                        break;
                    case ITALY:
                        symbols = this.context.getString(MarketStrings.etf_italy);
                        break;
                    case SPAIN:
                        symbols = this.context.getString(MarketStrings.etf_spain);
                        break;
                    case AUSTRALIA:
                        symbols = this.context.getString(MarketStrings.etf_australia);
                        break;
                    case CANADA:
                        symbols = this.context.getString(MarketStrings.etf_canada);
                        break;
                    case SOUTH_KOREA:
                        symbols = this.context.getString(MarketStrings.etf_south_korea);
                        break;
                    case FRANCE:
                        symbols = this.context.getString(MarketStrings.etf_france);
                        break;
                    default:
                        symbols = TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE);
                }
                break;
            default:
                symbols = TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE);
        }

        Intrinsics.checkNotNullExpressionValue(symbols, "when (market) {\n        \u2026-> String.empty\n        }");
        // A zero-length symbol string returns an empty list at once, with no crumb load and no
        // network call.
        if (symbols.length() == 0) {
            x_2 emptyResult = x_2.y(CollectionsKt.emptyList());
            Intrinsics.checkNotNullExpressionValue(emptyResult, "just(emptyList())");
            return emptyResult;
        } else {
            // Non-empty symbols follow the same crumb, request, authRetrySingle and mapping chain
            // as the screener path, but call getQuotes instead of screenStocks.
            x_2 crumbFlow = this.authService.loadCrumb();
            String presetSymbols = symbols;
            Function1 presetFunction = new Function1<String, b0_2>() {
                // Local copies of the outer bind helpers, used only by the preset chain built
                // inside fetchPreset.
                private b0_2 bindPresetQuotes(Function1 function, x_2 single) {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(single, "p0");
                    return (b0_2) function.invoke(single);
                }

                private List mapPresetList(Function1 function, Object response) {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    return (List) function.invoke(response);
                }

                public final b0_2 fetchPreset(String crumb) {
                    Intrinsics.checkNotNullParameter(crumb, "crumb");
                    x_2 responseFlow = YahooMarketProvider2.this.yahooApi.getQuotes(crumb, presetSymbols);
                    // FetchQuotesFunction passes the whole getQuotes stream to authRetrySingle,
                    // matching the retry step of the screener path.
                    Function1 retryFunction = new FetchQuotesFunction(YahooMarketProvider2.this);
                    x_2 retriedResponse = x_2.wrap(responseFlow.compose((single) -> {
                        return bindPresetQuotes(retryFunction, x_2.wrap(single));
                    }));
                    // TopQuotesFunction sorts the quote results by volume and applies its count of
                    // 50 before mapping, so preset lists come out by descending volume.
                    Function1 mapFunction = new TopQuotesFunction(YahooMarketProvider2.this);
                    // The response reaching TopQuotesFunction must be a YahooQuoteResultBean,
                    // since its invoke casts without checking.
                    return retriedResponse.z((response) -> {
                        return mapPresetList(mapFunction, response);
                    });
                }

                @Override
                public b0_2 invoke(String crumb) {
                    return fetchPreset(crumb);
                }
            };
            // Each crumb reaching t goes through bindPresetCrumb to fetchPreset, which builds the
            // request chain for that crumb.
            x_2 result = crumbFlow.t((crumb) -> {
                return bindPresetCrumb(presetFunction, crumb);
            });
            Intrinsics.checkNotNullExpressionValue(result, "private fun getTickersHa\u2026        }\n        }\n    }");
            return result;
        }
    }

    private static final b0_2 bindPresetCrumb(Function1 function, Object crumb) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (b0_2) function.invoke(crumb);
    }

    // Remote config switch between the screener query and the bundled symbol lists
    private final boolean isDynamicEnabled() {
        // The first call evaluates remote config through the lazy delegate; later calls return the
        // stored Boolean.
        return ((Boolean)this.tickersEnabled$delegate.getValue()).booleanValue();
    }

    private final Void throwUnsupportedMarket(Market2 market, Market type) {
        // Declared to return Void but always throws, so each caller follows the call with a throw
        // that only ends its branch; the message names both the country and the type.
        throw new NotSupportedMarketException("Yahoo does not support county '" + market + "' for " + type);
    }

    @Override
    public x_2 fetchCountryCandles(Market market, Market2 country) {
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(country, "country");
        x_2 result;
        // The choice is made on each call from the stored flag; both paths return an x_2 whose
        // values are ticker lists, so callers see one shape.
        if (this.isDynamicEnabled()) {
            result = this.fetchDynamicTickers(market, country);
        } else {
            result = this.fetchPresetTickers(market, country);
        }

        return result;
    }

    @Override
    public Set<Market2> getSupportedCountries(Market market) {
        Intrinsics.checkNotNullParameter(market, "market");
        Set result;
        // STOCK and ETF list the same twelve countries, matching the region cases in
        // buildScreenerQuery and the resource cases in fetchPresetTickers; other types get an
        // empty set. Adding a country means updating all three places.
        switch (market) {
            case STOCK:
            case ETF:
                result = SetsKt.j(new Market2[]{Market2.USA, Market2.HONG_KONG, Market2.INDIA, Market2.GERMANY, Market2.JAPAN, Market2.UK, Market2.ITALY, Market2.SPAIN, Market2.AUSTRALIA, Market2.CANADA, Market2.SOUTH_KOREA, Market2.FRANCE});
                break;
            default:
                result = SetsKt.emptySet();
        }

        return result;
    }

    /**
     * FetchQuotesFunction reads authService and TopQuotesFunction reads crashes through these
     * static accessors, since the fields are private.
     */
    public static final YahooAuthService access$getAuthService$p(app.yahoo.YahooMarketProvider2 $this) {
        return $this.authService;
    }

    public static final ErrorLogger access$getCrashes$p(app.yahoo.YahooMarketProvider2 $this) {
        return $this.crashes;
    }

    public static final RemoteConfigManager access$getRemoteConfig$p(app.yahoo.YahooMarketProvider2 $this) {
        return $this.remoteConfig;
    }

    public static final YahooApi access$getYahooApi$p(app.yahoo.YahooMarketProvider2 $this) {
        return $this.yahooApi;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
