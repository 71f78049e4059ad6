package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The amount as the currency formatter takes it (StringUtils.formatCurrency: a java.math.BigDecimal). */
fun BigDecimal.formatAmount(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(this)
