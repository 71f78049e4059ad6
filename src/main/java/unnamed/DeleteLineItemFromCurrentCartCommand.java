/*
 * Value object wrapping a single line item. Its equality, hash code and text all derive from that
 * item alone, so commands for equal line items compare and hash as equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteLineItemFromCurrentCartCommand {
    public final RecordBase lineItem;

    public DeleteLineItemFromCurrentCartCommand(RecordBase lineItem) {
        // getClass throws a NullPointerException for a null line item. That lets hashCode
        // dereference the field without a check.
        lineItem.getClass();
        this.lineItem = lineItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteLineItemFromCurrentCartCommand)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.lineItem, ((DeleteLineItemFromCurrentCartCommand)other).lineItem);
        }
    }

    @Override
    public final int hashCode() {
        return this.lineItem.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteLineItemFromCurrentCartCommand(lineItem=" + this.lineItem + ")";
    }
}
