package net.elrozo.domain.cart.commands.lineItem.updateLineItem

import unnamed.CurrentSettings

/*
 * The settings UpdateLineItemOnCurrentCartComposer reads for an edited line's checks (ChainedOperation kind 2),
 * under the names it reads them by. They fill the same slots of ChainedOperation as the settings the add
 * handlers read (ComposedAddLineItemHandler, AddWithAdditionalDetailsComposedHandler), in the same read order:
 * the overridable validations' expired-medical-id switch and the two minimum ages (cc), and the stock check's
 * last flag (zb).
 */

/** The overridable validations' expired-medical-id switch (cc), the add handlers' first read. */
internal val CurrentSettings.allowLineItemEdits: Boolean get() = preventSalesWithExpiredMedicalId

/** The recreational minimum age (cc), the add handlers' second read. */
internal val CurrentSettings.quantityLimit: Int get() = minAgeRequiredForRec

/** The medical minimum age (cc), the add handlers' third read. */
internal val CurrentSettings.discountLimit: Int get() = minAgeRequiredForMed

/**
 * The stock check's count-regular-lines flag (zb's first flag). No setting holds it: the add handlers read a
 * fourth setting there too, and their compiled code passes the constant false in this slot ("the second
 * argument is always false here"), so it is false.
 */
internal val CurrentSettings.requiresApproval: Boolean get() = false

/** The stock check's last flag, the add handlers' fifth read. */
internal val CurrentSettings.isStrictMode: Boolean get() = removePromotionDiscountsOnOnlineOrders
