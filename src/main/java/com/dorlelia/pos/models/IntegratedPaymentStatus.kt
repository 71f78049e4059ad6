/*
 * Describes an integrated payment's current status and its latest message.
 */
package com.dorlelia.pos.models

import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum
import java.io.Serializable

/**
 * Id and Result may be null, while Status and LastStatusMessage must always be set.
 */
data class IntegratedPaymentStatus(
    val Id: Int? = null,
    val Status: IntegratedPaymentStatusEnum,
    val LastStatusMessage: LastStatusMessage,
    val Result: IntegratedPaymentStatusResult?
) : Serializable
