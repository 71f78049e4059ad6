/*
 * Checks a customer account for a government id or medical id that is present with a date not
 * before today, and lists which required profile fields are missing. All date checks go through
 * isOnOrAfterToday. The missing-field list is built in a fixed order through addIfBlank, and
 * addIfMissing turns yes-or-no checks into the same test. The has-valid methods only forward to
 * the two expiry checks.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class OverrideRequirements {
    /**
     * Today is taken from the system clock in the zone from TimeZoneFactory.getSystemDefault; a
     * null date gives false, and a date equal to today gives true.
     */
    public static final boolean isOnOrAfterToday(LocalDate localDate) {
        kotlin.time.Clock clock = kotlin.time.Clock.System.INSTANCE;
        LocalDate today = kotlinx.datetime.ClockKt.todayIn(clock, TimeZoneFactory.getSystemDefault());
        return localDate != null && localDate.compareTo(today) >= 0;
    }

    /**
     * With no account the result is true; otherwise it is true only when the government
     * identification exists, has non-blank text and has a date not before today.
     */
    public static final boolean isDocumentExpired(CustomerAccount4 account) {
        if (account == null) {
            return true;
        }
        DatedText datedText = account.profile.governmentIdentification;
        if (datedText == null || StringsKt.isBlank(datedText.text) || !isOnOrAfterToday(datedText.date)) {
            return false;
        }
        return true;
    }

    /**
     * With no account, or no medical information, the result is true.
     */
    public static final boolean isPrescriptionExpired(CustomerAccount4 account) {
        if (account == null) {
            return true;
        }
        MedicalInformation3 medicalInformation = account.profile.medicalInformation;
        if (medicalInformation == null) {
            return true;
        }
        String medicalCardNumber = medicalInformation.medicalCardNumber;
        boolean valid = false;
        // A null card number falls back to the recommendation number and its expiry date; a blank
        // but non-null card number gives false without that fallback.
        if (medicalCardNumber == null) {
            String medicalRecommendationNumber = medicalInformation.medicalRecommendationNumber;
            if (medicalRecommendationNumber != null && !StringsKt.isBlank(medicalRecommendationNumber) && isOnOrAfterToday(medicalInformation.medicalRecommendationExpiryDate)) {
                valid = true;
            }
            return valid;
        } else if (!StringsKt.isBlank(medicalCardNumber) && isOnOrAfterToday(medicalInformation.cardExpiryDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each profile field adds its MissingField in this order. With no account the list holds eight
     * entries, with Address standing in for the four address parts.
     */
    public static final ArrayList collectOverrides(CustomerAccount4 account) {
        ArrayList arrayList = new ArrayList();
        addIfBlank(arrayList, account != null ? account.profile.primaryName : null, MissingField.IdentifierOne.INSTANCE);
        addIfBlank(arrayList, account != null ? account.profile.familyName : null, MissingField.IdentifierTwo.INSTANCE);
        LocalDate localDate = null;
        addIfMissing(arrayList, (account != null ? account.profile.dateOfBirth : null) != null, MissingField.ExpiryDate.INSTANCE);
        addIfBlank(arrayList, account != null ? account.profile.primaryPhone : null, MissingField.IdentifierThree.INSTANCE);
        Address2 address = account != null ? account.profile.address : null;
        if (address == null) {
            addIfMissing(arrayList, false, MissingField.Address.INSTANCE);
        } else {
            addIfBlank(arrayList, address.streetAddress1, MissingField.StreetAddress.INSTANCE);
            addIfBlank(arrayList, address.locality, MissingField.Locality.INSTANCE);
            addIfBlank(arrayList, address.state, MissingField.State.INSTANCE);
            // The postal code counts as missing only when it is empty and the country code is
            // "US"; an empty code with "CA" passes.
            addIfMissing(arrayList, address.postalCode.length() > 0 || !Intrinsics.areEqual(address.countryCode, "US"), MissingField.PostalCode.INSTANCE);
        }
        // Card number and issue date are both reported missing when there is no medical
        // information.
        MedicalInformation3 cardInformation = account != null ? account.profile.medicalInformation : null;
        addIfBlank(arrayList, cardInformation != null ? cardInformation.medicalCardNumber : null, MissingField.MedicalCardNumber.INSTANCE);
        MedicalInformation3 medicalInformation = account != null ? account.profile.medicalInformation : null;
        if (medicalInformation != null) {
            localDate = medicalInformation.cardIssuedDate;
        }
        addIfMissing(arrayList, localDate != null, MissingField.MedicalCardIssuedDate.INSTANCE);
        addIfBlank(arrayList, account != null ? account.prescriberLicenseNumber : null, MissingField.Note.INSTANCE);
        return arrayList;
    }

    /**
     * Null, empty and whitespace-only values add the field; "  x " does not.
     */
    public static final void addIfBlank(ArrayList list, String value, MissingField field) {
        if (value != null && StringsKt.trim(value).toString().length() != 0) {
            return;
        }
        list.add(field);
    }

    // a present value is stood in for by placeholder text
    public static final void addIfMissing(ArrayList list, boolean present, MissingField field) {
        addIfBlank(list, present ? "Value" : null, field);
    }

    /** Whether the customer's medical id (card, or else recommendation) is valid today; true with no customer (CheckoutResults, LegacyCartResultKt). */
    public static final boolean hasValidMedicalId(CustomerAccount4 account) {
        return isPrescriptionExpired(account);
    }

    /** Whether the customer's government id is given and valid today; true with no customer (LegacyCartResultKt). */
    public static final boolean hasValidGovernmentId(CustomerAccount4 account) {
        return isDocumentExpired(account);
    }

    /** The same check under the checkout validation's name (CheckoutResults). */
    public static final boolean hasValidIdentification(CustomerAccount4 account) {
        return isDocumentExpired(account);
    }
}
