/*
 * An input stream filter that, after mark(n), keeps reads and skips within n bytes so that reset()
 * can still return to the mark. reset() lifts the cap. Each read or skip first clamps its request
 * to the remaining limit, then subtracts the bytes actually moved.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no cap. Any other value is the number of bytes left before the mark
     * expires.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(PooledInputStream inputStream) {
        super(inputStream);
    }

    /**
     * Trims a request to the remaining cap, or returns -1 once the cap is used up. For example,
     * with limit 5, n = 8 gives 5 and n = 3 gives 3; with limit 0, any n gives -1. With no cap, n
     * is returned unchanged.
     */
    public final long clampToLimit(long n) {
        long n2;
        int i = this.limit;
        if (i != 0) {
            n2 = i;
            if (i == Integer.MIN_VALUE || n <= n2) {
                return n;
            }
        } else {
            n2 = -1;
        }
        return n2;
    }

    /**
     * Leaves the cap alone when there is no cap, or when n is -1 (end of stream from a bulk read).
     */
    public final void consumeLimit(long n) {
        int i = this.limit;
        if (i == Integer.MIN_VALUE || n == -1) {
            return;
        }
        this.limit = (int) (i - n);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Never reports more bytes than the cap allows.
        return this.limit == Integer.MIN_VALUE ? super.available() : Math.min(this.limit, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        this.limit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        long j = clampToLimit(n);
        // An exhausted cap reports 0 bytes skipped, as skip has no end-of-stream value.
        if (j == -1) {
            return 0L;
        }
        long n2 = super.skip(j);
        consumeLimit(n2);
        return n2;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        // Asks the wrapped stream for at most the capped count. With limit 4 and len 10, only 4
        // bytes are requested, and the number actually read is then deducted.
        int n = (int) clampToLimit(len);
        if (n == -1) {
            return -1;
        }
        int read = super.read(b, off, n);
        consumeLimit(read);
        return read;
    }
}
