/*
 * Holds a receipt's company and location header strings, its line list and its ReceiptType as an
 * immutable value. Equality, hashing and toString cover all six fields.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.ReceiptType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DatacapReceiptDataHolder implements InvoiceRecord {
    public final String companyName;
    public final String locationName;
    public final String locationAddress;
    public final String locationPhone;
    public final List receiptLines;
    public final ReceiptType receiptType;

	public DatacapReceiptDataHolder(String companyName, String locationName, String locationAddress, String locationPhone, List receiptLines, ReceiptType receiptType) {
	    this.companyName = companyName;
	    this.locationName = locationName;
	    this.locationAddress = locationAddress;
	    this.locationPhone = locationPhone;
	    this.receiptLines = receiptLines;
	    this.receiptType = receiptType;
	}

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null before any field is read.
        if (!(object instanceof DatacapReceiptDataHolder)) return false;
        // The four string fields are compared with equals, so they must be non-null on this side.
        if (!this.companyName.equals(((DatacapReceiptDataHolder)object).companyName)) return false;
        if (!this.locationName.equals(((DatacapReceiptDataHolder)object).locationName)) return false;
        if (!this.locationAddress.equals(((DatacapReceiptDataHolder)object).locationAddress)) return false;
        if (!this.locationPhone.equals(((DatacapReceiptDataHolder)object).locationPhone)) return false;
        // Intrinsics.areEqual accepts a null list on either side and otherwise uses List.equals,
        // which compares the elements in order.
        if (!Intrinsics.areEqual(this.receiptLines, ((DatacapReceiptDataHolder)object).receiptLines)) return false;
        // Enum constants are singletons, so comparing references is enough.
        if (this.receiptType != ((DatacapReceiptDataHolder)object).receiptType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains StringHashing.hashStep with 31 over the four strings in field order, seeded with
        // companyName's hash times 31, so hashCode covers the same fields as equals.
        int n = StringHashing.hashStep(StringHashing.hashStep(StringHashing.hashStep(this.companyName.hashCode() * 31, 31, this.locationName), 31, this.locationAddress), 31, this.locationPhone);
        int n2 = ObjectHashing.hashStep(this.receiptLines, n, 31);
        // receiptType is added last, and a null receiptType throws here.
        return this.receiptType.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // Builds "DatacapReceiptDataHolder(companyName=..., ..., receiptType=...)" across three
        // builder calls that alternate literal labels with field values.
        StringBuilder stringBuilder = MessageFormatter.startBuilder("DatacapReceiptDataHolder(companyName=", this.companyName, ", locationName=", this.locationName,
                ", locationAddress=");
        BuilderHelpers.appendFour(stringBuilder, this.locationAddress, ", locationPhone=", this.locationPhone, ", receiptLines=");
        return stringBuilder.append(this.receiptLines).append(", receiptType=").append(this.receiptType).append(")").toString();
    }
}
