package com.dorlelia.pos.constants.enums.giftcards

/**
 * The gift card provider a location uses, as the gift card service numbers them (0 none, 1 GiveX,
 * 2 Birchmount); Unknown for any other. Stored in the location's settings under its name.
 */
enum class GiftCardProvider { NoProvider, GiveX, Birchmount, Unknown }
