package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import unnamed.ManualDiscount2
import unnamed.RecordBase
import unnamed.UtilityBase

/**
 * The cart line edit command under the parameter names the edit dialog passes
 * (CartEditProductDetailsDialogOnValidSave1; domain's Java command has none): the line being edited,
 * its new quantity, package, batch and manual discount, and the overrides the user accepted.
 */
internal fun UpdateLineItemOnCurrentCartCommand(
    lineItemId: RecordBase,
    selectedQuantity: UtilityBase,
    selectedPackage: String?,
    selectedBatch: String?,
    selectedDiscountAmount: ManualDiscount2?,
    overrides: List<Any?>
): unnamed.UpdateLineItemOnCurrentCartCommand =
    unnamed.UpdateLineItemOnCurrentCartCommand(lineItemId, selectedQuantity, selectedPackage, selectedBatch, selectedDiscountAmount, overrides)

/** A failed update's reason under the name the edit dialog reads (CovaResult.Failure holds it as error). */
internal val <E> net.elrozo.domain.covaresult.CovaResult.Failure<E>.value: E
    get() = error
