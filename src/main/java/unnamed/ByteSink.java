/*
 * Declares a byte sink that is also a NIO WritableByteChannel; its write methods return the sink
 * so calls can be chained, and flush is declared with no checked exception.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface ByteSink extends OutputSink, WritableByteChannel {
    @Override
    void flush();

    ByteSink write(byte[] source);

    ByteSink writeByte(int value);

    ByteSink writeByteString(ByteString byteString);

    ByteSink writeInt(int value);

    ByteSink writeLong(long value);

    ByteSink writeRange(int count, byte[] source);

    ByteSink writeShort(int value);

    ByteSink writeUtf8(String text);
}
