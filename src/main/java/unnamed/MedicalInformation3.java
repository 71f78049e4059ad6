/*
 * Holds medical card, medical recommendation, caregiver and gram limit data, any field of which
 * may be null, with value semantics. equals checks the seven fields in declaration order and
 * returns false at the first difference, treating two nulls as equal; hashCode folds the same
 * fields with the multiply-by-31 scheme, counting null as 0; toString wraps each non-null scalar
 * field in a label such as MedicalCardNumber(value=...) and prints caregiverData through its own
 * toString.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalInformation3 {

    public final String medicalCardNumber;
    public final LocalDate cardExpiryDate;
    public final LocalDate cardIssuedDate;
    public final String medicalRecommendationNumber;
    public final LocalDate medicalRecommendationExpiryDate;
    public final CaregiverData caregiverData;
    public final BigDecimal gramLimit;

    /**
     * Arguments map to fields in declaration order and none is checked for null; gramLimit is the
     * ionspin BigDecimal, not java.math.
     */
    public MedicalInformation3(String str, LocalDate localDate, LocalDate localDate2, String str2, LocalDate localDate3, CaregiverData caregiverData, BigDecimal bVar) {
        this.medicalCardNumber = str;
        this.cardExpiryDate = localDate;
        this.cardIssuedDate = localDate2;
        this.medicalRecommendationNumber = str2;
        this.medicalRecommendationExpiryDate = localDate3;
        this.caregiverData = caregiverData;
        this.gramLimit = bVar;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        // The same reference is equal without comparing any field.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalInformation3)) {
            return false;
        }
        MedicalInformation3 o = (MedicalInformation3) other;
        // Each field block below gives true for two nulls, false for exactly one null, and
        // otherwise defers to that field's equals.
        String str = o.medicalCardNumber;
        String str2 = this.medicalCardNumber;
        if (str2 == null) {
            if (str == null) {
                z = true;
            } else {
                z = false;
            }
        } else if (str == null) {
            z = false;
        } else {
            z = str2.equals(str);
        }
        if (!z) {
            return false;
        }
        // Card dates follow the card number, so a number mismatch returns before any date is read.
        LocalDate localDate = o.cardExpiryDate;
        LocalDate localDate2 = this.cardExpiryDate;
        if (localDate2 == null) {
            if (localDate == null) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else if (localDate == null) {
            z2 = false;
        } else {
            z2 = localDate2.equals(localDate);
        }
        if (!z2) {
            return false;
        }
        LocalDate localDate3 = o.cardIssuedDate;
        LocalDate localDate4 = this.cardIssuedDate;
        if (localDate4 == null) {
            if (localDate3 == null) {
                z3 = true;
            } else {
                z3 = false;
            }
        } else if (localDate3 == null) {
            z3 = false;
        } else {
            z3 = localDate4.equals(localDate3);
        }
        if (!z3) {
            return false;
        }
        String str3 = o.medicalRecommendationNumber;
        String str4 = this.medicalRecommendationNumber;
        if (str4 == null) {
            if (str3 == null) {
                z4 = true;
            } else {
                z4 = false;
            }
        } else if (str3 == null) {
            z4 = false;
        } else {
            z4 = str4.equals(str3);
        }
        if (!z4) {
            return false;
        }
        LocalDate localDate5 = o.medicalRecommendationExpiryDate;
        LocalDate localDate6 = this.medicalRecommendationExpiryDate;
        if (localDate6 == null) {
            if (localDate5 == null) {
                z5 = true;
            } else {
                z5 = false;
            }
        } else if (localDate5 == null) {
            z5 = false;
        } else {
            z5 = localDate6.equals(localDate5);
        }
        if (!z5) {
            return false;
        }
        // caregiverData uses Intrinsics.areEqual, which makes the same null-aware comparison in
        // one call.
        if (!Intrinsics.areEqual(this.caregiverData, o.caregiverData)) {
            return false;
        }
        BigDecimal bVar = this.gramLimit;
        BigDecimal bVar2 = o.gramLimit;
        if (bVar == null) {
            if (bVar2 == null) {
                z6 = true;
            } else {
                z6 = false;
            }
        } else if (bVar2 == null) {
            z6 = false;
        } else {
            z6 = bVar.equals(bVar2);
        }
        // gramLimit is the last field checked, so its result alone decides once all others match.
        if (z6) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // i stays 0 and serves only as the hash of a null gramLimit.
        int i = 0;
        String str = this.medicalCardNumber;
        // The running total is multiplied by 31 before each next field is added, with int overflow
        // wrapping, so field order matters; for example if only medicalCardNumber is set, hashing
        // to h, the result is h times 31 to the sixth.
        int i1 = (str == null ? 0 : str.hashCode()) * 31;
        LocalDate localDate = this.cardExpiryDate;
        int i2 = (i1 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.cardIssuedDate;
        int i3 = (i2 + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        String str2 = this.medicalRecommendationNumber;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocalDate localDate3 = this.medicalRecommendationExpiryDate;
        int i5 = (i4 + (localDate3 == null ? 0 : localDate3.hashCode())) * 31;
        CaregiverData caregiverData = this.caregiverData;
        int i6 = (i5 + (caregiverData == null ? 0 : caregiverData.hashCode())) * 31;
        BigDecimal bVar = this.gramLimit;
        return i6 + (bVar != null ? bVar.hashCode() : i);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        // A null field prints as the bare text null, not inside a labelled wrapper.
        String str7 = this.medicalCardNumber;
        if (str7 == null) {
            str = "null";
        } else {
            str = "MedicalCardNumber(value=" + str7 + ")";
        }
        LocalDate localDate = this.cardExpiryDate;
        if (localDate == null) {
            str2 = "null";
        } else {
            str2 = "MedicalCardExpiryDate(value=" + localDate + ")";
        }
        LocalDate localDate2 = this.cardIssuedDate;
        if (localDate2 == null) {
            str3 = "null";
        } else {
            str3 = "MedicalCardIssuedDate(value=" + localDate2 + ")";
        }
        String str8 = this.medicalRecommendationNumber;
        if (str8 == null) {
            str4 = "null";
        } else {
            str4 = "MedicalRecommendationNumber(value=" + str8 + ")";
        }
        LocalDate localDate3 = this.medicalRecommendationExpiryDate;
        if (localDate3 == null) {
            str5 = "null";
        } else {
            str5 = "MedicalRecommendationExpiryDate(value=" + localDate3 + ")";
        }
        BigDecimal bVar = this.gramLimit;
        if (bVar == null) {
            str6 = "null";
        } else {
            // gramLimit is joined through CommonUtils3.concatDecimal with its label and closing
            // parenthesis instead of plain concatenation.
            str6 = CommonUtils3.concatDecimal("GramLimit(value=", bVar, ")");
        }
        // The result reads like MedicalInformation(medicalCardNumber=MedicalCardNumber(value=X),
        // cardExpiryDate=null, ...), with fields in declaration order.
        StringBuilder sb = new StringBuilder("MedicalInformation(medicalCardNumber=").append(str).append(", cardExpiryDate=").append(str2)
                .append(", cardIssuedDate=");
        sb.append(str3).append(", medicalRecommendationNumber=").append(str4).append(", medicalRecommendationExpiryDate=");
        sb.append(str5);
        sb.append(", caregiverData=");
        // caregiverData has no wrapper; StringBuilder prints it with its own toString, or null.
        sb.append(this.caregiverData);
        sb.append(", gramLimit=");
        return sb.append(str6).append(")").toString();
    }
}
