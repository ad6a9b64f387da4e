package tradingview.converter

import app.tradingview.Location
import app.ui.TextUtilsKt.toLowerCaseLocale
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * [Converter.Factory] The factory class handles conversions of object to other types,
 * in this case only [Location] -> [String]
 */
class LocationConverterFactory : Converter.Factory() {

    /**
     * One shared instance; the cast holds because it is only handed out for Location.
     */
    private val converter : Converter<Any, String> = Converter { value ->
        toLowerCaseLocale((value as Location).toString())
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit ): Converter<*, String>?
    {
        // Returning null lets Retrofit try other factories for every other type.
        return if (type == Location::class.java) converter else null
    }
}
