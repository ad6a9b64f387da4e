// org.joda.time.base.BaseDateTime
package m20;

import org.joda.time.ReadableDateTime;

/**
 * Adds no members; implementers are plain Joda ReadableDateTimes.
 */
public interface d_2 extends ReadableDateTime {
}
