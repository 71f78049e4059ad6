/*
 * Immutable value holder for fields read from a scanned identification: name, ID number, dates,
 * address parts, medical ID details, email, how the scan matched and the raw barcode text. Two
 * constructors build it, and the shorter one fills in a government ID match and empty raw data.
 * copy builds a new instance, taking six fields from either its arguments or the source as a bit
 * mask says, and every other field from the source. equals, hashCode and toString walk the fields
 * in constructor order, and the constructor rejects a null only for the match type.
 */
package unnamed;

import net.elrozo.domain.common.barcodes.IdentificationMatchType;

public final class ScannedIdentificationModel2 {
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String idNumber;
    public final String dateOfBirth;
    public final String countryId;
    public final String streetAddress1;
    public final String addressCity;
    public final String addressJurisdictionCode;
    public final String addressPostalCode;
    public final String expirationDate;
    /**
     * Held as its own object, so equals and hashCode delegate to the Address2 value's equals and
     * hashCode.
     */
    public final Address2 customerAddress;
    /**
     * Filled from the constructor's residenceAddress argument, kept apart from streetAddress1,
     * which comes from address1.
     */
    public final String driverResidenceStreetAddress1;
    public final String medicalId;
    public final String medicalIdIssueDate;
    public final String medicalIdExpirationDate;
    public final String email;
    public final String prescriberLicenseNumber;
    /**
     * Never null once constructed, because the constructor throws on a null value; equals compares
     * it by reference and hashCode calls it without a null check.
     */
    public final IdentificationMatchType matchType;
    /**
     * The shorter constructor sets this to an empty string, while the full constructor also
     * accepts null here.
     */
    public final String rawBarcodeData;

    /**
     * Takes every field in declaration order, and copy's mask bits line up with these argument
     * positions.
     */
    public ScannedIdentificationModel2(String firstName2, String middleName2, String lastName2, String idNumber2, String dateOfBirth2, String countryId2, String address1, String addressCity2, String addressJurisdictionCode2, String addressPostalCode2, String expirationDate2, Address2 customerAddress2, String residenceAddress, String medicalId2, String medicalIdIssueDate2, String medicalIdExpirationDate2, String email2, String prescriberLicenseNumber2, IdentificationMatchType matchType2, String rawBarcodeData2) {
        // getClass on a null reference throws NullPointerException, so a null match type is
        // rejected before any field is set, while every other argument may be null.
        matchType2.getClass();
        this.firstName = firstName2;
        this.middleName = middleName2;
        this.lastName = lastName2;
        this.idNumber = idNumber2;
        this.dateOfBirth = dateOfBirth2;
        this.countryId = countryId2;
        this.streetAddress1 = address1;
        this.addressCity = addressCity2;
        this.addressJurisdictionCode = addressJurisdictionCode2;
        this.addressPostalCode = addressPostalCode2;
        this.expirationDate = expirationDate2;
        this.customerAddress = customerAddress2;
        this.driverResidenceStreetAddress1 = residenceAddress;
        this.medicalId = medicalId2;
        this.medicalIdIssueDate = medicalIdIssueDate2;
        this.medicalIdExpirationDate = medicalIdExpirationDate2;
        this.email = email2;
        this.prescriberLicenseNumber = prescriberLicenseNumber2;
        this.matchType = matchType2;
        this.rawBarcodeData = rawBarcodeData2;
    }

    // Each set bit in mask keeps the source's value instead of the given argument
    public static ScannedIdentificationModel2 copy(ScannedIdentificationModel2 scannedIdentificationModel2, String firstName, String middleName, String lastName, String streetAddress1, IdentificationMatchType identificationMatchType, String rawBarcodeData, int mask) {
        // Bit k, with value 1 << k, stands for constructor argument k, so 1, 2 and 4 select the
        // three name arguments.
        if ((mask & 1) != 0) {
            firstName = scannedIdentificationModel2.firstName;
        }
        if ((mask & 2) != 0) {
            middleName = scannedIdentificationModel2.middleName;
        }
        if ((mask & 4) != 0) {
            lastName = scannedIdentificationModel2.lastName;
        }
        // 64 is 1 << 6, the seventh argument, streetAddress1; bits 3 to 5 are never tested, so ID
        // number, birth date and country always come from the source.
        if ((mask & 64) != 0) {
            streetAddress1 = scannedIdentificationModel2.streetAddress1;
        }
        // 262144 is 1 << 18 and 524288 is 1 << 19, the match type and raw data positions. For
        // example, mask 7 keeps all three names from the source and takes streetAddress1, match
        // type and raw data from the arguments.
        if ((262144 & mask) != 0) {
            identificationMatchType = scannedIdentificationModel2.matchType;
        }
        if ((mask & 524288) != 0) {
            rawBarcodeData = scannedIdentificationModel2.rawBarcodeData;
        }
        // These checks run after the mask is applied, so a null argument passes when its bit is
        // set, because the source's value has replaced it. A null source with mask 0 throws here.
        scannedIdentificationModel2.getClass();
        identificationMatchType.getClass();
        rawBarcodeData.getClass();
        // Fields outside the mask, such as idNumber, customerAddress and the medical ID data, are
        // always taken from the source.
        return new ScannedIdentificationModel2(firstName, middleName, lastName, scannedIdentificationModel2.idNumber, scannedIdentificationModel2.dateOfBirth, scannedIdentificationModel2.countryId, streetAddress1, scannedIdentificationModel2.addressCity, scannedIdentificationModel2.addressJurisdictionCode, scannedIdentificationModel2.addressPostalCode, scannedIdentificationModel2.expirationDate, scannedIdentificationModel2.customerAddress, scannedIdentificationModel2.driverResidenceStreetAddress1, scannedIdentificationModel2.medicalId, scannedIdentificationModel2.medicalIdIssueDate, scannedIdentificationModel2.medicalIdExpirationDate, scannedIdentificationModel2.email, scannedIdentificationModel2.prescriberLicenseNumber, identificationMatchType, rawBarcodeData);
    }

    /**
     * Checks identity first, then type, then each field in constructor order, and stops at the
     * first mismatch. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
     * the first value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScannedIdentificationModel2)) {
            return false;
        }
        ScannedIdentificationModel2 scannedIdentificationModel2 = (ScannedIdentificationModel2) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, scannedIdentificationModel2.firstName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleName, scannedIdentificationModel2.middleName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, scannedIdentificationModel2.lastName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.idNumber, scannedIdentificationModel2.idNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfBirth, scannedIdentificationModel2.dateOfBirth)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryId, scannedIdentificationModel2.countryId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streetAddress1, scannedIdentificationModel2.streetAddress1)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressCity, scannedIdentificationModel2.addressCity)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressJurisdictionCode, scannedIdentificationModel2.addressJurisdictionCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressPostalCode, scannedIdentificationModel2.addressPostalCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expirationDate, scannedIdentificationModel2.expirationDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customerAddress, scannedIdentificationModel2.customerAddress)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.driverResidenceStreetAddress1, scannedIdentificationModel2.driverResidenceStreetAddress1)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.medicalId, scannedIdentificationModel2.medicalId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.medicalIdIssueDate, scannedIdentificationModel2.medicalIdIssueDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.medicalIdExpirationDate, scannedIdentificationModel2.medicalIdExpirationDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, scannedIdentificationModel2.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prescriberLicenseNumber, scannedIdentificationModel2.prescriberLicenseNumber)) {
            return false;
        }
        // The match type is compared with != by reference, not with equals.
        if (this.matchType != scannedIdentificationModel2.matchType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rawBarcodeData, scannedIdentificationModel2.rawBarcodeData)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order as h = (h + fieldHash) * 31, with a null field adding
     * 0, and adds the last field without a final multiply. For two fields hashing to 2 and 3 this
     * gives 2 * 31 + 3 = 65. It uses the same fields as equals, so objects that are equal hash
     * alike, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String firstName = this.firstName;
        // i holds the prescriberLicenseNumber hash and stays 0 when that field is null.
        int i = 0;
        int hashCode = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String middleName = this.middleName;
        int hashCode2 = (hashCode + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String lastName = this.lastName;
        int hashCode3 = (hashCode2 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String idNumber = this.idNumber;
        int hashCode4 = (hashCode3 + (idNumber == null ? 0 : idNumber.hashCode())) * 31;
        String dateOfBirth = this.dateOfBirth;
        int hashCode5 = (hashCode4 + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
        String countryId = this.countryId;
        int hashCode6 = (hashCode5 + (countryId == null ? 0 : countryId.hashCode())) * 31;
        String streetAddress1 = this.streetAddress1;
        int hashCode7 = (hashCode6 + (streetAddress1 == null ? 0 : streetAddress1.hashCode())) * 31;
        String addressCity = this.addressCity;
        int hashCode8 = (hashCode7 + (addressCity == null ? 0 : addressCity.hashCode())) * 31;
        String addressJurisdictionCode = this.addressJurisdictionCode;
        int hashCode9 = (hashCode8 + (addressJurisdictionCode == null ? 0 : addressJurisdictionCode.hashCode())) * 31;
        String addressPostalCode = this.addressPostalCode;
        int hashCode10 = (hashCode9 + (addressPostalCode == null ? 0 : addressPostalCode.hashCode())) * 31;
        String expirationDate = this.expirationDate;
        int hashCode11 = (hashCode10 + (expirationDate == null ? 0 : expirationDate.hashCode())) * 31;
        Address2 address = this.customerAddress;
        int hashCode12 = (hashCode11 + (address == null ? 0 : address.hashCode())) * 31;
        String driverResidenceStreetAddress1 = this.driverResidenceStreetAddress1;
        int hashCode13 = (hashCode12 + (driverResidenceStreetAddress1 == null ? 0 : driverResidenceStreetAddress1.hashCode())) * 31;
        String medicalId = this.medicalId;
        int hashCode14 = (hashCode13 + (medicalId == null ? 0 : medicalId.hashCode())) * 31;
        String medicalIdIssueDate = this.medicalIdIssueDate;
        int hashCode15 = (hashCode14 + (medicalIdIssueDate == null ? 0 : medicalIdIssueDate.hashCode())) * 31;
        String medicalIdExpirationDate = this.medicalIdExpirationDate;
        int hashCode16 = (hashCode15 + (medicalIdExpirationDate == null ? 0 : medicalIdExpirationDate.hashCode())) * 31;
        String email = this.email;
        int hashCode17 = (hashCode16 + (email == null ? 0 : email.hashCode())) * 31;
        String prescriberLicenseNumber = this.prescriberLicenseNumber;
        if (prescriberLicenseNumber != null) {
            i = prescriberLicenseNumber.hashCode();
        }
        // matchType is hashed without a null check, so it must be non-null; the constructor
        // ensures that. A null rawBarcodeData adds 0 like the other fields.
        return ((this.matchType.hashCode() + ((hashCode17 + i) * 31)) * 31) + (this.rawBarcodeData == null ? 0 : this.rawBarcodeData.hashCode());
    }

    /**
     * Lists every field with a label, in constructor order. The helper calls receive labels and
     * values interleaved, each value followed by the label of the next field.
     */
    @Override
    public String toString() {
        StringBuilder builder = MessageFormatter.newBuilder("ScannedIdentificationModel(firstName=", this.firstName, ", middleName=", this.middleName, ", lastName=");
        CommonUtils2.appendStrings(builder, this.lastName, ", IdNumber=", this.idNumber, ", dateOfBirth=");
        CommonUtils2.appendStrings(builder, this.dateOfBirth, ", countryId=", this.countryId, ", streetAddress1=");
        CommonUtils2.appendStrings(builder, this.streetAddress1, ", addressCity=", this.addressCity, ", addressJuristictionCode=");
        CommonUtils2.appendStrings(builder, this.addressJurisdictionCode, ", addressPostalCode=", this.addressPostalCode, ", expirationDate=");
        // These values are appended directly, and StringBuilder.append(Object) writes "null" for a
        // null and otherwise the value's toString.
        builder.append(this.expirationDate);
        builder.append(", customerAddress=");
        builder.append(this.customerAddress);
        builder.append(", driverResidenceStreetAddress1=");
        CommonUtils2.appendStrings(builder, this.driverResidenceStreetAddress1, ", medicalId=", this.medicalId, ", medicalIdIssueDate=");
        CommonUtils2.appendStrings(builder, this.medicalIdIssueDate, ", medicalIdExpirationDate=", this.medicalIdExpirationDate, ", email=");
        CommonUtils2.appendStrings(builder, this.email, ", prescriberLicenseNumber=", this.prescriberLicenseNumber, ", matchType=");
        builder.append(this.matchType);
        builder.append(", rawBarcodeData=");
        builder.append(this.rawBarcodeData);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Delegates to the full constructor with IdentificationMatchType.GOVERNMENT_ID and an empty
     * raw barcode string, so its null check always passes.
     */
    public ScannedIdentificationModel2(String firstName2, String middleName2, String lastName2, String idNumber2, String dateOfBirth2, String countryId2, String address1, String addressCity2, String addressJurisdictionCode2, String addressPostalCode2, String expirationDate2, Address2 customerAddress2, String residenceAddress, String medicalId2, String medicalIdIssueDate2, String medicalIdExpirationDate2, String email2, String prescriberLicenseNumber2) {
        this(firstName2, middleName2, lastName2, idNumber2, dateOfBirth2, countryId2, address1, addressCity2, addressJurisdictionCode2, addressPostalCode2, expirationDate2, customerAddress2, residenceAddress, medicalId2, medicalIdIssueDate2, medicalIdExpirationDate2, email2, prescriberLicenseNumber2, IdentificationMatchType.GOVERNMENT_ID, "");
    }
}
