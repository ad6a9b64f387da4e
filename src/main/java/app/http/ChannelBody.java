/*
 * A request body whose bytes come from a block that yields a Ktor ByteReadChannel. a() reports the
 * stored length, or -1 when it is null. b() always returns null. i() copies the channel into the
 * given sink.
 */
package app.http;

import dy.s_2;

import h20.m_2;
import h20.y_2;

import s10.c0_2;
import s10.x_2;

public final class ChannelBody extends c0_2 {
    private final cy.a_2 channelBlock;
    private final Long contentLength;

    public ChannelBody(Long contentLength, cy.a_2 block) {
        super();
        s_2.g(block, "block");
        this.contentLength = contentLength;
        this.channelBlock = block;
    }

    @Override
    public long a() {
        Long length = this.contentLength;
        if (length != null) {
            return length.longValue();
        }
        return -1L;
    }

    @Override
    public x_2 b() {
        return null;
    }

    @Override
    public void i(h20.c_2 sink) throws java.io.IOException {
        s_2.g(sink, "sink");
        // The block is invoked anew on every call to i(), so each write reads from a freshly
        // obtained channel.
        y_2 source = m_2.e(io.ktor.utils.io.jvm.javaio.b_2.d((io.ktor.utils.io.ByteReadChannel) this.channelBlock.invoke(), null, 1, null));
        try {
            sink.S0(source);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                zx.b_2.a(source, error);
            }
        }
        // On success the source reaches zx.b_2.a with null; on failure the catch block passes the
        // caught error instead and rethrows it.
        zx.b_2.a(source, null);
    }
}
