package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import unnamed.ManualDiscount2
import unnamed.RecordBase
import unnamed.UtilityBase
import unnamed.UpdateLineItemOnCurrentCartCommand

/**
 * The edit dialog's form of the update command (CartEditProductDetailsDialogOnValidSave1 builds it with named
 * arguments, which a Java constructor does not take): the line being edited and the dialog's quantity, package,
 * batch, manual discount and granted overrides, in the command's own order.
 */
fun UpdateLineItemOnCurrentCartCommand(
    lineItemId: RecordBase,
    selectedQuantity: UtilityBase,
    selectedPackage: String?,
    selectedBatch: String?,
    selectedDiscountAmount: ManualDiscount2?,
    overrides: List<Any?>,
): UpdateLineItemOnCurrentCartCommand =
    UpdateLineItemOnCurrentCartCommand(lineItemId, selectedQuantity, selectedPackage, selectedBatch, selectedDiscountAmount, overrides)
