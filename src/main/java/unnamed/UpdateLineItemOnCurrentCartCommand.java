/*
 * Value object describing an update to one cart line: the original line item plus a new quantity,
 * optional package and batch strings, an optional manual discount and a list of overrides. equals,
 * hashCode and toString cover all six fields, so commands with equal contents compare and hash as
 * equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateLineItemOnCurrentCartCommand {
    public final RecordBase originalLineItem;
    public final UtilityBase quantity;
    public final String packageName;
    public final String batch;
    public final ManualDiscount2 manualDiscount;
    public final List overrides;

    public UpdateLineItemOnCurrentCartCommand(RecordBase originalLineItem, UtilityBase quantity, String packageName, String batch, ManualDiscount2 manualDiscount, List overrides) {
        // Only originalLineItem and overrides are null-checked. packageName, batch and
        // manualDiscount may be null, and the methods below handle that.
        originalLineItem.getClass();
        overrides.getClass();
        this.originalLineItem = originalLineItem;
        this.quantity = quantity;
        this.packageName = packageName;
        this.batch = batch;
        this.manualDiscount = manualDiscount;
        this.overrides = overrides;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateLineItemOnCurrentCartCommand)) {
            return false;
        } else {
            UpdateLineItemOnCurrentCartCommand command = (UpdateLineItemOnCurrentCartCommand) other;
            // The line item is compared null-tolerantly and the quantity with its own equals.
            if (!Intrinsics.areEqual(this.originalLineItem, command.originalLineItem) || !this.quantity.equals(command.quantity)) {
                return false;
            }

            String packageName = this.packageName;
            String otherPackageName = command.packageName;
            // The strings are equal when both are null or both are equal text. One null and one
            // non-null is unequal.
            if (packageName == null) {
                if (otherPackageName != null) {
                    return false;
                }
            } else if (otherPackageName == null) {
                return false;
            } else if (!packageName.equals(otherPackageName)) {
                return false;
            }

            String batch = this.batch;
            String otherBatch = command.batch;
            if (batch == null) {
                if (otherBatch != null) {
                    return false;
                }
            } else if (otherBatch == null) {
                return false;
            } else if (!batch.equals(otherBatch)) {
                return false;
            }

            // Overrides are compared with List equality, so element order matters.
            if (!Intrinsics.areEqual(this.manualDiscount, command.manualDiscount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.overrides, command.overrides);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31, with null fields adding 0. For
        // example, hashes 1, 2, 0, 0, 0, 5 give ((((1·31+2)·31)·31)·31)·31+5. Overflow wraps
        // silently.
        int result = this.originalLineItem.hashCode() * 31;
        result = (this.quantity.hashCode() + result) * 31;
        String packageName = this.packageName;
        result = (result + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String batch = this.batch;
        result = (result + (batch == null ? 0 : batch.hashCode())) * 31;
        ManualDiscount2 manualDiscount = this.manualDiscount;
        result = (result + (manualDiscount == null ? 0 : manualDiscount.hashCode())) * 31;
        return this.overrides.hashCode() + result;
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        // Package and batch are shown through their describe helpers, or as the literal text null
        // when absent.
        String packageText = packageName == null ? "null" : CatalogProductId.describe(packageName);

        String batch = this.batch;
        String batchText = batch != null ? BatchNumber.describe(batch) : "null";

        StringBuilder builder = new StringBuilder("UpdateLineItemOnCurrentCartCommand(originalLineItem=");
        builder.append(this.originalLineItem);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", package=");
        // The four pieces are appended in order after ", package=".
        CommonUtils2.appendStrings(builder, packageText, ", batch=", batchText, ", manualDiscount=");
        builder.append(this.manualDiscount);
        builder.append(", overrides=");
        builder.append(this.overrides);
        builder.append(")");
        return builder.toString();
    }
}
