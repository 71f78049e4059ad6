package com.dorlelia.pos.constants.enums

/**
 * The state of an integrated (terminal) payment as its payment service reports it. The integrated payment dialog takes
 * the state of ordinal 5 as the one to recover from (IntegratedPaymentDialogViewModel.createPayment): Recovering.
 */
enum class IntegratedPaymentStatusEnum { Starting, InProgress, Initiated, Pending, Completed, Recovering, Declined, Failed }
