/*
 * Builds a favicon lookup URL by appending only the host of a fixed site URL, with no scheme or
 * path, to a query string. IdeaAdapterDelegatesKt reads the favicon URL through the one shared
 * instance.
 */
package app.ui.ideas;

import cy.a_2;

import dy.u_2;

import java.net.URL;

final class FaviconUrlProvider extends u_2 implements a_2 {
   public static final FaviconUrlProvider instance = new FaviconUrlProvider();

   FaviconUrlProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      try {
         return "https://www.google.com/s2/favicons?domain=" + (new URL("https://www.tradingview.com")).getHost();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the checked exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
