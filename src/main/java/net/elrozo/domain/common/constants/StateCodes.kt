/*
 * Maps US states and Canadian provinces to their two-letter postal codes through getCode, one
 * override per constant. Both countries share one list, so the code alone doesn't say which
 * country it belongs to.
 */
package net.elrozo.domain.common.constants

enum class StateCodes {
    Washington{
        override fun getCode(): String {
            return "WA"
        }
    },
    California{
        override fun getCode(): String {
            return "CA"
        }
    },
    Colorado{
        override fun getCode(): String {
            return "CO"
        }
    },
    /**
     * BritishColumbia, Alberta, Manitoba and Ontario are Canadian provinces. Their codes sit in
     * the same two-letter space as the states, and none of the 22 codes collide.
     */
    BritishColumbia{
        override fun getCode(): String {
            return "BC"
        }
    },
    Alberta{
        override fun getCode(): String {
            return "AB"
        }
    },
    Manitoba{
        override fun getCode(): String {
            return "MB"
        }
    },
    Ontario{
        override fun getCode(): String {
            return "ON"
        }
    },
    /**
     * Declaration order isn't alphabetical, so ordinal and values() follow this listing. Adding
     * new constants at the end keeps existing ordinals unchanged.
     */
    Michigan{
        override fun getCode(): String {
            return "MI"
        }
    },
    Nevada{
        override fun getCode(): String {
            return "NV"
        }
    },
    Oklahoma{
        override fun getCode(): String {
            return "OK"
        }
    },
    Alaska{
        override fun getCode(): String {
            return "AK"
        }
    },
    Montana{
        override fun getCode(): String {
            return "MT"
        }
    },
    Missouri{
        override fun getCode(): String {
            return "MO"
        }
    },
    Maine{
        override fun getCode(): String {
            return "ME"
        }
    },
    Oregon{
        override fun getCode(): String {
            return "OR"
        }
    },
    Illinois{
        override fun getCode(): String {
            return "IL"
        }
    },
    Massachusetts{
        override fun getCode(): String {
            return "MA"
        }
    },
    NewMexico{
        override fun getCode(): String {
            return "NM"
        }
    },
    NewYork{
        override fun getCode(): String {
            return "NY"
        }
    },
    Mississippi{
        override fun getCode(): String {
            return "MS"
        }
    },
    Florida{
        override fun getCode(): String {
            return "FL"
        }
    },
    Minnesota{
        override fun getCode(): String {
            return "MN"
        }
    };

    /**
     * Each constant must override this, so a new constant without a body won't compile.
     */
    abstract fun getCode():String
}
