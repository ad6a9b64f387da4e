/*
 * Computes at class load how many milliseconds the device's default zone differs from Warsaw,
 * returned by getPolandDiff. The difference uses each zone's offset at epoch instant 0, plus a
 * one-hour correction that depends on the current date. It is not recomputed while the class stays
 * loaded.
 */
package app.util;

import dy.s_2;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeZoneOffsets {
    public static final TimeZoneOffsets instance = new TimeZoneOffsets();
    /**
     * Must be initialized above the static block, which reads it through daylightAdjustment. If it
     * were placed below, it would still be 0 there and the correction would be lost.
     */
    private static final long hourMillis = TimeUnit.HOURS.toMillis(1);
    private static final long newYorkDiff;
    private static final long polandDiff;

    private TimeZoneOffsets() {
    }

    static {
        Date currentDate = new Date();
        TimeZone defaultTimeZone = TimeZone.getDefault();
        TimeZone moscowTimeZone = TimeZone.getTimeZone("Europe/Moscow");
        TimeZone polandTimeZone = TimeZone.getTimeZone("Europe/Warsaw");
        TimeZone newYorkTimeZone = TimeZone.getTimeZone("America/New_York");
        s_2.f(defaultTimeZone, "default");
        s_2.f(moscowTimeZone, "moscowTimeZone");
        instance.daylightAdjustment(defaultTimeZone, moscowTimeZone, currentDate);
        s_2.f(polandTimeZone, "polandTimeZone");
        long daylightAdjustment2 = instance.daylightAdjustment(defaultTimeZone, polandTimeZone, currentDate);
        s_2.f(newYorkTimeZone, "newYorkTimeZone");
        long daylightAdjustment3 = instance.daylightAdjustment(defaultTimeZone, newYorkTimeZone, currentDate);
        long offset = (long) defaultTimeZone.getOffset(0);
        // Example: with a default zone of UTC and Warsaw now in summer time, the correction is
        // -3,600,000 and Warsaw's offset at instant 0 is 3,600,000, so polandDiff is -7,200,000.
        polandDiff = (daylightAdjustment2 + offset) - ((long) polandTimeZone.getOffset(0));
        newYorkDiff = (offset + daylightAdjustment3) - ((long) newYorkTimeZone.getOffset(0));
    }

    // An hour back when the local zone has no DST but the other zone is currently in DST.
    private final long daylightAdjustment(TimeZone timeZone, TimeZone timeZone2, Date date) {
        return (timeZone.useDaylightTime() || !timeZone2.inDaylightTime(date)) ? 0 : -hourMillis;
    }

    public final long getPolandDiff() {
        return polandDiff;
    }
}
