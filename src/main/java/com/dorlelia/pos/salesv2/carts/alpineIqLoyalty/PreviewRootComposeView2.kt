/*
 * Answers any discount command with a success holding an empty list, without reading the command
 * or suspending.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TryAddAlpineIqDiscountCmd

private suspend fun previewTryAddAlpineIqDiscount(cmd: TryAddAlpineIqDiscountCmd): Result2<List<Any?>, Nothing> {
    return SuccessResult(emptyList())
}
