package net.elrozo.domain.cart.commands.checkout

import unnamed.SaleOverride

/** The first sale override grant of kind [T] in a cart's grants (Cart.saleOverrideGrants), if any. */
internal inline fun <reified T : SaleOverride?> Set<Any?>.findSaleOverride(): SaleOverride? =
    this.firstOrNull { it is T } as SaleOverride?
