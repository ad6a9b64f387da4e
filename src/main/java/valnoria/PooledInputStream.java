/*
 * Wraps an InputStream in a reusable object drawn from a shared static pool. Every read, skip,
 * mark, reset, available and close call is forwarded to the wrapped stream. An IOException thrown
 * by a read or skip call is remembered. obtain takes a pooled instance, or makes a new one, and
 * attaches the source. recycle clears the source and the error and returns the instance to the
 * pool. Only pool access is synchronized. After recycle the wrapped stream is null, so an instance
 * must not be used again until obtain hands it out with a new source.
 */
package valnoria;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    private InputStream stream;
    private IOException error;
    private final static Queue POOL = Queues.createQueue(0);

    PooledInputStream() {}

    public static PooledInputStream obtain(InputStream source) {
        PooledInputStream stream;
        synchronized (POOL) {
            stream = (PooledInputStream) POOL.poll();
        }
        // On first use the pool is empty, so poll returns null and a fresh instance is made. That
        // instance joins the pool only when recycle is called.
        if (stream == null) {
            stream = new PooledInputStream();
        }

        stream.setStream(source);
        return stream;
    }

    public IOException getError() {
        return this.error;
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    public void recycle() {
        // Clearing both fields first keeps a later obtain from seeing the old source or the
        // previous error. recycle does not close the wrapped stream.
        this.error = null;
        this.stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void close() throws IOException {
        // Closes only the wrapped stream. The instance stays out of the pool until recycle is
        // called.
        this.stream.close();
    }

    void setStream(InputStream source) {
        this.stream = source;
    }

    @Override
    public void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            // The exception is recorded and then rethrown, so the caller still sees it and
            // getError can report it later. The recorded error stays until the next failure or
            // until recycle runs.
            this.error = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return this.stream.skip(byteCount);
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.stream.read(buffer, offset, length);
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }
}
