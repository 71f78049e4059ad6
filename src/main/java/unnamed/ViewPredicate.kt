package unnamed

/**
 * The order screens' selectors. Kind 14 (the order details page): an order line's Springbig redemptions, as the
 * sequence the page flattens over all lines. Kind 2 (ResourceNames.createStateHolder) is its owner's to write.
 */
class ViewPredicate(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        14 -> (p1 as LineItemBase).getSpringBigRedemptions().asSequence()
        else -> throw NoWhenBranchMatchedException()
    }
}
