package com.dorlelia.pos.salesv2.carts.persistence

import unnamed.AppContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DiscountReasonCode
import unnamed.DiscountReasonCodesSource

class DiscountReasonCodesCache : DiscountReasonCodesSource {
    @OptIn(ExperimentalUuidApi::class)
    override suspend fun getReasonCodes(): List<DiscountReasonCode> {
    val codes = withContext(Dispatchers.IO) {
        // Reads on IO; each code keeps its id as a Kotlin Uuid and its name as text. None while the company's codes
        // are not loaded yet (the company settings' list is null until then).
        (AppContext.companyHolder.discountReasonCodes ?: emptyList()).map {
            DiscountReasonCode(it.Id.toKotlinUuid(), it.Name)
        }
    }
    return codes
    }
}
