package unnamed

/**
 * How an order shows its taxes (the cart settings' taxDisplayMode, see LegacyOrderMapper and the
 * order details screen): the standard tax lines, or the alternate form.
 */
sealed class TaxDisplayMode {
    object Standard : TaxDisplayMode()

    object Alternate : TaxDisplayMode()
}
