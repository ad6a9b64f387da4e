/*
 * Turns values of the listed types into strings by reading ValueProvider.value, and returns null
 * for other types so that Retrofit moves on to other factories.
 */
package app.quotes

import assettype.ValueProvider
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class YahooValueConverterFactory(private val types: List<Type>) : Converter.Factory() {

    override fun stringConverter(
        type: Type, annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? =
        if (type in types) valueConverter else null

    /**
     * Each listed type must implement ValueProvider, or this cast throws.
     */
    private val valueConverter: Converter<Any?, String> = Converter<Any?, String> {
        (it as ValueProvider).value
    }

}
