/*
 * Singleton function object that maps a Candle to its low price. ChartDataBuilder uses it as the
 * lower price selector for candlestick charts.
 */
package app.charts;

import app.model3.Candle;

import cy.l_2;

import dy.s_2;
import dy.u_2;

final class CandleLowSelector extends u_2 implements l_2 {
   public static final CandleLowSelector instance;

   static {
      CandleLowSelector selector = new CandleLowSelector();
      instance = selector;
   }

   CandleLowSelector() {
      super(1);
   }

   public final Float select(Candle price) {
      s_2.g(price, "price");
      return price.getLow();
   }

   @Override
   public Object invoke(Object candle) {
      return select((Candle) candle);
   }
}
