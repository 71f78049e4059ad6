/*
 * Value object holding six customer strings, with field-by-field equality, a matching hash and a
 * readable toString. Phone, name, email and address may be null. uniqueIdentifier and medicalId
 * are dereferenced directly in equals and hashCode, so they must be non-null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryReceiptCustomer {
    public final String medicalId;
    public final String email;
    public final String uniqueIdentifier;
    public final String fullName;
    public final String primaryPhoneNumber;
    public final String multiLineAddress;

    /**
     * Arguments come in the order phone, name, email, identifier, address, medical id. This
     * differs from the field declaration order, so callers must match the parameters by position
     * here.
     */
    public DeliveryReceiptCustomer(String primaryPhoneNumber, String fullName, String email, String uniqueIdentifier, String multiLineAddress, String medicalId) {
        this.primaryPhoneNumber = primaryPhoneNumber;
        this.fullName = fullName;
        this.email = email;
        this.uniqueIdentifier = uniqueIdentifier;
        this.multiLineAddress = multiLineAddress;
        this.medicalId = medicalId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryReceiptCustomer)) {
            return false;
        }
        DeliveryReceiptCustomer deliveryReceiptCustomer = (DeliveryReceiptCustomer) obj;
        // Intrinsics.areEqual treats two nulls as equal for the nullable fields. uniqueIdentifier
        // and medicalId use plain equals, which throws NullPointerException if this object's value
        // is null.
        return Intrinsics.areEqual(this.primaryPhoneNumber, deliveryReceiptCustomer.primaryPhoneNumber) && Intrinsics.areEqual(this.fullName, deliveryReceiptCustomer.fullName) && Intrinsics.areEqual(this.email, deliveryReceiptCustomer.email) && this.uniqueIdentifier.equals(deliveryReceiptCustomer.uniqueIdentifier) && Intrinsics.areEqual(this.multiLineAddress, deliveryReceiptCustomer.multiLineAddress) && this.medicalId.equals(deliveryReceiptCustomer.medicalId);
    }

    public final int hashCode() {
        // Each nullable field adds 0 when it is null, so two customers that are equal under equals
        // always get the same hash.
        String phone = this.primaryPhoneNumber;
        int w = HashUtil.addHash((phone == null ? 0 : phone.hashCode()) * 31, 31, this.fullName);
        String mail = this.email;
        int w2 = HashUtil.addHash((w + (mail == null ? 0 : mail.hashCode())) * 31, 31, this.uniqueIdentifier);
        String address = this.multiLineAddress;
        // medicalId is added last with no further multiply by 31, and it must be non-null here
        // too.
        return this.medicalId.hashCode() + ((w2 + (address != null ? address.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // StringBuilder.append prints a null field as the text "null", so the output never fails
        // on missing values.
        StringBuilder builder = new StringBuilder("DeliveryReceiptCustomer(primaryPhoneNumber=").append(this.primaryPhoneNumber).append(", fullName=").append(this.fullName).append(", email=");
        CommonUtils2.appendStrings(builder, this.email, ", uniqueIdentifier=", this.uniqueIdentifier, ", multiLineAddress=");
        return MiscHelpers.appendFourStrings(builder, this.multiLineAddress, ", medicalId=", this.medicalId, ")");
    }
}
