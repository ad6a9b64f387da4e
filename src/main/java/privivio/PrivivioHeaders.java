package privivio;

import android.content.Context;

import app.products.RemoteConfigManager;

import com.velleto.investgeros.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers that PrivivioHeadersInterceptor adds to a request: requests to the Privivio base URL
 * ask for JSON and, when remote config holds a client key (privivio_param01), carry it as their
 * authorization; other requests get none.
 */
public final class PrivivioHeaders {
    private final Context context;
    private final RemoteConfigManager settings;

    public PrivivioHeaders(Context context, RemoteConfigManager settings) {
        this.context = context;
        this.settings = settings;
    }

    public Map<String, String> getHeaders(String url) {
        Map<String, String> headers = new LinkedHashMap<>();
        if (!url.startsWith(context.getString(R.string.privivio_base_url))) {
            return headers;
        }
        headers.put("Accept", "application/json");
        String key = settings.getPrivivioParam01();
        if (!key.isEmpty()) {
            headers.put("Authorization", key);
        }
        return headers;
    }
}
