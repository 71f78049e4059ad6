package unnamed

/** An amount of money: the Kotlin callers' name for DollarValue (the Java callers name it). */
typealias Money = DollarValue
