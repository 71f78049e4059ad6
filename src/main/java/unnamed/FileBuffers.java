/*
 * Moves file and stream contents into ByteBuffers and back. mapFile maps a whole file read-only.
 * readToBuffer drains a stream through a 16384-byte scratch array shared between calls via
 * spareBuffer. toByteArray skips copying when a buffer's backing array is exactly its contents,
 * and writeToFile writes a buffer from position 0 and forces it to the device.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public final class FileBuffers {
    private FileBuffers() {
    }

    /**
     * Holds one reusable 16384-byte read array; readToBuffer takes it with getAndSet(null), so two
     * concurrent callers never share it and the second allocates its own.
     */
    public static final AtomicReference spareBuffer = new AtomicReference<>();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        long length = file.length();
        // FileChannel.map cannot produce a buffer longer than Integer.MAX_VALUE bytes, so larger
        // files are refused here with an IOException.
        if (length > Integer.MAX_VALUE) {
            throw new IOException("File too large to map into memory");
        }
        if (length == 0)// the mapped length can't be 0
        {
            throw new IOException("File unsuitable for memory mapping");
        }
        RandomAccessFile raf = null;
        FileChannel fc = null;
        try {
            raf = new RandomAccessFile(file, "");
            fc = raf.getChannel();
            // load() asks for the mapped pages to be brought into memory; the mapping stays usable
            // after the channel and file are closed in the finally block.
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, length).load();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignore) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public static ByteBuffer readToBuffer(InputStream input, boolean preferWrapped) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16384);

        byte[] buf = (byte[]) spareBuffer.getAndSet(null);
        if (buf == null) {
            buf = new byte[16384];
        }
        try {
            while (true) {
                // A read of 0 bytes writes nothing and the loop goes on; only a negative count
                // ends it.
                int count = input.read(buf);
                if (count < 0) {
                    break;
                }
                out.write(buf, 0, count);
            }
        } finally {
            // The scratch array goes back into the slot even when read throws, so the next call
            // can reuse it.
            spareBuffer.set(buf);
        }
        byte[] newbuf = out.toByteArray();

        // The direct branch copies the bytes a second time and rewinds, because put leaves the
        // position at the end.
        return preferWrapped ? ByteBuffer.wrap(newbuf) : FileBuffers.rewind(ByteBuffer.allocateDirect(newbuf.length).put(newbuf));
    }

    public static ByteBuffer rewind(ByteBuffer buf) {
        return (ByteBuffer) ((Buffer) buf).position(0);
    }

    public static byte[] toByteArray(ByteBuffer buf) {
        byte[] newbuf = null;
        ArraySlice slice = buf.isReadOnly() || !buf.hasArray() ? null : new ArraySlice(buf.array(), buf.arrayOffset(), buf.limit());
        // The backing array is returned as is only for a writable, array-backed buffer at array
        // offset 0 whose limit equals the array length. Otherwise bytes 0 to limit are copied
        // through a read-only view, leaving the caller's position alone; a 100-byte array with
        // limit 60 yields a new 60-byte array.
        if (slice == null || slice.offset != 0 || slice.limit != slice.array.length) {
            ByteBuffer temp = buf.asReadOnlyBuffer();
            newbuf = new byte[temp.limit()];
            ((Buffer) temp).position(0);
            temp.get(newbuf);
        } else {
            newbuf = buf.array();
        }
        return newbuf;
    }


    public static void writeToFile(ByteBuffer data, File file) throws IOException {
        // Rewinding first means the write covers index 0 up to the limit, whatever the caller's
        // position was.
        rewind(data);

        FileChannel fc = null;
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(file, "");
            fc = f.getChannel();
            fc.write(data);
            // force(false) pushes the file content, not necessarily its metadata, to the device
            // before returning.
            fc.force(false);
            fc.close();
            f.close();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignore) {
                }
            }
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

}
