/*
 * Wraps one error message and implements no serialization interface.
 */
package com.dorlelia.pos.salesv2.payments.models

data class ServiceError(
    val Message: String
)
