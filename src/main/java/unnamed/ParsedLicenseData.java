package unnamed;

/** What the age check reads from a driver's licence barcode: the date of birth as yyyyMMdd. */
public final class ParsedLicenseData {
    public final String dateOfBirth;

    public ParsedLicenseData(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
