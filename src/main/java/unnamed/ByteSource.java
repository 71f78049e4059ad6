/*
 * Closeable source whose read takes a count and a buffer and returns a long, plus a timeout
 * accessor.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(long count, Buffer2 buffer);

    ReadTimeout timeout();
}
