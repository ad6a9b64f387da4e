/*
 * Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served).
 * There is no config server here: it answers the defaults the app sets (an XML resource of
 * <entry><key/><value/></entry> pairs), and a key it doesn't hold gets the static default ("",
 * 0, false). A fetch finishes at once and activates what the console has published: nothing,
 * unless a test's own call puts values into testPublished.
 */
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Test hook: the values published on the config console (none unless a test puts some). */
    public static final Map<String, String> testPublished = new ConcurrentHashMap<>();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private final Map<String, String> activated = new ConcurrentHashMap<>();

    private volatile int defaultsResId;

    private int loadedResId;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No server here, so there are no fetches to space out. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Keeps the defaults resource; it is read when a value is first asked for. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        defaultsResId = resourceId;
        return Tasks.forResult(null);
    }

    /** Activates the published values at once; true when that changed the active ones. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> published = new HashMap<>(testPublished);
        boolean changed = !activated.equals(published);
        activated.clear();
        activated.putAll(published);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value != null ? Long.parseLong(value) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        return "true".equalsIgnoreCase(value(key));
    }

    private synchronized String value(String key) {
        if (defaultsResId != 0 && defaultsResId != loadedResId) {
            loadedResId = defaultsResId;
            readDefaults(loadedResId);
        }
        String active = activated.get(key);
        return active != null ? active : values.get(key);
    }

    private void readDefaults(int resourceId) {
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    values.put(key, parser.getText().trim());
                    key = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the remote config defaults", e);
        }
    }

    private static Application application() throws ReflectiveOperationException {
        // Firebase takes the context from its own start-up provider; none runs here.
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
