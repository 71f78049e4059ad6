package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Bridge: the compiled composables' calls of Compose's string resource lookup with an explicit
 * composer (`CartLineAccessor.getString(composer, R.string.x)`, `stringResource(composer, id)`),
 * handed on to androidx.compose.ui.res.stringResource. Only these string members are written;
 * the shrunk build put other helpers under this name too.
 */
object CartLineAccessor {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.compute { stringResource(id) }

    @JvmStatic
    fun getString(composer: Composer, id: Int): String = stringResource(composer, id)

    /** A formatted string resource (stringResource(id, *args)), as the product grid's promotion count reads it. */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any>, composer: Composer): String = composer.compute { androidx.compose.ui.res.stringResource(id, *args) }

    /**
     * The number a line's measure holds (SalesReceiptEmail's default quantity): a decimal measure's
     * decimal, a whole-number measure's count; null for no measure or a measure of another kind.
     */
    @JvmStatic
    fun toBigDecimalOrNull(measure: UtilityBase?): com.ionspin.kotlin.bignum.decimal.BigDecimal? =
        when (measure) {
            is DecimalWrapper -> measure.value
            is EachQuantity2 -> com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(measure.count)
            else -> null
        }

    /** An amount's number (the cart validators' and price rounding's reads). */
    @JvmStatic
    fun toDecimal(amount: DollarValue): com.ionspin.kotlin.bignum.decimal.BigDecimal = amount.value

    /** A line's quantity as a number: its decimal (grams) or its count. */
    @JvmStatic
    fun toDecimal(measure: UtilityBase): com.ionspin.kotlin.bignum.decimal.BigDecimal = toBigDecimalOrNull(measure)!!

    @JvmStatic
    fun toBigDecimal(measure: UtilityBase): com.ionspin.kotlin.bignum.decimal.BigDecimal = toDecimal(measure)

    @JvmStatic
    fun asDecimal(measure: UtilityBase): com.ionspin.kotlin.bignum.decimal.BigDecimal = toDecimal(measure)

    @JvmStatic
    fun asDecimal(amount: DollarValue): com.ionspin.kotlin.bignum.decimal.BigDecimal = amount.value

    /** A line's weight: its measure when the line is sold by weight (a decimal measure), else null. */
    @JvmStatic
    fun weightOf(measure: UtilityBase?): DecimalWrapper? = measure as? DecimalWrapper

    /** A line's count: its measure when the line is sold in units (a whole-number measure), else null. */
    @JvmStatic
    fun quantityOf(measure: UtilityBase?): EachQuantity2? = measure as? EachQuantity2

    /** A line's quantity as a decimal, its grams or its count (the sale mapper's line qty). */
    @JvmStatic
    fun quantityDecimal(measure: UtilityBase): com.ionspin.kotlin.bignum.decimal.BigDecimal = toDecimal(measure)
}
