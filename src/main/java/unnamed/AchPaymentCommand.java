/*
 * Immutable value object for an ACH payment request. It holds the payer's names, a phone number
 * typed as RoutingNumber, an optional email, the receipt number, the amount, an optional customer
 * id and a Function2 callback. equals, hashCode and toString are written out by hand. They compare
 * fields one at a time, but phoneNumber and the callback are compared by reference, not by equals.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class AchPaymentCommand {
    public final String firstName;
    public final String lastName;
    public final RoutingNumber phoneNumber;
    public final String email;
    public final String receiptNumber;
    public final DollarValue amount;
    public final Uuid customerId;
    /**
     * The callback is stored as given. equals compares it by identity, so two commands built with
     * different lambda instances are never equal.
     */
    public final kotlin.jvm.functions.Function2 notifyPaymentId;

    public AchPaymentCommand(String firstName, String lastName, RoutingNumber phoneNumber, String str, String receiptNumber, DollarValue amount, Uuid customerId, kotlin.jvm.functions.Function2 multiplexLambda) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = str;
        this.receiptNumber = receiptNumber;
        this.amount = amount;
        this.customerId = customerId;
        this.notifyPaymentId = multiplexLambda;
    }

    @Override
    public final boolean equals(Object other) {
        // z records whether the customer ids match. Two null ids count as equal; a null id and a
        // non-null id never do.
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AchPaymentCommand)) {
            return false;
        }
        AchPaymentCommand achPaymentCommand = (AchPaymentCommand) other;
        if (!Intrinsics.areEqual(this.firstName, achPaymentCommand.firstName) || !Intrinsics.areEqual(this.lastName, achPaymentCommand.lastName)) {
            return false;
        }
        // This is a reference comparison. Equal phone numbers match only when both commands hold
        // the very same RoutingNumber instance, or both hold null.
        if (this.phoneNumber != achPaymentCommand.phoneNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, achPaymentCommand.email)) {
            return false;
        }
        // receiptNumber and amount are dereferenced directly, unlike the null-tolerant checks on
        // names and email, so this side must hold non-null values.
        if (!this.receiptNumber.equals(achPaymentCommand.receiptNumber)) {
            return false;
        }
        if (!this.amount.equals(achPaymentCommand.amount)) {
            return false;
        }
        Uuid uuid = this.customerId;
        Uuid uuid2 = achPaymentCommand.customerId;
        if (uuid == null) {
            if (uuid2 == null) {
                z = true;
            } else {
                z = false;
            }
        } else if (uuid2 != null) {
            z = uuid.equals(uuid2);
        } else {
            z = false;
        }
        if (!z || this.notifyPaymentId != achPaymentCommand.notifyPaymentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null email or a null
        // customerId contributes 0, in step with equals treating two nulls as equal.
        int w = HashUtil.addHash(this.firstName.hashCode() * 31, 31, this.lastName);
        int i = (this.phoneNumber.hashCode() + w) * 31;
        String str = this.email;
        int w2 = HashUtil.addHash((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.receiptNumber);
        int i2 = HashUtil.combine(this.amount.value, w2, 31);
        Uuid uuid = this.customerId;
        int i3 = (i2 + (uuid != null ? uuid.hashCode() : 0)) * 31;
        return this.notifyPaymentId.hashCode() + i3;
    }

    @Override
    public final String toString() {
        // The receipt number is printed through ReceiptNumber.format rather than raw, and a
        // missing customer id prints as the literal text "null".
        String receiptText = ReceiptNumber.format(this.receiptNumber);
        Uuid uuid = this.customerId;
        String str2;
        if (uuid == null) {
            str2 = "null";
        } else {
            str2 = UuidFormatter.format(uuid);
        }
        // Output begins with the label GetACHPaymentCommand( rather than the class name, so
        // searches over printed output must use that prefix.
        StringBuilder sb = MessageFormatter.newBuilder("GetACHPaymentCommand(firstName=", this.firstName, ", lastName=", this.lastName, ", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", receiptNumber=");
        sb.append(receiptText);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", customerId=");
        sb.append(str2);
        sb.append(", notifyPaymentId=");
        sb.append(this.notifyPaymentId);
        sb.append(")");
        return sb.toString();
    }
}
