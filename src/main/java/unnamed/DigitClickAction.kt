package unnamed

/**
 * A checkout calculator keypad button's click: hands the button's text to the calculator's digit
 * callback. The kind is the button's place in reading order (7, 8, 9 are 0 to 2; 4, 5, 6 are 3 to
 * 5; 1, 2, 3 are 6 to 8; 0 is 9 and 00 is 10), not the digit shown.
 */
class DigitClickAction(private val onClickCalcDigit: kotlin.Function1<Any?, Any?>, private val kind: Int) : kotlin.Function0<Unit> {
    override fun invoke() {
        onClickCalcDigit(KEYS[kind])
    }

    private companion object {
        val KEYS = listOf("7", "8", "9", "4", "5", "6", "1", "2", "3", "0", "00")
    }
}
