/*
 * Immutable value holding a customer's medical data for purchase limits: whether they are a
 * medical patient, their card number, a plant count and an optional gram limit. Equality compares
 * all four fields, with the card number and gram limit compared null-safely, and hashCode combines
 * the same fields in the same order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLimitMedicalData {
    public final boolean isMedPatient;
    public final String medCardNumber;
    public final int plantCount;
    /**
     * May be null, as the no-argument constructor shows; equals and hashCode both accept null
     * here.
     */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal gramLimit;

    @Override
    public boolean equals(final Object o) {
        boolean equal = true;
        if (this == o) {
            return equal;
        }
        if (!(o instanceof PurchaseLimitMedicalData)) {
            return false;
        }
        final PurchaseLimitMedicalData purchaseLimitMedicalData = (PurchaseLimitMedicalData)o;
        // A mismatch in any of the first three fields settles the result before the gram limits
        // are compared.
        if (this.isMedPatient != purchaseLimitMedicalData.isMedPatient || !Intrinsics.areEqual(this.medCardNumber, purchaseLimitMedicalData.medCardNumber) || this.plantCount != purchaseLimitMedicalData.plantCount) {
            equal = false;
        }
        return equal && Intrinsics.areEqual(this.gramLimit, purchaseLimitMedicalData.gramLimit);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        final int result = (this.isMedPatient ? 1231 : 1237) * 31;
        final String medCardNumber = this.medCardNumber;
        // Uses the standard fold with multiplier 31, and a null card adds 0. For example, false, a
        // null card and 2 plants give 1237*31 = 38347, then 38347*31 = 1188757, plus 2 = 1188759,
        // times 31 = 36851529, to which a null gram limit adds 0.
        final int partial = ((result + (medCardNumber == null ? 0 : medCardNumber.hashCode())) * 31 + this.plantCount) * 31;
        final com.ionspin.kotlin.bignum.decimal.BigDecimal gramLimit = this.gramLimit;
        return partial + (gramLimit != null ? gramLimit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchaseLimitMedicalData(isMedPatient=" + this.isMedPatient + ", medCardNumber=" + this.medCardNumber + ", plantCount=" + this.plantCount + ", gramLimit=" + this.gramLimit + ')';
    }

    public PurchaseLimitMedicalData() {
        // Defaults: not a patient, an empty card number, zero plants and no gram limit.
        this(false, "", 0, null);
    }

    public PurchaseLimitMedicalData(final boolean isMedPatient, final String medCardNumber, final int plantCount, final com.ionspin.kotlin.bignum.decimal.BigDecimal gramLimit) {
        this.isMedPatient = isMedPatient;
        this.medCardNumber = medCardNumber;
        this.plantCount = plantCount;
        this.gramLimit = gramLimit;
    }
}
