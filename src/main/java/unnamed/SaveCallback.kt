package unnamed

import kotlin.uuid.Uuid

/**
 * The add/edit product dialog's valid-save request: what the user entered for the line
 * (CartEditAddProductDetailsDialogBase.onValidSave hands it to the subclass). Two readers name its
 * values differently: the add dialog (CartAddProductDetailsDialogValidSave: id, utility, sku, note,
 * manualDiscount, attributes: the AddLineItemRequest) and the edit dialog
 * (CartEditProductDetailsDialogOnValidSave1: originalLineItem, quantity, packageName, batch,
 * manualDiscount, overrides). The add reader is the start path's; the edit reader's quantity and
 * package are the same values under its names.
 */
class SaveCallback(
    /** The product added (its catalog item id). */
    @JvmField val id: Uuid,
    /** The quantity: a count or a weight. */
    @JvmField val quantity: UtilityBase,
    /** The package chosen, if the product is package-tracked. */
    @JvmField val packageName: String?,
    @JvmField val note: String?,
    @JvmField val manualDiscount: ManualDiscount2?,
    @JvmField val attributes: List<Any?>,
    /** The line being edited (edit dialog only). */
    @JvmField val originalLineItem: RecordBase? = null,
    @JvmField val batch: String? = null,
    @JvmField val overrides: List<Any?> = emptyList(),
) {
    /** The quantity under the add reader's name. */
    val utility: UtilityBase get() = quantity

    /** The package under the add reader's name. */
    val sku: String? get() = packageName

    /**
     * The same request with the validations the user overrode (the override dialog's answer): the add
     * request carries them as its attributes, the update command as its overrides.
     */
    fun withOverrides(overrides: List<Any?>): SaveCallback =
        SaveCallback(id, quantity, packageName, note, manualDiscount, overrides, originalLineItem, batch, overrides)
}
