// io.ktor.utils.io.jvm.javaio.b_2 stands for io.ktor.utils.io.jvm.javaio.BlockingKt; d = toInputStream with
// Kotlin's default-argument mask (bit 0 set: no parent job, the default).
package io.ktor.utils.io.jvm.javaio;

import io.ktor.utils.io.ByteReadChannel;

import java.io.InputStream;

import kotlinx.coroutines.Job;

public final class b_2 {
    private b_2() {
    }

    public static InputStream d(ByteReadChannel channel, Job parent, int mask, Object marker) {
        return BlockingKt.toInputStream(channel, (mask & 1) != 0 ? null : parent);
    }
}
