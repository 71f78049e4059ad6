package unnamed;

import net.elrozo.domain.common.barcodes.IdentificationMatchType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers of the customer-ID barcode handlers: the identification model with the fields a handler
 * reads (the others empty), the data elements of an AAMVA driver's licence / ID card barcode (each
 * element a three-letter id and its value on its own line; the first element follows the subfile
 * type "DL" or "ID") and its dates as the ID screens read them (MM/dd/yyyy).
 */
final class IdentificationFields {
    private IdentificationFields() {
    }

    static ScannedIdentificationModel2 model(String firstName, String middleName, String lastName, String idNumber,
            String dateOfBirth, String countryId, String street, String city, String jurisdiction, String postalCode,
            String expirationDate, String residenceStreet, String medicalId, String email, String rawBarcodeData) {
        return new ScannedIdentificationModel2(firstName, middleName, lastName, idNumber, dateOfBirth, countryId, street, city,
                jurisdiction, postalCode, expirationDate, null, residenceStreet, medicalId, null, null, email, null,
                IdentificationMatchType.GOVERNMENT_ID, rawBarcodeData);
    }

    /** The AAMVA data elements by their ids (first value wins). */
    static Map<String, String> elements(String text) {
        Map<String, String> elements = new LinkedHashMap<>();
        for (String line : text.split("[\\n\\r\\u001e]")) {
            String element = line.trim();
            // The first element of a subfile follows its type ("DLDAQ..." / "IDDAQ..."), on the header line after the
            // subfile directory when the subfile starts there ("ANSI 636014090102DL00410229ZC02700027DLDAQ...").
            element = element.replaceFirst("^(?:(?:ANSI |AAMVA).*?)?(?:DL|ID)(?=D[A-Z]{2})", "");
            if (element.length() >= 3 && element.charAt(0) == 'D' && Character.isUpperCase(element.charAt(1))
                    && Character.isUpperCase(element.charAt(2))) {
                String value = element.substring(3).trim();
                if (!elements.containsKey(element.substring(0, 3)) && !value.isEmpty()) {
                    elements.put(element.substring(0, 3), value);
                }
            }
        }
        return elements;
    }

    /** Whether the text is an AAMVA licence / ID barcode (its header names the standard). */
    static boolean isAamva(String text) {
        return text.contains("ANSI ") || text.contains("AAMVA");
    }

    /**
     * An 8-digit AAMVA date as MM/dd/yyyy: MMDDCCYY (US) or CCYYMMDD (Canada, version 1); null when
     * absent. A date that reads as neither goes to the invalid-date logger and is left out.
     */
    static String date(String value, String rawBarcodeData, ComposeLambdaRenderer invalidDateLogger) {
        if (value == null) {
            return null;
        }
        try {
            String digits = value.trim();
            if (digits.length() != 8 || !digits.chars().allMatch(Character::isDigit)) {
                throw new IllegalArgumentException("not an 8-digit date");
            }
            String month;
            String day;
            String year;
            if (Integer.parseInt(digits.substring(0, 4)) > 1231) {
                year = digits.substring(0, 4);
                month = digits.substring(4, 6);
                day = digits.substring(6, 8);
            } else {
                month = digits.substring(0, 2);
                day = digits.substring(2, 4);
                year = digits.substring(4, 8);
            }
            int m = Integer.parseInt(month);
            int d = Integer.parseInt(day);
            if (m < 1 || m > 12 || d < 1 || d > 31) {
                throw new IllegalArgumentException("month or day out of range");
            }
            return month + "/" + day + "/" + year;
        } catch (RuntimeException e) {
            invalidDateLogger.invoke(value, rawBarcodeData, e);
            return null;
        }
    }
}
