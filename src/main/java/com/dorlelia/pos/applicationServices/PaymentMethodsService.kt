package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.payments.MappedPaymentMethod

/**
 * The payment methods a company maps, read from the backend (PaymentMethodsApplicationService).
 * PaymentMethodUtilities holds it as its PaymentService.
 */
interface PaymentMethodsService {
    /** One mapped payment method of the company, as set up for the entity (a location). */
    suspend fun getMappedPaymentMethod(companyId: Int, entityId: Int, paymentId: Int): MappedPaymentMethod?

    /** Every mapped payment method for the entity; an entity id of -1 means the whole company. */
    suspend fun getPagingRecords(companyId: Int, entityId: Int): Array<MappedPaymentMethod>
}
