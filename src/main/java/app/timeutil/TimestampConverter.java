/*
 * Converts between a long timestamp and text using DateTimeFormatHolder's formatter. Zero maps to
 * null, and null or empty text maps back to null.
 */
package app.timeutil;

import backupformat.DateTimeFormatHolder;

import org.joda.time.b_2;

public abstract class TimestampConverter {

	public static final String formatTimestamp(long value) {
		// A value of exactly 0 is treated as absent and never formatted.
		return value == 0 ? null
				: new b_2(value)
						.b(DateTimeFormatHolder.INSTANCE.getFormatter());
	}

	public static final Long parseTimestamp(String value) {
		return value == null || value.length() == 0 ? null
				: b_2.C(value,
						DateTimeFormatHolder.INSTANCE.getFormatter()).N();
	}
}
