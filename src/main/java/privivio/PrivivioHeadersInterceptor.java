/*
 * OkHttp interceptor that asks PrivivioHeaders for the headers matching each request's full URL.
 * It adds them to a rebuilt copy of the request and passes that copy down the chain.
 */
package privivio;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PrivivioHeadersInterceptor implements Interceptor {
   private final PrivivioHeaders privivioHeaders;

   public PrivivioHeadersInterceptor(PrivivioHeaders privivioHeaders) {
      this.privivioHeaders = privivioHeaders;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      String url = chain.request().url().toString();
      Map headers = this.privivioHeaders.getHeaders(url);
      Request.Builder builder = chain.request().newBuilder();
      Iterator iterator = headers.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry header = (Map.Entry)iterator.next();
         // addHeader appends rather than replaces, so a header already on the request keeps its
         // value and gains a second one. An empty map sends the request on unchanged.
         builder.addHeader((String)header.getKey(), (String)header.getValue());
      }

      return chain.proceed(builder.build());
   }
}
