package unnamed;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Who a sale goes to, as the printed receipt names them (LocalReceiptGeneratorV2 builds it from
 * the invoice's customer; SaleReceiptPrinter prints the "deliver to" line and the medical card
 * number from it).
 */
public final class DeliveryDetails {
    public final String medNumber;
    public final String email;
    public final String name;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String formattedPhoneNumber;
    public final String id;
    public final boolean hasMedNumber;

    /** The name is "first last" as the generator joins it; the first word is the first name, the rest the last name. */
    public DeliveryDetails(String medNumber, String email, String name, String phoneNumber, String id, boolean hasMedNumber) {
        this.medNumber = medNumber;
        this.email = email;
        this.name = name;
        String trimmed = name == null ? "" : name.trim();
        int space = trimmed.indexOf(' ');
        this.firstName = space < 0 ? trimmed : trimmed.substring(0, space);
        this.lastName = space < 0 ? "" : trimmed.substring(space + 1).trim();
        this.phoneNumber = phoneNumber;
        this.formattedPhoneNumber = phoneNumber == null ? null : PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
        this.id = id;
        this.hasMedNumber = hasMedNumber;
    }
}
