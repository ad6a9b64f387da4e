/*
 * Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (not served): nothing is
 * sent anywhere; the events, user id and properties are kept in memory.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** The events logged, in order, as "name" or "name {params}". */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public final Map<String, String> userProperties = new ConcurrentHashMap<>();

    public volatile String userId;

    public volatile String currentScreen;

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Keeps any name and parameters; Firebase checks event names and drops invalid events.
     */
    public void logEvent(String name, Bundle params) {
        if (params == null) {
            events.add(name);
        } else {
            StringBuilder text = new StringBuilder(name).append(" {");
            for (String key : params.keySet()) {
                if (text.charAt(text.length() - 1) != '{') text.append(", ");
                text.append(key).append('=').append(params.get(key));
            }
            events.add(text.append('}').toString());
        }
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    /**
     * Records only the name; Firebase also uses the activity or override for the screen class.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }
}
