package unnamed

import java.math.BigDecimal

/** An amount the cashier types on manual completion (the tip, the cash back); null while empty or unreadable. */
data class AmountInput(val amount: BigDecimal?)
