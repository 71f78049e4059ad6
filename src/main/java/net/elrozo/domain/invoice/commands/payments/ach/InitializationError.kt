package net.elrozo.domain.invoice.commands.payments.ach

/** Why the ACH gateway did not start a payment (the kinds are AchPaymentStatus's). */
interface InitializationError
