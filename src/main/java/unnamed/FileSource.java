/*
 * Reads a random-access file shared with other sources, starting from this source's own position,
 * and appends the bytes to a segmented buffer; each source keeps its own closed flag. Seek and
 * read both run under the handle's monitor, so sources sharing the file never interleave them, and
 * close decrements the handle's open count under its lock.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements ByteSource {
  public final SharedRandomAccessFile handle;
  public long position;
  public boolean closed;

  public FileSource(SharedRandomAccessFile sharedRandomAccessFile, long position) {
    this.handle = sharedRandomAccessFile;
    this.position = position;
  }

  @Override
  public final void close() throws IOException {
    SharedRandomAccessFile sharedRandomAccessFile = this.handle;
    // A repeated close returns here, so the open count drops at most once per source.
    if (this.closed) {
      return;
    }
    this.closed = true;
    ReentrantLock reentrantLock = sharedRandomAccessFile.lock;
    reentrantLock.lock();
    try {
      // The file itself is closed only when it was closed and this was its last open stream.
      if (--sharedRandomAccessFile.openCount != 0 || !sharedRandomAccessFile.closed) {
        return;
      }
    }
    finally {
      reentrantLock.unlock();
    }
    // Closing under the monitor that read uses keeps the close from landing between another
    // source's seek and read.
    synchronized (sharedRandomAccessFile) {
      sharedRandomAccessFile.file.close();
    }
  }

  @Override
  public final Timeout timeout() {
    return Timeout.NONE;
  }

  @Override
  public final long read(long byteCount, Buffer2 buffer2) {
    try {
      if (!this.closed) {
        SharedRandomAccessFile sharedRandomAccessFile = this.handle;
        long start = this.position;
        // A byteCount of 0 skips the loop and returns 0 at once.
        if (byteCount >= 0L) {
          long end = byteCount + start;
          long current = start;
          long result;
          while (true) {
            if (current < end) {
              Segment segment = buffer2.writableSegment(1);
              byte[] data = segment.data;
              int limit = segment.limit;
              // Each chunk is capped by the bytes still wanted and by the room left before 8192 in
              // the segment; with limit 0 and a byteCount of 10000, the chunks are 8192 and then
              // at most 1808.
              int toRead = (int)Math.min(end - current, 8192 - limit);
              int total;
              synchronized (sharedRandomAccessFile) {
                sharedRandomAccessFile.file.seek(current);
                total = 0;
                while (total < toRead) {
                  int read = sharedRandomAccessFile.file.read(data, limit, toRead - total);
                  if (read != -1) {
                    total += read;
                    continue;
                  }
                  // A short read followed by end of file keeps the bytes already read; only a
                  // chunk that read nothing becomes -1.
                  if (total == 0) {
                    total = -1;
                  }
                  break;
                }
              }
              if (total != -1) {
                segment.limit += total;
                long count = total;
                current += count;
                buffer2.size += count;
                continue;
              }
              // Nothing more could be read: give back the empty segment.
              if (segment.pos == segment.limit) {
                buffer2.head = segment.pop();
                SegmentPool.recycle(segment);
              }
              // End of file before any byte returns -1 and leaves position unchanged; otherwise
              // the count of bytes read so far is returned.
              if (start == current) {
                result = -1L;
                break;
              }
            }
            result = current - start;
            break;
          }
          if (result != -1L) {
            this.position += result;
          }
          return result;
        }
        Failures.illegalArgument(MiscUtils.concatLong(byteCount, "byteCount < 0: "));
        return 0L;
      }
      Failures.illegalState("closed");
      return 0L;
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic return type lets callers write throw sneakyThrow(e), so the compiler treats that
    // path as ending.
    throw (T) thrown;
  }
}
