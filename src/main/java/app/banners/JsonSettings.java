package app.banners;

import cy.Function1;

import dy.Intrinsics;
import dy.Lambda;

import p10.JsonBuilder;

import px.Unit;

final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings instance = new JsonSettings();

    JsonSettings() {
        super(1);
    }

    /**
     * Runs once for each Json built by JsonProvider. invoke adapts it to Function1 and returns
     * Unit.
     */
    public final void configure(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.f(false);
        jsonBuilder.g(true);
    }

    @Override // cy.Function1
    public Object invoke(Object obj) {
        configure((JsonBuilder) obj);
        return Unit.INSTANCE;
    }
}
