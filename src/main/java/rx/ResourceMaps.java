/*
 * Builds an insertion-ordered map from an Android string-array resource whose items alternate key
 * and value.
 */
package rx;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceMaps {
    // Reads a flat array as consecutive key/value pairs; an odd trailing element is ignored
    private static final Map pairsToMap(Object[] pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Integer division drops an odd last item: 5 items give 2 pairs, taken from indices 0–1
        // and 2–3.
        int length = pairs.length / 2;
        for (int pair = 0; pair < length; pair++) {
            int keyIndex = pair * 2;
            // A repeated key keeps the later value but stays at its first position.
            linkedHashMap.put(pairs[keyIndex], pairs[keyIndex + 1]);
        }
        return linkedHashMap;
    }

    /**
     * context acts as the receiver, and the resource's items are read as key, value, key, value.
     */
    public static final Map<String, String> fromResourceArray(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String[] stringArray = context.getResources().getStringArray(resId);
        Intrinsics.checkNotNullExpressionValue(stringArray, "this.resources.getStringArray(resId)");
        return pairsToMap(stringArray);
    }
}
