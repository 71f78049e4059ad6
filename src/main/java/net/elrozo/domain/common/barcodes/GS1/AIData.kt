/*
 * Describes four GS1 application identifiers, each giving its prefix digits, a length and whether
 * the field is variable length, so a parser can tell where one element's data ends.
 */
package net.elrozo.domain.common.barcodes.GS1

enum class AIData {
    GTIN {
        override fun ai(): String {
            return "01"
        }

        override fun length(): Int {
            // A GTIN always occupies exactly 14 digits after the 01 prefix.
            return 14
        }

        override val isVariableLength: Boolean
            get() = false
    },
    LOT{
        override fun ai(): String{
            return "10"
        }

        override fun length(): Int {
            // With isVariableLength true, 20 is the upper bound in GS1 for lot data, not a fixed
            // size; the field can end earlier.
            return 20
        }

        override val isVariableLength: Boolean
            get() = true
    },
    EXPIRY_DATE {
        override fun ai(): String {
            return "17"
        }

        override fun length(): Int {
            // GS1 dates under AI 17 and 13 are six digits in YYMMDD form.
            return 6
        }

        override val isVariableLength: Boolean
            get() = false
    },
    PACKAGING_DATE{
        override fun ai(): String {
            return "13"
        }

        override fun length(): Int {
            return 6
        }

        override val isVariableLength: Boolean
            get() = false
    };

    abstract fun ai():String;
    abstract val isVariableLength:Boolean
    abstract fun length():Int
}
