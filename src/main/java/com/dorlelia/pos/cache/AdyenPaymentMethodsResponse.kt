package com.dorlelia.pos.cache

import com.dorlelia.pos.salesv2.payments.models.AdyenIntegratedPaymentMethod

/**
 * The location's payment methods as the CovaPay cache's second Adyen fetch reads them: the data
 * service already hands on the response's PaymentMethods list.
 */
internal val List<AdyenIntegratedPaymentMethod>.paymentMethods: List<AdyenIntegratedPaymentMethod>
    get() = this
