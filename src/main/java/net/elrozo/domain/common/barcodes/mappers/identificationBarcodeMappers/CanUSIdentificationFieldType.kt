/*
 * Lists the fields of a North American identification barcode, each tied to the element ID that
 * precedes its value in the barcode data. fromIdentifier reverses the mapping: it takes an ID read
 * from scanned data and scans all constants in declaration order to find the field. UNKNOWN is the
 * catch-all result.
 */
package net.elrozo.domain.common.barcodes.mappers.identificationBarcodeMappers

enum class CanUSIdentificationFieldType {
    IDNumber{
        override fun getIdentifier(): String {
            return "DAQ"
        }
    },
    FirstName{
        override fun getIdentifier(): String {
            return "DAC"
        }
    },
    MiddleName{
        override fun getIdentifier(): String{
            return "DAD"
        }
    },
    FirstNameMiddleInitial{
        override fun getIdentifier(): String {
            return "DCT"
        }
    },
    FirstNameMiddleLast{
        override fun getIdentifier(): String {
            // DAA holds the full name in one element, unlike the separate first, middle and last
            // fields above.
            return "DAA"
        }
    },
    LastName{
        override fun getIdentifier(): String {
            return "DCS"
        }
    },
    DateOfBirth{
        override fun getIdentifier(): String {
            return "DBB"
        }
    },
    CountryId{
        override fun getIdentifier(): String {
            return "DCG"
        }
    },
    AddressStreet1{
        override fun getIdentifier(): String {
            return "DAG"
        }
    },
    AddressCity{
        override fun getIdentifier(): String {
            return "DAI"
        }
    },
    AddressJuristictionCode{
        override fun getIdentifier(): String {
            return "DAJ"
        }
    },
    AddressPostalCode{
        override fun getIdentifier(): String {
            return "DAK"
        }
    },
    DriverResidenceStreetAddress1{
        override fun getIdentifier(): String {
            return "DAL"
        }
    },
    ExpirationDate{
        override fun getIdentifier(): String {
            return "DBA"
        }
    },
    IssuedDate{
        override fun getIdentifier(): String {
            return "DBD"
        }
    },
    MSPrescriberLicenseNumber{
        override fun getIdentifier(): String {
            // Unlike the three-letter IDs, this is a longer tag, so a parser that reads only three
            // characters as the ID would never match it.
            return "ZMPRACTITIONER_NUMBER"
        }
    },
    UNKNOWN{
        override fun getIdentifier(): String {
            return ""
        }
    };
    abstract fun getIdentifier():String;
    companion object{
        // Falls back to UNKNOWN when no field has the given identifier
        fun fromIdentifier(s:String): CanUSIdentificationFieldType{
            // Matching is exact and case-sensitive: "DCS" returns LastName after checking the five
            // constants before it, while "dcs" or "DCS " falls through.
            for (type in CanUSIdentificationFieldType.values()){
                if (type.getIdentifier() == s){
                    return type
                }
            }
            return CanUSIdentificationFieldType.UNKNOWN
        }
    }
}
