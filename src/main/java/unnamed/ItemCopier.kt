package unnamed

/**
 * The discounts calculated for one line (see CartMappers and the discount appliers): the manual
 * discount, its share of the cart discount, the part payment, and the loyalty, Alpine IQ,
 * Springbig and promotion discounts on it.
 */
data class ItemCopier(
    @JvmField val manualDiscount: ManualDiscount?,
    @JvmField val cartDiscount: CartDiscount?,
    @JvmField val partEntry: PartEntry?,
    @JvmField val loyaltyDiscounts: List<Any?>,
    @JvmField val alpineIqDiscounts: List<Any?>,
    @JvmField val springbigDiscounts: List<Any?>,
    @JvmField val modifiers: List<Any?>,
) {
    companion object {
        /**
         * The Java callers' copy: a set bit in mask keeps that value from item (1 manualDiscount,
         * 2 cartDiscount, 4 partEntry, 8 loyaltyDiscounts, 16 alpineIqDiscounts, 32
         * springbigDiscounts, 64 modifiers); a clear bit takes the argument, null included.
         */
        @JvmStatic
        fun copy(
            item: ItemCopier,
            manualDiscount: ManualDiscount?,
            cartDiscount: CartDiscount?,
            partEntry: PartEntry?,
            loyaltyDiscounts: List<Any?>?,
            alpineIqDiscounts: List<Any?>?,
            springbigDiscounts: List<Any?>?,
            modifiers: List<Any?>?,
            mask: Int,
        ): ItemCopier {
            fun keep(bit: Int) = mask and bit != 0
            return ItemCopier(
                if (keep(1)) item.manualDiscount else manualDiscount,
                if (keep(2)) item.cartDiscount else cartDiscount,
                if (keep(4)) item.partEntry else partEntry,
                if (keep(8)) item.loyaltyDiscounts else loyaltyDiscounts!!,
                if (keep(16)) item.alpineIqDiscounts else alpineIqDiscounts!!,
                if (keep(32)) item.springbigDiscounts else springbigDiscounts!!,
                if (keep(64)) item.modifiers else modifiers!!,
            )
        }

        /**
         * The discount appliers' copy, which pass no part payment (it is always kept): the six
         * other values with the same mask bits as [copy] above (bit 4 set).
         */
        @JvmStatic
        fun copy(
            item: ItemCopier,
            manualDiscount: ManualDiscount?,
            cartDiscount: CartDiscount?,
            loyaltyDiscounts: List<Any?>?,
            alpineIqDiscounts: List<Any?>?,
            springbigDiscounts: List<Any?>?,
            modifiers: List<Any?>?,
            mask: Int,
        ): ItemCopier =
            copy(item, manualDiscount, cartDiscount, null, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, modifiers, mask or 4)
    }
}
