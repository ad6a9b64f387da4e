/*
 * Caches one value per pair of descriptor and CacheKey in two levels of concurrent maps. The outer
 * map goes from descriptor to an inner map, and the inner map goes from key to value.
 */
package serialization.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SerializerCache {
  /**
   * The outer map is keyed by descriptor, and each inner map is created on the first putValue for
   * that descriptor.
   */
  private final Map cache = ConcurrentMaps.newConcurrentMap(16);

  /**
   * It declares no equals or hashCode, so each key instance matches only itself in the inner maps.
   */
  public static final class CacheKey {}

  public final Object getValue(m10.f_2 descriptor, CacheKey key) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(key, "key");

    Map keys = (Map) cache.get(descriptor);
    Object result;
    if (keys != null) {
      result = keys.get(key);
    } else {
      result = null;
    }
    // Both branches yield result unchanged, so a missing descriptor and a missing key both return
    // null.
    return result == null ? null : result;
  }

  public final Object getOrPut(
      m10.f_2 descriptor, CacheKey key, Function0 defaultValue) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

    Object it = getValue(descriptor, key);
    if (it != null) {
      return it;
    }
    // Runs only on a miss, and a null answer is rejected by the null check in putValue.
    Object answer = defaultValue.invoke();
    putValue(descriptor, key, answer);
    return answer;
  }

  public final void putValue(m10.f_2 descriptor, CacheKey key, Object value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");

    Map keys = (Map) cache.get(descriptor);
    // An inner map starts at capacity 2 and is stored before the value is put.
    if (keys == null) {
      keys = ConcurrentMaps.newConcurrentMap(2);
      cache.put(descriptor, keys);
    }
    keys.put(key, value);
  }
}
