/*
 * Immutable record of a caregiver's medical state ID, first and last names and date of birth. It
 * also holds a display name derived once in the constructor. Equality and hashing use only the
 * four given fields; name needs no part there, since it follows from the two names. toString wraps
 * each non-null field in its own label.
 */
package unnamed;

import java.util.Objects;

import kotlinx.datetime.LocalDate;

public final class CaregiverData {
    public final String caregiverMedicalStateId;
    public final String caregiverFirstName;
    public final String caregiverLastName;
    public final LocalDate caregiverDOB;
    /** The caregiver's first and last names joined by a space (the sale's medical information), or null when both are null. */
    public final String name;

    public CaregiverData(String caregiverMedicalStateId, String caregiverFirstName, String caregiverLastName, LocalDate caregiverDOB) {
        this.caregiverMedicalStateId = caregiverMedicalStateId;
        this.caregiverFirstName = caregiverFirstName;
        this.caregiverLastName = caregiverLastName;
        this.caregiverDOB = caregiverDOB;
        // The name is chosen by null checks. First "A" and last "B" give "A B"; first null and
        // last "B" give "B"; first "A" and last null give "A".
        this.name = caregiverFirstName == null ? caregiverLastName
                : caregiverLastName == null ? caregiverFirstName : caregiverFirstName + " " + caregiverLastName;
    }

    @Override
    public boolean equals(Object that) {

        // The same reference is equal at once. Otherwise the other object must be a CaregiverData
        // that matches on ID, first name, last name and date of birth, each compared null-safely
        // with Objects.equals; any other type falls through to false.
        if (this != that) {
            if (that instanceof CaregiverData) {
                CaregiverData other = (CaregiverData)that;
                if (!Objects.equals(this.caregiverMedicalStateId, other.caregiverMedicalStateId)) {
                    return false;
                }

                if (!Objects.equals(this.caregiverFirstName, other.caregiverFirstName)) {
                    return false;
                }

                if (!Objects.equals(this.caregiverLastName, other.caregiverLastName)) {
                    return false;
                }

                if (!Objects.equals(this.caregiverDOB, other.caregiverDOB)) {
                    return false;
                }
                return true;
            }

        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in equals order with multiplier 31, counting null as 0: ((id*31 +
        // first)*31 + last)*31 + dob. An all-null instance therefore hashes to 0, and int overflow
        // simply wraps.
        int result = (this.caregiverMedicalStateId == null ? 0 : this.caregiverMedicalStateId.hashCode()) * 31;
        result = (result + (this.caregiverFirstName == null ? 0 : this.caregiverFirstName.hashCode())) * 31;
        result = (result + (this.caregiverLastName == null ? 0 : this.caregiverLastName.hashCode())) * 31;
        return result + (this.caregiverDOB == null ? 0 : this.caregiverDOB.hashCode());
    }

    @Override
    public String toString() {
        // Each field prints as the literal null when absent, or else inside its own label; for
        // example, ID "X" becomes CaregiverMedicalStateId(value=X).
        String stateId = this.caregiverMedicalStateId;
        String stateIdText = stateId == null
                ? "null"
                : StringConcat.concatStrings("CaregiverMedicalStateId(value=", stateId, ")");

        String firstName = this.caregiverFirstName;
        String firstNameText = firstName == null
                ? "null"
                : StringConcat.concatStrings("CaregiverFirstName(value=", firstName, ")");

        String lastName = this.caregiverLastName;
        String lastNameText = lastName == null
                ? "null"
                : StringConcat.concatStrings("CaregiverLastName(value=", lastName, ")");

        LocalDate dob = this.caregiverDOB;
        // The date is rendered through LocalDate's own toString.
        String dobText = dob != null ? "CaregiverDOB(value=" + dob + ")" : "null";

        // Joins the four pieces in field order inside CaregiverData(...), each preceded by its
        // field name.
        return StringBuilderHelper.appendAndBuild(StringBuilders.of("CaregiverData(caregiverMedicalStateId=", stateIdText,
                ", caregiverFirstName=", firstNameText, ", caregiverLastName="), lastNameText,
                ", caregiverDOB=", dobText, ")");
    }
}
