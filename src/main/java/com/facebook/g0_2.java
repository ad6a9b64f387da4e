// com.facebook.g0_2 stands for com.facebook.GraphResponse (final, so it holds one); b = getError, d = getJSONObject.
package com.facebook;

import org.json.JSONObject;

public final class g0_2 {
    private final GraphResponse response;

    public g0_2(GraphResponse response) {
        this.response = response;
    }

    public FacebookRequestError b() {
        return response.getError();
    }

    public JSONObject d() {
        return response.getJSONObject();
    }
}
