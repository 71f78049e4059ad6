package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.customer.CustomerCacheUtility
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
        // Reads on IO; each code keeps its id as a Kotlin Uuid and its name as text.
        CustomerCacheUtility.discountReasonCodes.map {
            DiscountReasonCode(it.Id.toKotlinUuid(), it.Name)
        }
    }
    return codes
    }
}
