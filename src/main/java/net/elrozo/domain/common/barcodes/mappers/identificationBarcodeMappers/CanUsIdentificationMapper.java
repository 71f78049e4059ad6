/*
 * Turns a newline-separated identification barcode text into a ScannedIdentificationModel2. parse
 * stores the raw text, then fills fieldValues with trimmed values keyed by
 * CanUSIdentificationFieldType, read from three-character line prefixes and from space-separated
 * lines that start with 'Z'. Whether the raw text contains the ansiHeaderRegex literal picks one
 * of two model shapes: one with an address when absent, one with issuance date and licence when
 * present. Date fields go through parseDate, which reports number format failures to errorHandler.
 * getField and the parseDate error path read state left by parse, so parse must run first.
 */
package net.elrozo.domain.common.barcodes.mappers.identificationBarcodeMappers;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.uuid.Uuid;

import unnamed.Address2;
import unnamed.ComposeLambdaRenderer;
import unnamed.CountryCodeMapper;
import unnamed.IdentificationBarcodeMapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrinterHelper;
import unnamed.ScannedIdentificationModel2;
import kotlin.text.StringsKt;

public final class CanUsIdentificationMapper implements IdentificationBarcodeMapper {

    /**
     * Called by parseDate with the date text, the whole barcode and the exception when a date part
     * is not a number.
     */
    public final ComposeLambdaRenderer errorHandler;

    /**
     * Literal text with no regex metacharacters; its presence anywhere in the raw barcode switches
     * parse to the shorter model.
     */
    public final Regex ansiHeaderRegex;
    /**
     * Null until the first parse and replaced by a fresh map on each parse, so no values carry
     * over between scans; within one scan, later lines overwrite earlier ones for the same field
     * type.
     */
    public HashMap fieldValues;
    /**
     * Raw input of the latest parse, kept only for the error report in parseDate.
     */
    public String barcodeData;

    public CanUsIdentificationMapper(final ComposeLambdaRenderer errorHandler) {
        this.errorHandler = errorHandler;
        this.ansiHeaderRegex = new Regex("ANSI 000000");
    }

    @Override
    public boolean isSupported(String barcodeData) {
        return false;
    }

    /**
     * Reads from the map the latest parse built and gives "" when the field was not found; before
     * any parse it throws Kotlin's uninitialized property exception.
     */
    public String getField(CanUSIdentificationFieldType fieldType) {
        final HashMap fieldValues = this.fieldValues;
        if (fieldValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hashtable");
            throw null;
        }
        return lookupField(fieldValues, fieldType);
    }

    @Override
    public ScannedIdentificationModel2 parse(final String barcodeData) {
        // Stored before any parsing so that the parseDate error path can include it in its report
        // during this call.
        this.barcodeData = barcodeData;
        String country = null;
        // Splits on '\n' only; a '\r' left by CRLF line ends stays at the end of a line and is
        // removed by the trim applied to every stored value.
        final List<String> parsedData = StringsKt.split(barcodeData, new char[] { '\n' }, false, 0);
        this.fieldValues = new HashMap();
        for (String line : parsedData) {
            final HashMap fieldMap = this.fieldValues;
            if (fieldMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hashtable");
                throw null;
            }
            String newLine = line;

            // A line carrying the AAMVA ANSI header is cut down to the first known field identifier and its value, otherwise it conflicts with the line prefix format.
            if (StringsKt.contains(line, "ANSI", false)) {
                // Tries field types in their declaration order and stops at the first whose
                // identifier occurs in the line; with identifier id, a line 'headeridVALUE' splits
                // into exactly two parts and becomes 'idVALUE'.
                final CanUSIdentificationFieldType[] fieldTypes = CanUSIdentificationFieldType.values();
                for (final CanUSIdentificationFieldType aamvaField : fieldTypes) {
                    if (StringsKt.contains(line, aamvaField.getIdentifier(), false)) {
                        final List split = StringsKt.split(line, new String[] { aamvaField.getIdentifier() }, false, 0);
                        // Three or more parts, as when the identifier appears twice, leave the
                        // line unchanged; the break still ends the search, so no later type is
                        // tried.
                        if (split.size() == 2) {
                            newLine = aamvaField.getIdentifier() + CollectionsKt.last(split);
                        }
                        break;
                    }
                }
            }
            // For a line starting with 'Z', the key is the first space-separated token and the
            // value the last, so 'Zab x y' stores 'y' and drops 'x'; with no space, key and value
            // are both the whole line. The three-character parse below still runs on the same
            // line, so one Z line can fill two entries.
            if (newLine.length() != 0 && newLine.charAt(0) == 'Z') {
                final String key = (String)CollectionsKt.first(StringsKt.split(newLine, new String[] { " " }, false, 0));
                final String value = (String)CollectionsKt.last(StringsKt.split(newLine, new String[] { " " }, false, 0));
                CanUSIdentificationFieldType fieldType = CanUSIdentificationFieldType.Companion.fromIdentifier(key);
                // Keys that map to UNKNOWN are dropped, so the map only ever holds recognized
                // field types.
                if (fieldType != CanUSIdentificationFieldType.UNKNOWN) {
                    fieldMap.put(fieldType, StringsKt.trim(value).toString());
                }
            }
            // Needs at least one character after the three-character key: 'XYZ 42' gives key 'XYZ'
            // and value ' 42', stored as '42' if XYZ is a known identifier. This put runs after
            // the Z branch, so it wins when both hit the same type.
            if (newLine.length() > 3) {
                final String key = newLine.substring(0, 3);
                final String value = newLine.substring(3, newLine.length());
                CanUSIdentificationFieldType descriptor2 = CanUSIdentificationFieldType.Companion.fromIdentifier(key);
                if (descriptor2 != CanUSIdentificationFieldType.UNKNOWN) {
                    fieldMap.put(descriptor2, StringsKt.trim(value).toString());
                }
            }
        }
        final HashMap fields = this.fieldValues;
        if (fields == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hashtable");
            throw null;
        }
        if (!this.ansiHeaderRegex.containsMatchIn(barcodeData)) {
            final String lastName = lookupField(fields, CanUSIdentificationFieldType.LastName);
            final String idno = lookupField(fields, CanUSIdentificationFieldType.IDNumber);
            final HashMap map = this.fieldValues;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hashtable");
                throw null;
            }
            // CountryId is used when present; otherwise the country comes from the jurisdiction
            // code. This value goes into the model as found, while country_code below is shortened
            // further.
            country = lookupField(map, CanUSIdentificationFieldType.CountryId);
            if (country.length() == 0) {
                country = new CountryCodeMapper().countryFromJurisdiction(lookupField(map, CanUSIdentificationFieldType.AddressJuristictionCode));
            }
            final String birth = parseDate(lookupField(fields, CanUSIdentificationFieldType.DateOfBirth), this.errorHandler);
            final String street = lookupField(fields, CanUSIdentificationFieldType.AddressStreet1);
            final String city = lookupField(fields, CanUSIdentificationFieldType.AddressCity);
            final String state = lookupField(fields, CanUSIdentificationFieldType.AddressJuristictionCode);
            final String zip = lookupField(fields, CanUSIdentificationFieldType.AddressPostalCode);
            final String expiration = parseDate(lookupField(fields, CanUSIdentificationFieldType.ExpirationDate), this.errorHandler);
            String addressStreet1 = lookupField(fields, CanUSIdentificationFieldType.AddressStreet1);
            String driverStreet = lookupField(fields, CanUSIdentificationFieldType.DriverResidenceStreetAddress1);
            // A fresh random id on every call, so parsing the same barcode twice gives addresses
            // with different ids.
            final Uuid uuid = Uuid.Companion.random();
            String country_code = lookupField(fields, CanUSIdentificationFieldType.CountryId);
            if (country_code.length() == 0) {
                country_code = new CountryCodeMapper().countryFromJurisdiction(lookupField(fields, CanUSIdentificationFieldType.AddressJuristictionCode));
            }
            // Shortens the two three-letter codes handled here, CAN to CA and USA to US; any other
            // value passes through unchanged.
            if (country_code.equals("CAN")) {
                country_code = "CA";
            } else if (country_code.equals("USA")) {
                country_code = "US";
            }
            // The address street falls back to DriverResidenceStreetAddress1 when AddressStreet1
            // is empty, while the model's own street slot keeps AddressStreet1 as found.
            Address2 assress2 = new Address2(uuid, country_code, "", lookupField(fields, CanUSIdentificationFieldType.AddressCity), lookupField(fields, CanUSIdentificationFieldType.AddressJuristictionCode), "", lookupField(fields, CanUSIdentificationFieldType.AddressPostalCode), "", addressStreet1.length() == 0 ? driverStreet : addressStreet1, "");
            return new ScannedIdentificationModel2((String)null, (String)null, lastName, idno, birth, country, street, city, state, zip, expiration, assress2, driverStreet, null, null, null,null,null);
        }
        // With the literal present, only the last name, ID number, three dates and
        // MSPrescriberLicenseNumber are read; the ID number goes into a later slot than in the
        // other branch, and the fourth slot stays null.
        final String lastName = lookupField(fields, CanUSIdentificationFieldType.LastName);
        final String birth2 = parseDate(lookupField(fields, CanUSIdentificationFieldType.DateOfBirth), this.errorHandler);
        final String idno2 = lookupField(fields, CanUSIdentificationFieldType.IDNumber);
        final String issuance = parseDate(lookupField(fields, CanUSIdentificationFieldType.IssuedDate), this.errorHandler);
        final String expiration2 = parseDate(lookupField(fields, CanUSIdentificationFieldType.ExpirationDate), this.errorHandler);
        final String licence = lookupField(fields, CanUSIdentificationFieldType.MSPrescriberLicenseNumber);
        return new ScannedIdentificationModel2((String)null, (String)null, lastName, (String)null, birth2, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Address2)null, (String)null, idno2, issuance, expiration2, (String)null,licence);
    }

    /**
     * Returns "" for a missing key or a null value and never null, so callers can call length() or
     * equals on the result directly.
     */
    public static String lookupField(final HashMap table, final CanUSIdentificationFieldType fieldType) {
        if (table.containsKey(fieldType)) {
            final String value = (String)table.get(fieldType);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    // Tries YYYYMMDD first, then MMDDYYYY; returns "" when neither gives a valid date.
    public String parseDate(String s, final ComposeLambdaRenderer errorHandler) {
        try {
            Object result;
            PrinterHelper date;
            // Any length other than 8 gets the 00/00/0000 sentinel, which isValidDate rejects, so
            // such input, including "", returns "" without calling errorHandler.
            if (s.length() == 8 ) {
                final String year = s.substring(0, 4);
                final String month = s.substring(4, 6);
                final String day = s.substring(6, 8);
                date = new PrinterHelper(day, month, year);
                result = date;
            } else {
                date = new PrinterHelper("00", "00", "0000");
                result = date;
            }
            // Example: '12311999' first reads as year 1231, month 19, day 99 and fails on the day,
            // then as month 12, day 31, year 1999 and passes; '19991231' passes on the first try.
            if (!isValidDate(date)) {
                if (s.length() == 8) {
                    final String month = s.substring(0, 2);
                    final String day = s.substring(2, 4);
                    final String year = s.substring(4, 8);
                    date = new PrinterHelper(day, month, year);
                    result = date;
                } else {
                    date = new PrinterHelper("00", "00", "0000");
                    result = date;
                }
                if (!isValidDate(date)) {
                    result = "";
                }
            }
            // A valid date is returned through PrinterHelper's own toString, so that class decides
            // the output format.
            return result.toString();
        }
        catch (NumberFormatException ex) {
            // Reached when Integer.parseInt in isValidDate meets a non-digit part, as in
            // '1999AB31', where the month 'AB' fails; parse sets barcodeData first, so the throw
            // below only fires if parseDate runs before any parse.
            final String barcodeData = this.barcodeData;
            if (barcodeData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeData");
                throw null;
            }
            errorHandler.invoke(s, barcodeData, ex);
            return "";
        }
    }
    /**
     * Rejects the all-zero sentinel, then requires day at most 31, month at most 12 and year above
     * 1800, parsed in that order; parseInt errors are not caught here and reach parseDate's catch.
     */
    public static boolean isValidDate(final PrinterHelper date) {
        return !date.equals(new PrinterHelper("00", "00", "0000")) && Integer.parseInt(date.day) <= 31 && Integer.parseInt(date.month) <= 12 && Integer.parseInt(date.year) > 1800;
    }
}
