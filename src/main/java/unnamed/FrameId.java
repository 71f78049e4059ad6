/*
 * Value type wrapping a long frame number, with equality and hashing by that number and a
 * name-style string form.
 */
package unnamed;

public final class FrameId {
    public final long frameNumber;


    public FrameId(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    public static String formatFrameName(long id) {
        return MiscUtils.concatLong(id, "Frame-");
    }

    @Override
    public final boolean equals(Object otherFrameId) {
        if (otherFrameId instanceof FrameId) {
            long otherNumber = ((FrameId) otherFrameId).frameNumber;
            return this.frameNumber == otherNumber;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.frameNumber;
        // Folds the high and low 32 bits together, as Long.hashCode does, so equal numbers hash
        // equally.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return formatFrameName(this.frameNumber);
    }
}
