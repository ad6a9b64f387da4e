// org.joda.time.base.AbstractInstant
package m20;

import org.joda.time.ReadableInstant;

/**
 * Adds no members; implementers are plain Joda ReadableInstants.
 */
public interface b_2 extends ReadableInstant {
}
