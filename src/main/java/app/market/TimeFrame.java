/*
 * Lists the candle time frames, each with its length in minutes and two string resources. A static
 * map indexes them by minutes, which is their only numeric key.
 */
package app.market;

import app.config.Strings;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TimeFrame {
    M1(1, Strings.time_frame_1min, Strings.time_frame_1min_alias),
    M5(5, Strings.time_frame_5min, Strings.time_frame_5min_alias),
    M15(15, Strings.time_frame_15min, Strings.time_frame_15min_alias),
    M30(30, Strings.time_frame_30min, Strings.time_frame_30min_alias),
    H1(60, Strings.time_frame_1hour, Strings.time_frame_1hour_alias),
    D(60 * 24, Strings.time_frame_1day, Strings.time_frame_1day_alias),
    /**
     * W is 60 * 24 * 5 = 7200 minutes, or five days, while M is 60 * 24 * 30 = 43200 minutes, or
     * thirty days.
     */
    W(60 * 24 * 5, Strings.time_frame_1week, Strings.time_frame_1week_alias),
    M(60 * 24 * 30, Strings.time_frame_1month, Strings.time_frame_1month_alias);
    private final int minutes; // (Minutes)
    private final int stringResAlias;
    private final int stringRes;
    public int getStringRes() { return this.stringRes; }
    public int getStringResAlias() { return this.stringResAlias; }
    TimeFrame(int minutes, int stringRes, int stringResAlias) {
        this.minutes = minutes;
        this.stringRes = stringRes;
        this.stringResAlias = stringResAlias;
    }
    //////////////////////////// COMPANION ////////////////////////////////////
    public static final TimeFrameCompanion Companion = new TimeFrameCompanion();
    public static final class TimeFrameCompanion {
        private TimeFrameCompanion() { }
    }
    private static final Map<Integer, TimeFrame> map = new LinkedHashMap<>();
    static {
        for (TimeFrame value : TimeFrame.values()) {
            // The minute counts double as keys, so two frames of equal length would overwrite each
            // other here, and the later one would win.
            TimeFrame.map.put(value.minutes, value);
        }
    }
}
