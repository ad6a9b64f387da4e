/*
 * Picks and formats the text shown for a ticker, deciding per Market what goes into title,
 * subtitle and header lines. Each public helper switches on the ticker's market. Most fall back to
 * a price or a company name, while bonds get yield- or maturity-based text when that data is
 * present. The private helpers build the shared pieces: price with change, price alone, and symbol
 * with maturity date.
 */
package app.markets.labels;

import app.datepicker.DateFormatter;
import app.model3.Bond;
import app.model3.Ticker2;
import com.velleto.investgeros.markets.data.type.Market;
import dy.s_2;
import finance.format.NumberFormatter;
import finance.format.ValueFormatter2;
import kotlin.NoWhenBranchMatchedException;

public abstract class MarketLabelsKt {
   /**
    * Last price with its change and percentage, in the ticker's currency and formatted with its
    * price hint.
    */
   private static final String fullName(Ticker2 ticker) {
      return ValueFormatter2.instance.formatChangeWithPercent(ticker.getLastPrice(), ticker.getPriceChange(), ticker.getCurrency(), ticker.getPriceHint());
   }

   /**
    * Last price with a currency prefix and no change.
    */
   private static final String shortName(Ticker2 ticker) {
      return ValueFormatter2.instance.formatValueWithPrefix(ticker.getLastPrice(), ticker.getCurrency(), ticker.getPriceHint());
   }

   /**
    * Returns the symbol alone, unless the ticker has a bond with a maturity date. In that case ",
    * " and the medium-format maturity date are appended.
    */
   private static final String formatVolumeSuffix(Ticker2 ticker) {
      StringBuilder sb = new StringBuilder(ticker.getSymbol());
      Bond bond = ticker.getBond();
      if (bond != null) {
         Number maturityDate = bond.getMaturityDate();
         if (maturityDate != null) {
            long maturity = maturityDate.longValue();
            sb.append(", " + DateFormatter.INSTANCE.formatMediumDateShortYear(maturity));
         }
      }

      String result = sb.toString();
      s_2.f(result, "sb.toString()");
      return result;
   }

   /**
    * Returns the company name for every market except currency, index and commodities, which give
    * null. Bonds get the company name here, unlike in tickerOrNull.
    */
   public static final String symbolOrNull(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String result;
      switch (market) {
         case STOCK:
         case CRYPTO:
         case ETF:
         case FUND:
         case FUTURE:
         case OPTION:
         case UNKNOWN:
         case BOND:
            result = ticker.getCompanyName();
            break;
         case CURRENCY:
         case INDEX:
         case COMMODITIES:
            result = null;
            break;
         default:
            // Reached only for a Market value not listed above.
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   /**
    * Same as symbolOrNull, except that bonds also give null.
    */
   public static final String tickerOrNull(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String result;
      switch (market) {
         case STOCK:
         case CRYPTO:
         case ETF:
         case FUND:
         case FUTURE:
         case OPTION:
         case UNKNOWN:
            result = ticker.getCompanyName();
            break;
         case CURRENCY:
         case INDEX:
         case COMMODITIES:
         case BOND:
            result = null;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   /**
    * Time of the last price, then " | ", then a place. For bonds the place is the company name.
    * For other markets it is the exchange, or the enum name of the market region when the exchange
    * is null.
    */
   public static final String headerLine(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String line;
      switch (market) {
         case BOND:
            line = DateFormatter.INSTANCE.formatLongTime(ticker.getLastDatetime()) + " | " + ticker.getCompanyName();
            break;
         default:
            StringBuilder append = (new StringBuilder()).append(DateFormatter.INSTANCE.formatLongTime(ticker.getLastDatetime())).append(" | ");
            String exchange = ticker.getExchange();
            String place;
            if (exchange == null) {
               place = ticker.getMarketRegion().name();
            } else {
               place = exchange;
            }

            line = append.append(place).toString();
      }

      return line;
   }

   /**
    * For a bond with a last yield, formats the yield with its change and no currency; a missing
    * change counts as 0. A bond without bond data or yield, or a null formatter result, falls back
    * to fullName, as every other market does.
    */
   public static final String bondTitle(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String title;
      switch (market) {
         case BOND: {
            Bond bond = ticker.getBond();
            if (bond != null) {
               Number lastYield = bond.getLastYield();
               if (lastYield != null) {
                  float yield = lastYield.floatValue();
                  ValueFormatter2 formatter = ValueFormatter2.instance;
                  Bond changeBond = ticker.getBond();
                  Float yieldChange;
                  float change;
                  if (changeBond != null && (yieldChange = changeBond.getYieldChange()) != null) {
                     change = yieldChange;
                  } else {
                     change = 0.0F;
                  }

                  title = formatter.formatChangeWithPercent(yield, change, null, ticker.getPriceHint());
                  if (title != null) {
                     break;
                  }
               }
            }

            title = fullName(ticker);
            break;
         }
         default:
            title = fullName(ticker);
            break;
      }

      return title;
   }

   /**
    * For a bond with a last yield, returns the yield from formatSmart followed by "%". Otherwise
    * it returns shortName.
    */
   public static final String bondSubtitle(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String subtitle;
      switch (market) {
         case BOND: {
            Bond bond = ticker.getBond();
            if (bond != null) {
               Number lastYield = bond.getLastYield();
               if (lastYield != null) {
                  float yield = lastYield.floatValue();
                  subtitle = NumberFormatter.instance.formatSmart(yield) + "%";
                  // A string concatenation is never null, so once a yield exists this branch
                  // always breaks.
                  if (subtitle != null) {
                     break;
                  }
               }
            }

            subtitle = shortName(ticker);
            break;
         }
         default:
            subtitle = shortName(ticker);
            break;
      }

      return subtitle;
   }

   /**
    * Symbol for stock-like markets and bonds; company name for currency, index and commodities.
    */
   public static final String displayName(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String result;
      switch (market) {
         case STOCK:
         case CRYPTO:
         case ETF:
         case FUND:
         case FUTURE:
         case OPTION:
         case UNKNOWN:
         case BOND:
            result = ticker.getSymbol();
            break;
         case CURRENCY:
         case INDEX:
         case COMMODITIES:
            result = ticker.getCompanyName();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   /**
    * Like displayName, except that bonds get the symbol plus maturity date from
    * formatVolumeSuffix.
    */
   public static final String displaySubtitle(Ticker2 ticker) {
      s_2.g(ticker, "<this>");
      Market market = ticker.getMarket();
      String result;
      switch (market) {
         case STOCK:
         case CRYPTO:
         case ETF:
         case FUND:
         case FUTURE:
         case OPTION:
         case UNKNOWN:
            result = ticker.getSymbol();
            break;
         case CURRENCY:
         case INDEX:
         case COMMODITIES:
            result = ticker.getCompanyName();
            break;
         case BOND:
            result = formatVolumeSuffix(ticker);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }
}
