/*
 * Each class binds one product's details and acts as a suspending function that yields the text of
 * one label field, or null. The ClassName suppression lets the backticked class names pass the
 * naming check. Quantity-taking providers first convert their argument through labelQuantity.
 * Because of that, a cart line, a count or weight, or a plain BigDecimal all reach
 * DispensaryUtilities as one Java BigDecimal, and any other type arrives as null. The other
 * providers take no argument and read only the bound item.
 */
@file:Suppress("ClassName")

package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.DispensaryUtilities
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import unnamed.CartLineAccessor
import unnamed.DecimalConverter
import unnamed.RecordBase
import unnamed.UtilityBase

/*
 * The product label's field providers (ProductDetailsMapper.createProductLabelData binds each to the
 * product's details, in ProductLabelDispensaryData's order): each gives the label text of its field
 * (the *ForLabel functions beside this file). The net weights take the label's quantity: a cart line
 * or its quantity (a count or a weight), or nothing.
 */

/** The quantity a net-weight label is printed for: a cart line's or a quantity's value, null for anything else. */
internal fun labelQuantity(quantity: Any?): BigDecimal? = when (quantity) {
    is RecordBase -> DecimalConverter.toJavaBigDecimal(CartLineAccessor.toDecimal(quantity.lineQuantity))
    is UtilityBase -> CartLineAccessor.toBigDecimalOrNull(quantity)?.let { DecimalConverter.toJavaBigDecimal(it) }
    is BigDecimal -> quantity
    else -> null
}

/**
 * Net weight in both units for the given quantity; an unrecognised quantity type reaches
 * DispensaryUtilities as a null quantity.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$1`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend (Any?) -> String? {
    override suspend fun invoke(quantity: Any?): String? = DispensaryUtilities.getNetWeightForLabelBothUnits(item, labelQuantity(quantity))
}

/**
 * Net weight in a single unit; the quantity is converted exactly as for the both-units provider.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$2`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend (Any?) -> String? {
    override suspend fun invoke(quantity: Any?): String? = DispensaryUtilities.getNetWeightForLabelSingleUnit(item, labelQuantity(quantity))
}

/**
 * THC content text comes from the item alone, so this provider ignores any label quantity.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$3`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getTHCContentForLabel(item)
}

/**
 * Usage text for the bound item; a null result passes through unchanged as the field's text.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$4`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getUsageForLabel(item)
}

/**
 * Ingredients text for the bound item, read with no quantity.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$5`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getIngredientsForLabel(item)
}

/**
 * Serving size text for the bound item, independent of how many units the label is printed for.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$7`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getServingSizeForLabel(item)
}

/**
 * Extraction method text, taken from the item alone.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$8`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getExtractionMethodForLabel(item)
}

/**
 * Activation text for the bound item, passed through as returned.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$9`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getActivationForLabel(item)
}

/**
 * Volume text for the bound item; unlike the net weights it takes no quantity.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$10`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getVolumeForLabel(item)
}

/**
 * Both units again, with the ounce-first ordering chosen by DispensaryUtilities; quantity handling
 * matches the other net-weight providers.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$11`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend (Any?) -> String? {
    override suspend fun invoke(quantity: Any?): String? = DispensaryUtilities.getNetWeightForLabelBothUnitsOunceFirst(item, labelQuantity(quantity))
}

/**
 * Product type text for the bound item.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$12`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getProductTypeForLabel(item)
}

/**
 * Number of servings text, read from the item rather than from the label quantity.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$13`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getNumberOfServingsForLabel(item)
}

/**
 * Packaging approval number text for the bound item, passed through unchanged.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$14`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getPackagingApprovalNumberForLabel(item)
}

/**
 * Dosage text for the bound item, with no quantity involved.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$15`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getDosageForLabel(item)
}

/**
 * Composition text for the bound item.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$16`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getCompositionForLabel(item)
}

/**
 * Manufacturer details text for the bound item, passed through as returned.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$17`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getManufacturerDetailsForLabel(item)
}

/**
 * Target potency text, read from the item alone; a null result leaves that label field empty of
 * text.
 */
class `CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$18`(private val item: IProductDetails, continuation: Continuation<*>?) : suspend () -> String? {
    override suspend fun invoke(): String? = getTargetPotencyForLabel(item)
}
