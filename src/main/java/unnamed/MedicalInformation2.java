/*
 * Immutable record of a person's medical-patient flag, card number, card expiry and caregiver
 * details (state id, first and last name, birth date), all stored as given. Only the boolean is
 * primitive, and every string may be null. equals compares all seven fields, the hash folds the
 * same seven fields in a fixed order, and toString lists them in that order. Together these make
 * two instances equal and equally hashed exactly when every field matches.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalInformation2 {
    public final String careGiverFirstName;
    public final String careGiverLastName;
    public final String caregiverDOB;
    public final String caregiverMedicalStateId;
    public final String cardExpiryDate;
    public final boolean isMedicalPatient;
    public final String medicalCardNumber;

    /**
     * The parameter order (flag, card number, expiry, state id, first name, last name, birth date)
     * differs from the field declaration order, so callers must follow the parameters rather than
     * the fields.
     */
    public MedicalInformation2(boolean isMedicalPatient, String medicalCardNumber, String cardExpiryDate, String caregiverMedicalStateId, String careGiverFirstName, String careGiverLastName, String caregiverDOB) {
        this.isMedicalPatient = isMedicalPatient;
        this.medicalCardNumber = medicalCardNumber;
        this.cardExpiryDate = cardExpiryDate;
        this.caregiverMedicalStateId = caregiverMedicalStateId;
        this.careGiverFirstName = careGiverFirstName;
        this.careGiverLastName = careGiverLastName;
        this.caregiverDOB = caregiverDOB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalInformation2)) {
            return false;
        }
        MedicalInformation2 medicalInformation = (MedicalInformation2) obj;
        // The primitive flag is checked first. The strings follow through Intrinsics.areEqual,
        // where two nulls count as equal and a null never equals a non-null.
        if (this.isMedicalPatient != medicalInformation.isMedicalPatient) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicalCardNumber, medicalInformation.medicalCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardExpiryDate, medicalInformation.cardExpiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caregiverMedicalStateId, medicalInformation.caregiverMedicalStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.careGiverFirstName, medicalInformation.careGiverFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.careGiverLastName, medicalInformation.careGiverLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caregiverDOB, medicalInformation.caregiverDOB)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean's standard hash values, 1231 for true and 1237 for false, times 31.
        // It folds in the card number and expiry through HashUtil.mixHash, and the remaining four
        // fields are then added by hand.
        int hash = HashUtil.mixHash(HashUtil.mixHash((this.isMedicalPatient ? 1231 : 1237) * 31, 31, this.medicalCardNumber), 31, this.cardExpiryDate);
        String stateId = this.caregiverMedicalStateId;
        // Each remaining step adds the field's hash, or 0 when the field is null, and multiplies
        // by 31, so the order of the fields changes the result.
        int i = (hash + (stateId == null ? 0 : stateId.hashCode())) * 31;
        String firstName = this.careGiverFirstName;
        int i1 = (i + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.careGiverLastName;
        int i2 = (i1 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String dob = this.caregiverDOB;
        // The last field is added without a final multiplication.
        return i2 + (dob != null ? dob.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MedicalInformation(isMedicalPatient=");
        builder.append(this.isMedicalPatient);
        builder.append(", medicalCardNumber=");
        builder.append(this.medicalCardNumber);
        builder.append(", cardExpiryDate=");
        // Continues the listing in field order: expiry, state id, first name, last name, then
        // birth date with the closing parenthesis.
        StringJoins.appendAll(builder, this.cardExpiryDate, ", caregiverMedicalStateId=", this.caregiverMedicalStateId, ", careGiverFirstName=");
        StringJoins.appendAll(builder, this.careGiverFirstName, ", careGiverLastName=", this.careGiverLastName, ", caregiverDOB=");
        return HashUtil.appendClosing(builder, this.caregiverDOB, ")");
    }
}
