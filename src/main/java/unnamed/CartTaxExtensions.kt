@file:JvmName("CartTaxExtensions")

package unnamed

import kotlin.uuid.Uuid

/*
 * The cart's tax and total helpers as the Kotlin commands call them, as extensions; each hands on
 * to its CartTaxKt function.
 */

fun Cart.sumLineTaxes(): DollarValue = CartTaxKt.sumLineTaxes(this)

fun Cart.hasOnlyLines(): Boolean = CartTaxKt.hasOnlyLines(this)

fun Cart.hasBatchTaxWithId(id: Int): Boolean = CartTaxKt.hasBatchTaxWithId(this, id)

fun Cart.computeTotalTaxes(): DollarValue = CartTaxKt.computeTotalTaxes(this)

fun Cart.computeTaxTotalsFromTaxes(): DollarValue = CartTaxKt.computeTaxTotalsFromTaxes(this)

fun Cart.computeRoundingAdjustment(): Int = CartTaxKt.computeRoundingAdjustment(this)

fun List<*>.findCatalogId(): Uuid? = CartTaxKt.findCatalogId(this)


fun Cart.sumTaxableLines(): DollarValue = CartTaxKt.sumTaxableLines(this)

fun Cart.computeTaxTotal(): DollarValue = TaxCalculations.computeTaxTotal(this)

fun RecordBase.isTaxableItem(): Boolean = TaxCalculations.isTaxableItem(this)
