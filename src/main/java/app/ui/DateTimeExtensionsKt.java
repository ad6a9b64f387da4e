package app.ui;

import dy.s_2;

public abstract class DateTimeExtensionsKt {
    public static final org.joda.time.b_2 toStartOfDay(org.joda.time.b_2 $this$startDate) {
        s_2.g($this$startDate, "<this>");
        org.joda.time.b_2 startOfDay = $this$startDate.U(0);
        s_2.f(startOfDay, "this.withMillisOfDay(0)");
        return startOfDay;
    }

    /** The same instant, read as UTC; the b_2 stand-in keeps no zone, so its millis carry over. */
    public static final org.joda.time.b_2 toUtc(org.joda.time.b_2 $this$toUtc) {
        s_2.g($this$toUtc, "<this>");
        return new org.joda.time.b_2($this$toUtc.N());
    }
}
