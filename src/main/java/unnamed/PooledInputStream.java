/*
 * Wraps a bitmap input stream and forwards every InputStream call to it. Any IOException thrown by
 * read or skip is stored in the exception field before it is rethrown, so the owner can check
 * afterwards whether the stream failed. Instances are recycled through the static pool: release
 * clears both fields and offers the object back.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {

    /**
     * Shared pool of released instances. release locks on the deque itself before offering to it.
     */
    public static final ArrayDeque pool = new ArrayDeque<>(0);

    public com.bumptech.glide.load.resource.bitmap.b wrapped;

    /**
     * Holds the last IOException seen by read or skip. It stays null until a failure, and release
     * clears it.
     */
    public IOException exception;

    // Clears the stream's state and returns it to the shared pool.
    public final void release() {
        this.exception = null;
        this.wrapped = null;
        ArrayDeque pool = PooledInputStream.pool;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public final int available() {
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    @Override
    public final boolean markSupported() {
        // Returns true whenever a stream is wrapped; with wrapped null, the getClass call throws
        // NullPointerException.
        this.wrapped.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.wrapped.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int i, int i2) throws IOException {
        try {
            return this.wrapped.read(buffer, i, i2);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
