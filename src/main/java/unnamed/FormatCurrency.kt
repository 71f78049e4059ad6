package unnamed

import java.math.BigDecimal

/** [cost] in the default locale's currency format, or [zeroString] when there is no cost. */
fun formatCurrency(zeroString: String, cost: BigDecimal?): String = StringUtils.formatCurrency(zeroString, cost)
