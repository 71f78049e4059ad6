package unnamed

import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfigurationV2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin's call of [PurchaseLimitConfigFetcher.fetchPurchaseLimitConfig], which takes the continuation itself. */
suspend fun PurchaseLimitConfigFetcher.fetchPurchaseLimitConfig(): ServicePurchaseLimitConfigurationV2? =
    suspendCoroutineUninterceptedOrReturn { fetchPurchaseLimitConfig(it) }
