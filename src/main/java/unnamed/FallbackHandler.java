/*
 * Recognises stripe text by a leading '%' and any '^'. It then cuts track 1 at its '^' and '$'
 * separators into jurisdiction, city, names and street, and reads track 2 by position for the
 * licence number and birth date. Any piece that is absent stays null.
 */
package unnamed;

/**
 * The driver's licence magnetic stripe handler of the customer-ID chain (AAMVA track data): track 1
 * "%" + jurisdiction (2) + city "^" + name "LAST$FIRST$MIDDLE" "^" + address "^" ... "?", track 2 ";"
 * + issuer number (6) + licence number "=" + expiry (YYMM) + birth date (CCYYMMDD) ... "?".
 */
public final class FallbackHandler implements ChainHandler {
    @Override
    public boolean matches(String text) {
        return text.startsWith("%") && text.indexOf('^') > 0;
    }

    @Override
    public ScannedIdentificationModel2 toModel(String text) {
        String track1 = text.substring(1, text.indexOf('?') > 0 ? text.indexOf('?') : text.length());
        // A limit of -1 keeps trailing empty fields, so "X^Y^" still gives three parts.
        String[] parts = track1.split("\\^", -1);
        String jurisdiction = parts[0].length() >= 2 ? parts[0].substring(0, 2) : null;
        String city = parts[0].length() > 2 ? parts[0].substring(2).trim() : null;
        String[] names = parts.length > 1 ? parts[1].split("\\$", -1) : new String[0];
        String last = names.length > 0 ? names[0].trim() : null;
        String first = names.length > 1 ? names[1].trim() : null;
        String middle = names.length > 2 ? names[2].trim() : null;
        String street = parts.length > 2 ? parts[2].replace('$', ' ').trim() : null;
        String idNumber = null;
        String dateOfBirth = null;
        int track2 = text.indexOf(';');
        int separator = text.indexOf('=', Math.max(track2, 0));
        // The number starts seven characters after ';', past the six-digit issuer, so
        // ";123456D1234=..." gives "D1234"; an empty number is skipped.
        if (track2 >= 0 && separator > track2 + 7) {
            idNumber = text.substring(track2 + 7, separator);
            String rest = text.substring(separator + 1);
            if (rest.length() >= 12) {
                // Skips the four-digit expiry and reorders CCYYMMDD, so 19850722 becomes
                // 07/22/1985.
                String birth = rest.substring(4, 12);
                dateOfBirth = birth.substring(4, 6) + "/" + birth.substring(6, 8) + "/" + birth.substring(0, 4);
            }
        }
        return IdentificationFields.model(first, middle, last, idNumber, dateOfBirth, null, street, city, jurisdiction, null,
                null, null, null, null, text);
    }
}
