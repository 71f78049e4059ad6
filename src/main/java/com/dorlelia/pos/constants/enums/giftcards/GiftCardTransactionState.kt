package com.dorlelia.pos.constants.enums.giftcards

/**
 * The state of a gift card transaction; its names are the service's.
 */
enum class GiftCardTransactionState { activating }
