package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** The stand-in server's data file, read by tests for the values the app's parsers must return. */
object MarketDataFile {
    val root: JsonObject by lazy {
        JsonParser.parseString(File("stubs/stubserver/market-data.json").readText()).asJsonObject
    }

    fun ticker(symbol: String): JsonObject =
        root.getAsJsonArray("tickers").map { it.asJsonObject }.first { it.get("symbol").asString == symbol }

    /** The daily closes of a ticker, oldest first; the last one is today's price. */
    fun closes(symbol: String): List<Double> = ticker(symbol).getAsJsonArray("closes").map { it.asDouble }

    fun last(symbol: String): Double = closes(symbol).last()

    /** An HTTP client with the stand-in server's redirect, as app.di2.NetworkModule adds it. */
    fun client(): s10.z_2 = s10.z_2.a_2().a(ApiHostRedirect()).b()
}
