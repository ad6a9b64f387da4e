/*
 * Immutable wrapper for a URL string; construction fails fast when the string is null.
 */
package app.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalUrl {
    private final String url;

    public ExternalUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }
}
