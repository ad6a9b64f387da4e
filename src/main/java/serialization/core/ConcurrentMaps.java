/*
 * Creates ConcurrentHashMap instances with a chosen initial capacity for the serialization cache.
 */
package serialization.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMaps {

  public static final Map newConcurrentMap(int initialCapacity) {
    return new ConcurrentHashMap(initialCapacity);
  }
}
