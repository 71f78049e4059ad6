/*
 * Reference-counted wrapper that lets FileSource slices share one RandomAccessFile. openSlice
 * raises openCount. close marks the wrapper closed but closes the file at once only when openCount
 * is 0. The ReentrantLock guards closed and openCount, while calls on the file itself run in
 * synchronized(this).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

public final class SharedRandomAccessFile implements Closeable {
    public boolean closed;
    public int openCount;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();

    public SharedRandomAccessFile(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final FileSource openSlice(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // After close, no new slice can be opened, even while older slices keep the file open.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        // The slice is built outside the lock. The count has already been raised, so a concurrent
        // close sees a nonzero openCount and leaves the file open.
        return new FileSource(this, position);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                // A second close does nothing.
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // With slices still open, the file stays open; for example, an openCount of 2
                // means close only sets the flag.
                if (this.openCount != 0) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed under this object's monitor, the same one size() holds while it
            // reads the length.
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable th) {
            // Any Throwable, including an IOException from RandomAccessFile.close, is rethrown
            // unchanged even though close declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            // An IOException from length() reaches the caller as declared.
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
