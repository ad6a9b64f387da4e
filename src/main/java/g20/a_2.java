// okhttp3.logging.HttpLoggingInterceptor.Level (an enum, so each constant here holds the Level of
// the same name).
package g20;

import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 {

    public static final a_2 BODY = new a_2(HttpLoggingInterceptor.Level.BODY);

    public final HttpLoggingInterceptor.Level level;

    private a_2(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }
}
