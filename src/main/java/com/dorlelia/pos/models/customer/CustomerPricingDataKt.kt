/*
 * Resolves the customer's pricing group name from the cache, or an empty string when none matches.
 */
@file:JvmName("CustomerPricingDataKt")

package com.dorlelia.pos.models.customer

fun getPricingGroupName(data: CustomerPricingData): String =
    CustomerCacheUtility.getPricingGroupById(data.pricingGroupId)?.GroupName ?: ""
