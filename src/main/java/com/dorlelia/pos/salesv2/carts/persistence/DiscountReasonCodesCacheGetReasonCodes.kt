package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.customer.CustomerCacheUtility
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DiscountReasonCode

@OptIn(ExperimentalUuidApi::class)
suspend fun DiscountReasonCodesCache.getReasonCodes(): List<DiscountReasonCode> {
    val codes = withContext(Dispatchers.IO) {
        // Reads on IO; each code keeps its id as a Kotlin Uuid and its name as text.
        CustomerCacheUtility.getDiscountReasonCodes().map {
            DiscountReasonCode(id = it.id.toKotlinUuid(), text = it.name)
        }
    }
    return codes
}
