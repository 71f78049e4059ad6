package unnamed;

/**
 * Reads a driver's licence or ID card barcode (the AAMVA PDF417 text: an "ANSI " or "AAMVA"
 * header, then elements of a three-letter id and a value, one a line). The date of birth (DBB) is
 * month-day-year on US cards and year-month-day on Canadian ones (country DCG "CAN"); it is given
 * back as yyyyMMdd. Text that is not such a barcode, or has no eight-digit DBB, gives null.
 */
public final class LicenseParser {
    private LicenseParser() {
    }

    public static ParsedLicenseData parse(String raw) {
        if (raw == null || (!raw.contains("ANSI ") && !raw.contains("AAMVA"))) {
            return null;
        }
        String birth = null;
        String country = null;
        for (String line : raw.split("[\\n\\r\\u001e]")) {
            // The first element of a subfile follows its type, DL or ID.
            String element = !line.startsWith("DBB") && !line.startsWith("DCG")
                    && (line.startsWith("DL") || line.startsWith("ID")) ? line.substring(2) : line;
            if (element.startsWith("DBB") && birth == null) {
                birth = element.substring(3).trim();
            } else if (element.startsWith("DCG")) {
                country = element.substring(3).trim();
            }
        }
        if (birth == null || !birth.matches("\\d{8}")) {
            return null;
        }
        if ("CAN".equals(country)) {
            return new ParsedLicenseData(birth);
        }
        return new ParsedLicenseData(birth.substring(4) + birth.substring(0, 4));
    }
}
