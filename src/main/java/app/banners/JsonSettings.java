/*
 * Single-argument Kotlin lambda that configures a JsonBuilder. With it, encoding leaves out
 * properties whose value is null, and decoding skips JSON keys that the target class lacks instead
 * of failing.
 */
package app.banners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings instance = new JsonSettings();

    JsonSettings() {
        // Declares an arity of one, matching the single parameter that invoke accepts.
        super(1);
    }

    public final void configure(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setExplicitNulls(false);
        jsonBuilder.setIgnoreUnknownKeys(true);
    }

    @Override // cy.Function1
    public Object invoke(Object obj) {
        // A non-JsonBuilder argument fails the cast with ClassCastException, and the lambda
        // returns Unit because it only mutates the builder.
        configure((JsonBuilder) obj);
        return Unit.INSTANCE;
    }
}
