package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import unnamed.CacheItemBase
import unnamed.CommonUtils
import unnamed.SalesServiceLocator

/**
 * The payment methods after sign-in: the app's payment method utilities (the graph's one) fetch the location's and the
 * company's mapped payment methods, store them in the device settings and hold the enabled ones, which the checkout's
 * payment selection, the refunds and cash management offer (offline, the stored ones).
 */
class PaymentMethodsCacheItem : CacheItemBase() {
    override suspend fun initialize() {
        val backend = CommonUtils.getBackend(this)
        (backend.paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities).initializePaymentMethods()
    }
}
