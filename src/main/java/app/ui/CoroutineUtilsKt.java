package app.ui;

import a10.u_2;
import a10.z_2;

import dy.s_2;

import px.r_2;

public abstract class CoroutineUtilsKt {
    public static u_2 createDropOldestChannel$default(int i, int i2, Object obj) {
        // Bit 1 of the mask means capacity was omitted; it then defaults to 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return createDropOldestChannel(i);
    }

    public static final u_2 createDropOldestChannel(int capacity) {
        return z_2.a(capacity, 1, z00.d_2.DROP_OLDEST);
    }

    public static final void resumeIfActive(x00.o_2 $this$resumeIfActive, Object result) {
        s_2.g($this$resumeIfActive, "<this>");
        // When b() is false the result is dropped and nothing is thrown.
        if ($this$resumeIfActive.b()) {
            $this$resumeIfActive.resumeWith(r_2.b(result));
        }
    }

    public static final void resumeWithExceptionIfActive(x00.o_2 $this$resumeWithExceptionIfActive, Throwable exception) {
        s_2.g($this$resumeWithExceptionIfActive, "<this>");
        s_2.g(exception, "exception");
        // Same guard: a late exception is dropped rather than thrown.
        if ($this$resumeWithExceptionIfActive.b()) {
            r_2.a_2 companion = r_2.b;
            $this$resumeWithExceptionIfActive.resumeWith(r_2.b(px.s_2.a(exception)));
        }
    }
}
