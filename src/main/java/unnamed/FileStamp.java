/*
 * Value record of two ints and two longs that round-trips through a file as a fixed 24-byte
 * big-endian record. read takes the fields in the order write stores them: kind, flags, size,
 * modified. equals and hashCode cover all four fields, so a stamp read back equals the one that
 * was written.
 */
package unnamed;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStamp {

    public final int kind;
    public final int flags;
    public final long size;
    public final long modified;

    public FileStamp(int kind, int flags, long size, long modified) {
        this.kind = kind;
        this.flags = flags;
        this.size = size;
        this.modified = modified;
    }

    /**
     * Throws EOFException if the file holds fewer than 24 bytes; bytes after the first 24 are
     * ignored.
     */
    public static FileStamp read(File target) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(target))) {
            return new FileStamp(
                    stream.readInt(),
                    stream.readInt(),
                    stream.readLong(),
                    stream.readLong()
            );
        }
    }

    public final void write(File target) throws IOException {
        // The result of delete is ignored; FileOutputStream creates or truncates the file in
        // either case.
        target.delete();

        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(target))) {
            stream.writeInt(kind);
            stream.writeInt(flags);
            stream.writeLong(size);
            stream.writeLong(modified);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || !(obj instanceof FileStamp)) return false;

        FileStamp other = (FileStamp) obj;

        return this.flags == other.flags &&
                this.size == other.size &&
                this.kind == other.kind &&
                this.modified == other.modified;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(flags, size, kind, modified);
    }
}
