/*
 * Builds LoginActivityResultHandler instances from two providers for dependency injection through
 * dv.d_2. create only stores the providers. Each get call reads one analytics value and one
 * error-logger value from them and constructs a new handler.
 */
package account;

import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;

public final class LoginActivityResultHandlerFactory implements dv.d_2 {

    private final mx.a_2 analyticsProvider;

    private final mx.a_2 crashesProvider;

    public static LoginActivityResultHandlerFactory create(mx.a_2 analyticsProvider, mx.a_2 crashesProvider) {
        return new LoginActivityResultHandlerFactory(analyticsProvider, crashesProvider);
    }

    public static LoginActivityResultHandler newInstance(AdEventListener analytics, ErrorLogger crashes) {
        return new LoginActivityResultHandler(analytics, crashes);
    }

    @Override
    public LoginActivityResultHandler get() {
        // Provider values are cast without checks, so a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((AdEventListener)this.analyticsProvider.get(), (ErrorLogger)this.crashesProvider.get());
    }

    public LoginActivityResultHandlerFactory(mx.a_2 analyticsProvider, mx.a_2 crashesProvider) {
        this.analyticsProvider = analyticsProvider;
        this.crashesProvider = crashesProvider;
    }
}
