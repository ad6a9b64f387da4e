/*
 * Singleton function object that maps a Candle to its high price. ChartDataBuilder uses it as the
 * upper price selector for candlestick charts.
 */
package app.charts;

import app.model3.Candle;

import cy.l_2;

import dy.s_2;
import dy.u_2;

final class CandleHighSelector extends u_2 implements l_2 {
   public static final CandleHighSelector instance;

   static {
      CandleHighSelector selector = new CandleHighSelector();
      instance = selector;
   }

   CandleHighSelector() {
      super(1);
   }

   public final Float select(Candle price) {
      s_2.g(price, "price");
      return price.getHigh();
   }

   @Override
   public Object invoke(Object candle) {
      return select((Candle) candle);
   }
}
