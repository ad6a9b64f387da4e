/*
 * Produces a StoreCookieJar on each get() by reading a Context from the injected provider and
 * calling YahooModule.provideCookieJar. That method constructs a new jar for the context under a
 * fixed name, so every call yields a separate jar; the result goes through h_2.e before the cast.
 */
package app.yahoo3;

import android.content.Context;

import com.velleto.investgeros.core.data.net.StoreCookieJar;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class CookieJarFactory implements d_2<StoreCookieJar> {
  private final YahooModule module;

  private final a_2<Context> contextProvider;

  public CookieJarFactory(YahooModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreCookieJar get() {
    return provideCookieJar(module, contextProvider.get());
  }

  public static CookieJarFactory create(YahooModule module, a_2<Context> contextProvider) {
    return new CookieJarFactory(module, contextProvider);
  }

  public static StoreCookieJar provideCookieJar(YahooModule instance, Context context) {
    return (StoreCookieJar) h_2.e(instance.provideCookieJar(context));
  }
}
