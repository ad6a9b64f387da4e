/*
 * Shared base for importers that download data over HTTP and parse CSV. A subclass gets a Ktor
 * client through getClient and a CsvReader through getCsvReader, and reports failures through
 * fail. The Ktor client is built on the first getClient call from the injected OkHttp client, so
 * the OkHttp instance is not requested while the importer is being constructed. Both the reader
 * and the client are created once per instance and shared by all later calls.
 */
package app.importing;

import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvReaderContext;
import com.github.doyaaaaaken.kotlincsv.dsl.context.InsufficientFieldsRowBehaviour;

import com.velleto.investgeros.importing.data.exceptions.ImportFlowException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;

import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import okhttp3.OkHttpClient;

import com.github.doyaaaaaken.kotlincsv.client.CsvReader;

public abstract class HttpImporter {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Read only in configureEngine, so no OkHttp client is obtained until the Ktor client is first
     * built.
     */
    private final dagger.Lazy httpClient;
    private final CsvReader csvReader;
    /**
     * Caches the Ktor client from createClient. The first getValue runs the builder under Kotlin's
     * default synchronized lazy mode, and later calls return the same instance.
     */
    private final Lazy lazyClient;

    protected final HttpClient getClient() {
        return (HttpClient) this.lazyClient.getValue();
    }

    protected final CsvReader getCsvReader() {
        return this.csvReader;
    }

    public HttpImporter(dagger.Lazy httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
        // The CSV reader is created eagerly, skipping empty lines and rows with too few fields, so
        // every subclass parses with the same settings.
        this.csvReader = zk.a_2.a(config -> configureCsvReader((CsvReaderContext) config));
        // The lambda captures this but runs only on the first getClient call, after construction
        // has finished. It reads httpClient, which is assigned above.
        this.lazyClient = LazyKt.lazy(() -> createClient(this));
    }

    private static final Unit configureCsvReader(CsvReaderContext csvReaderContext) {
        Intrinsics.checkNotNullParameter(csvReaderContext, "$this$csvReader");
        csvReaderContext.setSkipEmptyLine(true);
        // Rows with fewer fields than the others are dropped instead of raising a parse error.
        csvReaderContext.setInsufficientFieldsRowBehaviour(InsufficientFieldsRowBehaviour.IGNORE);
        return Unit.INSTANCE;
    }

    private static final HttpClient createClient(HttpImporter httpImporter) {
        // Configuration is nested: the client lambda configures the engine, and the engine lambda
        // hands over the injected OkHttp client.
        return HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> configureClient(httpImporter, (HttpClientConfig) config));
    }

    private static final Unit configureClient(HttpImporter httpImporter, HttpClientConfig httpClientConfig) {
        Intrinsics.checkNotNullParameter(httpClientConfig, "$this$HttpClient");
        httpClientConfig.engine(engineConfig -> configureEngine(httpImporter, (OkHttpConfig) engineConfig));
        return Unit.INSTANCE;
    }

    /** Lets the Ktor engine reuse the injected OkHttp client. */
    private static final Unit configureEngine(HttpImporter httpImporter, OkHttpConfig okHttpConfig) {
        Intrinsics.checkNotNullParameter(okHttpConfig, "$this$engine");
        // Calling get forces the dagger.Lazy. Because the Ktor client is built once, this happens
        // at most once per importer.
        okHttpConfig.setPreconfigured((OkHttpClient) httpImporter.httpClient.get());
        return Unit.INSTANCE;
    }

    /**
     * Never returns normally; the type parameter only lets callers use it where a value is
     * expected. For example, fail("Bad file", "no header") throws with the message "Bad file: no
     * header".
     */
    protected final <T> T fail(String title, String details) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(details, "details");
        String message = new StringBuilder(title).append(": ").append(details).toString();
        Intrinsics.checkNotNullExpressionValue(message, "message.toString()");
        // The exception has no cause attached, so details must already hold whatever context the
        // caller wants reported.
        throw new ImportFlowException(message, null);
    }
}
