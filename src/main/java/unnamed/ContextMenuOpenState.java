/*
 * Open state of a context menu, carrying an offset packed into a long. The constructor rejects the
 * pattern its message calls unspecified, and equality, hashing and text all come from the packed
 * value.
 */
package unnamed;

public final class ContextMenuOpenState extends ContextMenuStates.Status {
    public final long packedOffset;

    public ContextMenuOpenState(long packedOffset) {
        super(0);
        this.packedOffset = packedOffset;
        // The mask clears the top bit of each 32-bit half, so the check matches that pattern
        // whatever the sign bits hold; any other offset returns early and is kept.
        if ((packedOffset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            return;
        }
        StateErrors.raise("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContextMenuOpenState)) {
            return false;
        }
        long otherOffset = ((ContextMenuOpenState) other).packedOffset;
        // Equality goes through PackedOffsets.areEqual rather than a plain comparison of the two
        // longs.
        return PackedOffsets.areEqual(packedOffset, otherOffset);
    }

    @Override
    public final int hashCode() {
        NonInstantiable16 companion = PackedOffsets.ZERO;
        return CommonUtils3.hashLong(packedOffset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + PackedOffsets.formatOffset(packedOffset) + ")";
    }
}
