package unnamed

import java.math.BigDecimal

/**
 * A checkout calculator quick-cash button's click: hands the button's amount to the calculator's
 * quick-cash callback (kind 0 to 2: the first, second and third button).
 */
class QuickCashClickAction(
    private val onClickQuickCashButton: kotlin.Function1<Any?, Any?>,
    private val amount: BigDecimal,
    private val kind: Int
) : kotlin.Function0<Unit> {
    override fun invoke() {
        onClickQuickCashButton(amount)
    }
}
