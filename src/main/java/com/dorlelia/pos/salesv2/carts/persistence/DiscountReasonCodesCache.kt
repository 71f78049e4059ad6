package com.dorlelia.pos.salesv2.carts.persistence

import unnamed.AppContext
import unnamed.runBlockingWithContext
import unnamed.DiscountReasonCodesSource
import unnamed.ExecutorHolder2

class DiscountReasonCodesCache : DiscountReasonCodesSource {
    override suspend fun getReasonCodes(): List<String> {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // Gives an empty list, never null, when settings or the discount override are absent.
            AppContext.settings?.discountOverride?.discountCodes ?: emptyList()
        }
    }
}
