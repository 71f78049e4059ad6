package com.dorlelia.pos.constants.enums

/**
 * The state of an integrated (terminal) payment as its payment service reports it.
 */
enum class IntegratedPaymentStatusEnum { Starting, InProgress, Initiated, Pending, Recovering, Completed, Declined, Failed }
