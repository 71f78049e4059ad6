/*
 * Stores and reads point-of-sale carts in Room, where a cart is one row of carts plus rows in 31
 * cart_* tables keyed by cartId, by lineItemId, or by cartId and catalogId. Writes go through Room
 * insert and delete adapters, and each insertCartGraph or deleteCartGraph call applies all its
 * lists on one connection inside one write transaction. The higher-level save methods wrap
 * CartDao's own logic in a transaction. Reads select cart rows with an SQL string, then loadGraph
 * runs one more query per related table, per line item and per catalog item, and decodes each row
 * by column name through Row. The Flow methods re-run that whole read when any table in
 * CART_TABLES changes, so that list has to name every table loadGraph reads.
 */
package com.dorlelia.pos.persistence.room.cart

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.math.BigDecimal
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import unnamed.AddressRecord
import unnamed.CacheBundle
import unnamed.CacheEntryRow
import unnamed.CalculatedDiscount2
import unnamed.Cart
import unnamed.CartAndEntities
import unnamed.CartContents
import unnamed.CartDiscountRecord
import unnamed.CartMetaDataEntity
import unnamed.CartPayment
import unnamed.CartPromotionDetail
import unnamed.CartSettingsRecord
import unnamed.CartStatusDetailsRecord
import unnamed.CartTable
import unnamed.ConfirmationLineEntity
import unnamed.CustomerAccountData2
import unnamed.CustomerPurchaseHistoryDetails
import unnamed.CustomerRecord
import unnamed.Discount5
import unnamed.GovernmentIdRecord
import unnamed.Invoice
import unnamed.LineItemAndRelations
import unnamed.LineItemCalculatedPromotionEntity
import unnamed.LineItemData
import unnamed.LineItemLoyaltyReward
import unnamed.LineItemSpringBigAppliedDiscountEntity
import unnamed.LineItemTaxEntity
import unnamed.LinkRow
import unnamed.LoopingPurchaseHistoryEntity
import unnamed.LoyaltyRewardEntity
import unnamed.ManualDiscount3
import unnamed.MedicalInfoRecord
import unnamed.NoteRow
import unnamed.OptionSource
import unnamed.OrderFulfilmentEntity
import unnamed.PartSource
import unnamed.PurchaseLimitCalculationErrorEntity
import unnamed.PurchaseLimitCalculationGaugeEntity
import unnamed.SaleOverrideGrantEntity
import unnamed.SaleOverrideGrantRequiredEntity
import unnamed.SpringBigInvoiceAppliedEntity
import unnamed.StateChange
import unnamed.TagRow
import unnamed.TaxDetailsEntity
import unnamed.TaxExemptionEntity
import unnamed.TaxExemptionOverrideEntity
import unnamed.TaxSource
import unnamed.TaxValueEntity
import unnamed.TraceabilityAmountEntity
import unnamed.TraceabilityAmountEntity2
import unnamed.TraceabilityAmountsAllowedEntity
import unnamed.TransactionRequestDto
import unnamed.TypeConverters
import unnamed.V2PromotionDetailEntity

/**
 * The POS database's cart DAO (Room's implementation of [CartDao], under the name its callers use). Each cart is a row of `carts`
 * plus its rows in the cart_* tables: the inserts go through one [CartTable] adapter a table, the
 * deletes remove each given row by its table's primary key, and every read loads the cart rows
 * first and then each cart's related rows, all in one transaction.
 */
@OptIn(ExperimentalUuidApi::class)
class CartDao2(private val __db: RoomDatabase) : CartDao() {

    /** The converters the adapters write ids and amounts with. */
    @JvmField
    val converters = TypeConverters()

    // Insert adapters, one a table; the numbers are CartTable's table ids.
    @JvmField
    val insertAdapter = CartTable(this, 24)
    /**
     * Each adapter below is used once, by insertCartGraph, with the list of the same name. The ids
     * 0 to 29 appear once each across these 29 adapters and insertAdapter. None is given to the
     * catalog item details or vendor skus tables, which use the two hand-written adapters that
     * follow.
     */
    private val lineItemsAdapter = CartTable(this, 10)
    private val lineItemLoyaltyRewardsAdapter = CartTable(this, 21)
    private val lineItemAlpineIqDiscountsAdapter = CartTable(this, 25)
    private val lineItemPromotionsAdapter = CartTable(this, 26)
    private val lineItemTaxesAdapter = CartTable(this, 27)
    private val loyaltyRewardsAdapter = CartTable(this, 28)
    private val alpineIqAppliedDiscountsAdapter = CartTable(this, 29)
    private val catalogItemManufacturerSkusAdapter = CartTable(this, 0)
    private val catalogItemUpcsAdapter = CartTable(this, 1)
    private val taxValuesAdapter = CartTable(this, 2)
    private val taxDetailsAdapter = CartTable(this, 3)
    private val taxExemptionsAdapter = CartTable(this, 4)
    private val taxExemptionOverridesAdapter = CartTable(this, 5)
    private val saleOverrideGrantsRequiredAdapter = CartTable(this, 6)
    private val saleOverrideGrantsAdapter = CartTable(this, 7)
    private val metaDataAdapter = CartTable(this, 8)
    private val paymentsAdapter = CartTable(this, 9)
    private val giftCardActivationsAdapter = CartTable(this, 11)
    private val purchaseLimitGaugesAdapter = CartTable(this, 12)
    private val loopingPurchaseHistoryAdapter = CartTable(this, 13)
    private val traceabilityAmountsAvailableAdapter = CartTable(this, 14)
    private val traceabilityAmountsUsedAdapter = CartTable(this, 15)
    private val traceabilityAmountsAllowedAdapter = CartTable(this, 16)
    private val promotionDetailsAdapter = CartTable(this, 17)
    private val v2PromotionDetailsAdapter = CartTable(this, 18)
    private val purchaseLimitCalculationErrorsAdapter = CartTable(this, 19)
    private val springbigLoyaltyInvoiceAppliedAdapter = CartTable(this, 20)
    private val lineItemSpringBigDiscountsAdapter = CartTable(this, 22)
    private val confirmationLinesAdapter = CartTable(this, 23)

    /**
     * Writes one CacheEntryRow into cart_catalog_item_details. The 22 bind positions follow the
     * column list in createQuery one to one, so adding, removing or reordering a column means
     * changing both the SQL and bind together.
     */
    private val catalogItemDetailsAdapter = object : EntityInsertAdapter<CacheEntryRow>() {
        // OR ABORT makes a row whose key already exists fail with a constraint exception. Because
        // insertCartGraph runs inside a transaction, that exception ends the transaction without a
        // commit, so none of the graph's lists are kept.
        override fun createQuery() =
            "INSERT OR ABORT INTO `cart_catalog_item_details` (`name`,`cartId`,`catalogId`,`imageUrl`,`shelfPriceId`,`perUnitCost`,`perUnitFloorPrice`,`applicableTaxes`,`containCannabis`,`isMedicalProduct`,`sku`,`netWeightUnit`,`netWeightAmount`,`unitId`,`slug`,`manufacturerName`,`thcContent`,`cbdContent`,`retailMarijuanaProductType`,`equivalentTo`,`volume`,`parentPackageIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Positions are 1-based. Every non-null field is bound with its plain binder, and every
        // nullable one goes through bindTextOrNull or bindLongOrNull so that null becomes SQL
        // NULL.
        override fun bind(statement: SQLiteStatement, entity: CacheEntryRow) {
            statement.bindText(1, entity.name)
            // Ids are turned into text by TypeConverters.fromUuidOrRandom. The readers in this
            // class parse them back with UUID.fromString, and loadGraph matches them against
            // cartId.toString(), so the stored text has to stay in that form.
            statement.bindText(2, TypeConverters.fromUuidOrRandom(entity.cartId))
            statement.bindText(3, TypeConverters.fromUuidOrRandom(entity.catalogId))
            statement.bindTextOrNull(4, entity.imageUrl)
            // Int ids are widened to long. A null id is written as SQL NULL, and Row.intOrNull
            // reads it back as null.
            statement.bindLongOrNull(5, entity.shelfPriceId?.toLong())
            // Amounts are stored as text by toPlainString, which keeps the scale and writes no
            // exponent: 1.50 is stored as 1.50 and 1E+3 as 1000. Row.decimal reads the value back
            // with BigDecimal(text).
            statement.bindText(6, entity.perUnitCost.toPlainString())
            statement.bindTextOrNull(7, entity.perUnitFloorPrice?.toPlainString())
            statement.bindText(8, entity.applicableTaxes)
            // A Boolean is stored as 1 or 0. Row.bool treats any non-zero value as true, so this
            // encoding round-trips.
            statement.bindLong(9, if (entity.containCannabis) 1L else 0L)
            // A nullable Boolean keeps three states: true gives 1, false gives 0, and null gives
            // SQL NULL, which Row.boolOrNull reads back as null.
            statement.bindLongOrNull(10, entity.isMedicalProduct?.let { if (it) 1L else 0L })
            statement.bindTextOrNull(11, entity.sku)
            statement.bindTextOrNull(12, entity.netWeightUnit)
            statement.bindTextOrNull(13, entity.netWeightAmount?.toPlainString())
            statement.bindLongOrNull(14, entity.unitId?.toLong())
            statement.bindTextOrNull(15, entity.slug)
            statement.bindTextOrNull(16, entity.manufacturerName)
            statement.bindTextOrNull(17, entity.thcContent)
            statement.bindTextOrNull(18, entity.cbdContent)
            statement.bindTextOrNull(19, entity.retailMarijuanaProductType)
            statement.bindTextOrNull(20, entity.equivalentTo)
            statement.bindTextOrNull(21, entity.volume)
            statement.bindTextOrNull(22, entity.parentPackageIds)
        }
    }

    /**
     * Writes one NoteRow into cart_catalogItem_vendor_skus. The six positions follow createQuery's
     * columns in order, and every column is bound as non-null.
     */
    private val catalogItemVendorSkusAdapter = object : EntityInsertAdapter<NoteRow>() {
        override fun createQuery() =
            "INSERT OR ABORT INTO `cart_catalogItem_vendor_skus` (`cartId`,`catalogId`,`value`,`description`,`entityName`,`entityId`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: NoteRow) {
            statement.bindText(1, TypeConverters.fromUuidOrRandom(entity.cartId))
            statement.bindText(2, TypeConverters.fromUuidOrRandom(entity.catalogId))
            statement.bindText(3, entity.value)
            statement.bindText(4, entity.description)
            statement.bindText(5, entity.entityName)
            // entityId is an Int bound as a long. Row.int narrows it back with toInt when the row
            // is read.
            statement.bindLong(6, entity.entityId.toLong())
        }
    }

    // Delete adapters: each removes the given rows by its table's primary key.
    private val deleteCartAdapter = deleteAdapter("carts", "cartId") { e: CartContents -> listOf(e.cartId) }
    /**
     * cart_lineItems rows are deleted by id alone. The line-level tables below are deleted by
     * lineItemId plus a second column.
     */
    private val deleteLineItemsAdapter = deleteAdapter("cart_lineItems", "id") { e: LineItemData -> listOf(e.id) }
    /**
     * Each key lambda lists its values in the same order as the key names given before it. bind
     * puts value i at position i + 1, so swapping one without the other deletes by the wrong
     * columns.
     */
    private val deleteLineItemLoyaltyRewardsAdapter =
        deleteAdapter("cart_lineItem_discount_loyaltyReward", "lineItemId", "loyaltyRewardNumber") { e: LineItemLoyaltyReward ->
            listOf(e.lineItemId, e.loyaltyRewardNumber)
        }
    private val deleteLineItemAlpineIqDiscountsAdapter =
        deleteAdapter("cart_lineItem_discount_alpineIqAppliedDiscount", "lineItemId", "loyaltyRewardNumber") { e: TaxSource ->
            listOf(e.lineItemId, e.loyaltyRewardNumber)
        }
    private val deleteLineItemPromotionsAdapter =
        deleteAdapter("cart_lineItem_discount_promotions", "lineItemId", "index") { e: LineItemCalculatedPromotionEntity ->
            listOf(e.lineItemId, e.index)
        }
    private val deleteLineItemTaxesAdapter =
        deleteAdapter("cart_lineItem_tax", "lineItemId", "taxId") { e: LineItemTaxEntity -> listOf(e.lineItemId, e.taxId) }
    /**
     * A loyalty reward row is removed only when cartId, index and loyaltyId all match. The
     * statement built is DELETE FROM `cart_loyaltyRewards` WHERE `cartId` = ? AND `index` = ? AND
     * `loyaltyId` = ?, with the UUID bound as text and the two Ints bound as longs.
     */
    private val deleteLoyaltyRewardsAdapter =
        deleteAdapter("cart_loyaltyRewards", "cartId", "index", "loyaltyId") { e: LoyaltyRewardEntity ->
            listOf(e.cartId, e.index, e.loyaltyId)
        }
    private val deleteAlpineIqAppliedDiscountsAdapter =
        deleteAdapter("cart_alpineIqAppliedDiscounts", "cartId", "index") { e: Discount5 -> listOf(e.cartId, e.index) }
    private val deleteCatalogItemDetailsAdapter =
        deleteAdapter("cart_catalog_item_details", "cartId", "catalogId") { e: CacheEntryRow -> listOf(e.cartId, e.catalogId) }
    /**
     * Vendor sku rows need the text value as well as cartId and catalogId, so two skus of one
     * catalog item in one cart are deleted separately.
     */
    private val deleteCatalogItemVendorSkusAdapter =
        deleteAdapter("cart_catalogItem_vendor_skus", "cartId", "catalogId", "value") { e: NoteRow ->
            listOf(e.cartId, e.catalogId, e.value)
        }
    private val deleteCatalogItemManufacturerSkusAdapter =
        deleteAdapter("cart_catalogItem_manufacturer_skus", "cartId", "catalogId", "value") { e: TagRow ->
            listOf(e.cartId, e.catalogId, e.value)
        }
    private val deleteCatalogItemUpcsAdapter =
        deleteAdapter("cart_catalogItem_upcs", "cartId", "catalogId", "value") { e: LinkRow ->
            listOf(e.cartId, e.catalogId, e.value)
        }
    private val deleteTaxExemptionsAdapter =
        deleteAdapter("cart_taxExemptions", "cartId", "taxId") { e: TaxExemptionEntity -> listOf(e.cartId, e.taxId) }
    private val deleteTaxDetailsAdapter =
        deleteAdapter("cart_taxDetails", "cartId", "taxId") { e: TaxDetailsEntity -> listOf(e.cartId, e.taxId) }
    private val deleteTaxValuesAdapter =
        deleteAdapter("cart_taxValues", "cartId", "taxId") { e: TaxValueEntity -> listOf(e.cartId, e.taxId) }
    private val deleteTaxExemptionOverridesAdapter =
        deleteAdapter("cart_taxExemptionOverrides", "cartId", "taxId") { e: TaxExemptionOverrideEntity -> listOf(e.cartId, e.taxId) }
    private val deleteSaleOverrideGrantsRequiredAdapter =
        deleteAdapter("cart_saleOverrideGrantRequired", "cartId", "index") { e: SaleOverrideGrantRequiredEntity ->
            listOf(e.cartId, e.index)
        }
    private val deleteSaleOverrideGrantsAdapter =
        deleteAdapter("cart_saleOverrideGrant", "cartId", "index") { e: SaleOverrideGrantEntity -> listOf(e.cartId, e.index) }
    private val deleteMetaDataAdapter =
        deleteAdapter("cart_metaData", "cartId", "metaDataNumber") { e: CartMetaDataEntity -> listOf(e.cartId, e.metaDataNumber) }
    private val deletePaymentsAdapter =
        deleteAdapter("cart_payments", "cartId", "index") { e: CartPayment -> listOf(e.cartId, e.index) }
    private val deleteGiftCardActivationsAdapter =
        deleteAdapter("cart_gift_card_activations", "cartId", "index") { e: TransactionRequestDto -> listOf(e.cartId, e.index) }
    private val deletePurchaseLimitGaugesAdapter =
        deleteAdapter("cart_purchaseLimitCalculationGauges", "cartId", "index") { e: PurchaseLimitCalculationGaugeEntity ->
            listOf(e.cartId, e.index)
        }
    private val deleteLoopingPurchaseHistoryAdapter =
        deleteAdapter("cart_loopingPurchaseHistories", "cartId", "index") { e: LoopingPurchaseHistoryEntity ->
            listOf(e.cartId, e.index)
        }
    private val deleteTraceabilityAmountsAvailableAdapter =
        deleteAdapter("cart_traceabilityPurchaseHistories", "cartId", "index") { e: TraceabilityAmountEntity ->
            listOf(e.cartId, e.index)
        }
    private val deleteTraceabilityAmountsUsedAdapter =
        deleteAdapter("cart_traceabilityPurchaseHistoriesAmountsUsed", "cartId", "index") { e: TraceabilityAmountEntity2 ->
            listOf(e.cartId, e.index)
        }
    private val deleteTraceabilityAmountsAllowedAdapter =
        deleteAdapter("cart_traceabilityPurchaseHistoriesAmountsAllowed", "cartId", "index") { e: TraceabilityAmountsAllowedEntity ->
            listOf(e.cartId, e.index)
        }
    private val deletePromotionDetailsAdapter =
        deleteAdapter("cart_promotion_details", "cartId", "promotionId") { e: CartPromotionDetail -> listOf(e.cartId, e.promotionId) }
    private val deleteV2PromotionDetailsAdapter =
        deleteAdapter("cart_promotion_details_2", "cartId", "promotionId") { e: V2PromotionDetailEntity ->
            listOf(e.cartId, e.promotionId)
        }
    private val deletePurchaseLimitCalculationErrorsAdapter =
        deleteAdapter("cart_purchaseLimitCalculationErrors", "cartId", "index") { e: PurchaseLimitCalculationErrorEntity ->
            listOf(e.cartId, e.index)
        }
    private val deleteSpringbigLoyaltyInvoiceAppliedAdapter =
        deleteAdapter("cart_springbigloyalty_invoiceapplied", "cartId", "position") { e: SpringBigInvoiceAppliedEntity ->
            listOf(e.cartId, e.position)
        }
    private val deleteLineItemSpringBigDiscountsAdapter =
        deleteAdapter("cart_lineItem_discount_springBigAppliedDiscount", "lineItemId", "loyaltyRewardNumber") { e: LineItemSpringBigAppliedDiscountEntity ->
            listOf(e.lineItemId, e.loyaltyRewardNumber)
        }
    private val deleteConfirmationLinesAdapter =
        deleteAdapter("cart_confirmation_lines", "cartId", "index") { e: ConfirmationLineEntity -> listOf(e.cartId, e.index) }

    /**
     * Writes only the carts row. insertCartGraph writes the related rows, and loadGraph finds them
     * only when they carry this cart's cartId, so both calls must use the same id.
     */
    override suspend fun insertCartRecord(cart: CartContents) {
        // The two flags are read-only false and in-transaction true, so this single insert runs in
        // its own write transaction.
        performSuspending(__db, false, true) { connection -> insertAdapter.insert(connection, cart) }
    }

    /**
     * Takes every related list as List<Any?> and hands each to the adapter for its table. An empty
     * list writes nothing for that table. The lists carry no cart argument, so each row must
     * already hold its own cartId or lineItemId.
     */
    override suspend fun insertCartGraph(
        lineItems: List<Any?>,
        lineItemLoyaltyRewards: List<Any?>,
        lineItemAlpineIqDiscounts: List<Any?>,
        lineItemPromotions: List<Any?>,
        lineItemTaxes: List<Any?>,
        loyaltyRewards: List<Any?>,
        alpineIqAppliedDiscounts: List<Any?>,
        catalogItemDetails: List<Any?>,
        catalogItemVendorSkus: List<Any?>,
        catalogItemManufacturerSkus: List<Any?>,
        catalogItemUpcs: List<Any?>,
        taxExemptions: List<Any?>,
        taxDetails: List<Any?>,
        taxValues: List<Any?>,
        taxExemptionOverrides: List<Any?>,
        saleOverrideGrantsRequired: List<Any?>,
        saleOverrideGrants: List<Any?>,
        metaData: List<Any?>,
        payments: List<Any?>,
        giftCardActivations: List<Any?>,
        purchaseLimitGauges: List<Any?>,
        loopingPurchaseHistory: List<Any?>,
        traceabilityAmountsAvailable: List<Any?>,
        traceabilityAmountsUsed: List<Any?>,
        traceabilityAmountsAllowed: List<Any?>,
        promotionDetails: List<Any?>,
        v2PromotionDetails: List<Any?>,
        purchaseLimitCalculationErrors: List<Any?>,
        springbigLoyaltyInvoiceApplied: List<Any?>,
        lineItemSpringBigDiscounts: List<Any?>,
        confirmationLines: List<Any?>,
    ) {
        // One write transaction covers all 31 inserts. If any insert throws, nothing from the
        // graph is kept.
        performSuspending(__db, false, true) { connection ->
            lineItemsAdapter.insert(connection, lineItems)
            lineItemLoyaltyRewardsAdapter.insert(connection, lineItemLoyaltyRewards)
            lineItemAlpineIqDiscountsAdapter.insert(connection, lineItemAlpineIqDiscounts)
            lineItemPromotionsAdapter.insert(connection, lineItemPromotions)
            lineItemTaxesAdapter.insert(connection, lineItemTaxes)
            loyaltyRewardsAdapter.insert(connection, loyaltyRewards)
            alpineIqAppliedDiscountsAdapter.insert(connection, alpineIqAppliedDiscounts)
            // These casts are unchecked. A list holding another element type fails only when bind
            // reads a field, and it throws ClassCastException inside the transaction.
            @Suppress("UNCHECKED_CAST")
            catalogItemDetailsAdapter.insert(connection, catalogItemDetails as List<CacheEntryRow>)
            @Suppress("UNCHECKED_CAST")
            catalogItemVendorSkusAdapter.insert(connection, catalogItemVendorSkus as List<NoteRow>)
            catalogItemManufacturerSkusAdapter.insert(connection, catalogItemManufacturerSkus)
            catalogItemUpcsAdapter.insert(connection, catalogItemUpcs)
            taxExemptionsAdapter.insert(connection, taxExemptions)
            taxDetailsAdapter.insert(connection, taxDetails)
            taxValuesAdapter.insert(connection, taxValues)
            taxExemptionOverridesAdapter.insert(connection, taxExemptionOverrides)
            saleOverrideGrantsRequiredAdapter.insert(connection, saleOverrideGrantsRequired)
            saleOverrideGrantsAdapter.insert(connection, saleOverrideGrants)
            metaDataAdapter.insert(connection, metaData)
            paymentsAdapter.insert(connection, payments)
            giftCardActivationsAdapter.insert(connection, giftCardActivations)
            purchaseLimitGaugesAdapter.insert(connection, purchaseLimitGauges)
            loopingPurchaseHistoryAdapter.insert(connection, loopingPurchaseHistory)
            traceabilityAmountsAvailableAdapter.insert(connection, traceabilityAmountsAvailable)
            traceabilityAmountsUsedAdapter.insert(connection, traceabilityAmountsUsed)
            traceabilityAmountsAllowedAdapter.insert(connection, traceabilityAmountsAllowed)
            promotionDetailsAdapter.insert(connection, promotionDetails)
            v2PromotionDetailsAdapter.insert(connection, v2PromotionDetails)
            purchaseLimitCalculationErrorsAdapter.insert(connection, purchaseLimitCalculationErrors)
            springbigLoyaltyInvoiceAppliedAdapter.insert(connection, springbigLoyaltyInvoiceApplied)
            lineItemSpringBigDiscountsAdapter.insert(connection, lineItemSpringBigDiscounts)
            confirmationLinesAdapter.insert(connection, confirmationLines)
        }
    }

    /**
     * Removes the cart row and each listed related row by its table's key. Rows that are not in
     * the lists stay in place. A listed row that is already gone deletes nothing and does not
     * fail.
     */
    override suspend fun deleteCartGraph(
        cart: CartContents,
        lineItems: List<Any?>,
        lineItemLoyaltyRewards: List<Any?>,
        lineItemAlpineIqDiscounts: List<Any?>,
        lineItemPromotions: List<Any?>,
        lineItemTaxes: List<Any?>,
        loyaltyRewards: List<Any?>,
        alpineIqAppliedDiscounts: List<Any?>,
        catalogItemDetails: List<Any?>,
        catalogItemVendorSkus: List<Any?>,
        catalogItemManufacturerSkus: List<Any?>,
        catalogItemUpcs: List<Any?>,
        taxExemptions: List<Any?>,
        taxDetails: List<Any?>,
        taxValues: List<Any?>,
        taxExemptionOverrides: List<Any?>,
        saleOverrideGrantsRequired: List<Any?>,
        saleOverrideGrants: List<Any?>,
        metaData: List<Any?>,
        payments: List<Any?>,
        giftCardActivations: List<Any?>,
        purchaseLimitGauges: List<Any?>,
        loopingPurchaseHistory: List<Any?>,
        traceabilityAmountsAvailable: List<Any?>,
        traceabilityAmountsUsed: List<Any?>,
        traceabilityAmountsAllowed: List<Any?>,
        promotionDetails: List<Any?>,
        v2PromotionDetails: List<Any?>,
        purchaseLimitCalculationErrors: List<Any?>,
        springbigLoyaltyInvoiceApplied: List<Any?>,
        lineItemSpringBigDiscounts: List<Any?>,
        confirmationLines: List<Any?>,
    ) {
        // All 32 deletes share one write transaction, so either every listed row goes or, on an
        // exception, none does.
        performSuspending(__db, false, true) { connection ->
            deleteCartAdapter.handle(connection, cart)
            // Only the listed line items are removed. Their rows in the line-level tables must
            // also be passed in their own lists to be removed.
            deleteLineItemsAdapter.handleMultiple(connection, lineItems)
            deleteLineItemLoyaltyRewardsAdapter.handleMultiple(connection, lineItemLoyaltyRewards)
            deleteLineItemAlpineIqDiscountsAdapter.handleMultiple(connection, lineItemAlpineIqDiscounts)
            deleteLineItemPromotionsAdapter.handleMultiple(connection, lineItemPromotions)
            deleteLineItemTaxesAdapter.handleMultiple(connection, lineItemTaxes)
            deleteLoyaltyRewardsAdapter.handleMultiple(connection, loyaltyRewards)
            deleteAlpineIqAppliedDiscountsAdapter.handleMultiple(connection, alpineIqAppliedDiscounts)
            deleteCatalogItemDetailsAdapter.handleMultiple(connection, catalogItemDetails)
            deleteCatalogItemVendorSkusAdapter.handleMultiple(connection, catalogItemVendorSkus)
            deleteCatalogItemManufacturerSkusAdapter.handleMultiple(connection, catalogItemManufacturerSkus)
            deleteCatalogItemUpcsAdapter.handleMultiple(connection, catalogItemUpcs)
            deleteTaxExemptionsAdapter.handleMultiple(connection, taxExemptions)
            deleteTaxDetailsAdapter.handleMultiple(connection, taxDetails)
            deleteTaxValuesAdapter.handleMultiple(connection, taxValues)
            deleteTaxExemptionOverridesAdapter.handleMultiple(connection, taxExemptionOverrides)
            deleteSaleOverrideGrantsRequiredAdapter.handleMultiple(connection, saleOverrideGrantsRequired)
            deleteSaleOverrideGrantsAdapter.handleMultiple(connection, saleOverrideGrants)
            deleteMetaDataAdapter.handleMultiple(connection, metaData)
            deletePaymentsAdapter.handleMultiple(connection, payments)
            deleteGiftCardActivationsAdapter.handleMultiple(connection, giftCardActivations)
            deletePurchaseLimitGaugesAdapter.handleMultiple(connection, purchaseLimitGauges)
            deleteLoopingPurchaseHistoryAdapter.handleMultiple(connection, loopingPurchaseHistory)
            deleteTraceabilityAmountsAvailableAdapter.handleMultiple(connection, traceabilityAmountsAvailable)
            deleteTraceabilityAmountsUsedAdapter.handleMultiple(connection, traceabilityAmountsUsed)
            deleteTraceabilityAmountsAllowedAdapter.handleMultiple(connection, traceabilityAmountsAllowed)
            deletePromotionDetailsAdapter.handleMultiple(connection, promotionDetails)
            deleteV2PromotionDetailsAdapter.handleMultiple(connection, v2PromotionDetails)
            deletePurchaseLimitCalculationErrorsAdapter.handleMultiple(connection, purchaseLimitCalculationErrors)
            deleteSpringbigLoyaltyInvoiceAppliedAdapter.handleMultiple(connection, springbigLoyaltyInvoiceApplied)
            deleteLineItemSpringBigDiscountsAdapter.handleMultiple(connection, lineItemSpringBigDiscounts)
            deleteConfirmationLinesAdapter.handleMultiple(connection, confirmationLines)
        }
    }

    // Every stored cart, current or not.
    override suspend fun getAllCarts(): List<CartAndEntities> = readGraphs("SELECT * FROM carts")

    /**
     * Matches cartId as text against id.toString(). firstOrNull returns null when no cart has the
     * id. getCartRecordById and getInvoiceById run the same query.
     */
    override suspend fun getCartById(id: UUID): CartAndEntities? =
        readGraphs("SELECT * FROM carts WHERE cartId = ?", id.toString()).firstOrNull()

    /**
     * Re-runs the read whenever any table in CART_TABLES changes, not only the rows of this cart,
     * so an edit to another cart re-reads this graph too. The true flag runs each re-read in a
     * transaction.
     */
    override fun getCartRecordByIdFlow(id: UUID): Flow<CartAndEntities?> =
        createFlow(__db, true, CART_TABLES) { connection ->
            loadGraphs(connection, "SELECT * FROM carts WHERE cartId = ?", id.toString()).firstOrNull()
        }

    override suspend fun getInvoiceById(id: UUID): CartAndEntities? =
        readGraphs("SELECT * FROM carts WHERE cartId = ?", id.toString()).firstOrNull()

    override suspend fun getCartRecordById(id: UUID): CartAndEntities? =
        readGraphs("SELECT * FROM carts WHERE cartId = ?", id.toString()).firstOrNull()

    // The invoices are the stored carts other than the one the register holds open.
    override suspend fun getAllInvoices(): List<CartAndEntities> =
        readGraphs("SELECT * FROM carts WHERE isCurrentCart = 0")

    // The invoices to send: completed and not yet sent to services.
    override suspend fun getAllInvoiceRecords(): List<CartAndEntities> =
        readGraphs("SELECT * FROM carts WHERE isCurrentCart = 0 AND cartStatus = ?", "Completed")

    /**
     * There is no ORDER BY, so if several rows have isCurrentCart = 1, SQLite decides which one
     * LIMIT 1 returns. The same holds for every current-cart query below.
     */
    override suspend fun loadCurrentCartSnapshot(): CartAndEntities? =
        readGraphs("SELECT * FROM carts WHERE isCurrentCart = 1 LIMIT 1").firstOrNull()

    /**
     * The Flow form of loadCurrentCartSnapshot. It emits null while no row has isCurrentCart = 1
     * and re-reads the full graph on any change to CART_TABLES.
     */
    override fun getCurrentCartFlow(): Flow<CartAndEntities?> =
        createFlow(__db, true, CART_TABLES) { connection ->
            loadGraphs(connection, "SELECT * FROM carts WHERE isCurrentCart = 1 LIMIT 1").firstOrNull()
        }

    /**
     * Emits every cart with its full graph. Each change re-runs loadGraph for all carts, so the
     * cost grows with the number of carts and their line and catalog items.
     */
    override fun getCartSummaries(): Flow<List<CartAndEntities>> =
        createFlow(__db, true, CART_TABLES) { connection -> loadGraphs(connection, "SELECT * FROM carts") }

    /**
     * Reads only the cartId column. It is read-only and runs outside a transaction, since it is a
     * single statement.
     */
    override suspend fun getCurrentCartId(): UUID? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT cartId FROM carts WHERE isCurrentCart = 1 LIMIT 1")
            try {
                // step returns false when no row matches, which gives null. A NULL cartId also
                // gives null. Text that is not a UUID makes UUID.fromString throw, and the
                // statement is still closed in finally.
                if (statement.step() && !statement.isNull(0)) UUID.fromString(statement.getText(0)) else null
            } finally {
                statement.close()
            }
        }

    /**
     * Watches only the carts table and decodes only the cart row. Changes to line items, payments
     * or other cart_* tables do not re-emit here. The false flag means no transaction, which one
     * statement does not need.
     */
    override fun observeCurrentCartRecord(): Flow<CartContents?> =
        createFlow(__db, false, arrayOf("carts")) { connection ->
            readCartRows(connection, "SELECT * FROM carts WHERE isCurrentCart = 1 LIMIT 1").firstOrNull()
        }

    // The outboxed carts the invoice lookup lists (OutboxedCartsProvider): completed ones waiting to be sent, and those
    // sent to services, which OutboxDataV2Provider marks uploaded (the lookup drops those the sales service lists).
    override suspend fun getCartSnapshot(): List<CartAndEntities> =
        readGraphs("SELECT * FROM carts WHERE isCurrentCart = 0 AND cartStatus IN (?, ?)", "Completed", "SentToServices")

    // The carts already sent to services.
    override suspend fun getCartRecords(): List<CartAndEntities> =
        readGraphs("SELECT * FROM carts WHERE cartStatus = ?", "SentToServices")

    /**
     * Returns the current cart's row without any related table. The read is read-only and runs
     * outside a transaction.
     */
    override suspend fun getCurrentCartRecord(): CartContents? =
        performSuspending(__db, true, false) { connection ->
            readCartRows(connection, "SELECT * FROM carts WHERE isCurrentCart = 1 LIMIT 1").firstOrNull()
        }

    /**
     * Deletes only the carts row. Rows with this cartId in the cart_* tables are not touched by
     * this statement; deleteCartGraph removes those by key. The match works only when the stored
     * cartId text has the form Uuid.toString gives.
     */
    override suspend fun removeCart(id: Uuid) {
        performSuspending(__db, false, true) { connection ->
            execute(connection, "DELETE FROM carts WHERE cartId = ?", id.toString())
        }
    }

    /**
     * Removes every cart_metaData row of the cart, whatever its metaDataNumber. The carts row and
     * the other tables are left as they are.
     */
    override suspend fun removeAllEventsForCart(id: Uuid) {
        performSuspending(__db, false, true) { connection ->
            execute(connection, "DELETE FROM cart_metaData WHERE cartId = ?", id.toString())
        }
    }

    // Non-null: reading with no current cart stored throws.
    override suspend fun loadCurrentCart(): CartAndEntities =
        readGraphs("SELECT * FROM carts WHERE isCurrentCart = 1 LIMIT 1").firstOrNull()
            ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <CartAndEntities>.")

    // The write methods run as one transaction each, as CartDao declares them.
    override suspend fun insertCart(cart: Cart) {
        // super.insertCart runs inside performInTransactionSuspending, so the reads and writes it
        // makes through this DAO commit together or, if one throws, roll back together.
        performInTransactionSuspending(__db) { super.insertCart(cart) }
    }

    override suspend fun insertCurrentCart(cart: Cart) {
        performInTransactionSuspending(__db) { super.insertCurrentCart(cart) }
    }

    /**
     * The Uuid that super returns is passed back to the caller unchanged as the result of the
     * transaction block.
     */
    override suspend fun insertNewInvoice(invoice: Invoice): Uuid =
        performInTransactionSuspending(__db) { super.insertNewInvoice(invoice) }

    override suspend fun saveCart(cart: Cart) {
        performInTransactionSuspending(__db) { super.saveCart(cart) }
    }

    override suspend fun saveInvoice(invoice: Invoice) {
        performInTransactionSuspending(__db) { super.saveInvoice(invoice) }
    }

    /**
     * Every StateChange in the list is saved inside the same single transaction, so the list is
     * applied as a whole or not at all.
     */
    override suspend fun saveOperationsToDb(operations: List<StateChange>) {
        performInTransactionSuspending(__db) { super.saveOperationsToDb(operations) }
    }

    override suspend fun createCartIfNotExist(cart: Cart) {
        performInTransactionSuspending(__db) { super.createCartIfNotExist(cart) }
    }

    override suspend fun createCurrentCartIfNotExist(cart: Cart) {
        performInTransactionSuspending(__db) { super.createCurrentCartIfNotExist(cart) }
    }

    /**
     * Runs read-only inside a transaction, so the cart rows and every related row come from one
     * consistent state of the database. The args are bound as text in order.
     */
    private suspend fun readGraphs(sql: String, vararg args: String): List<CartAndEntities> =
        performSuspending(__db, true, true) { connection -> loadGraphs(connection, sql, *args) }

    /** The carts the query selects, each with all its related rows. */
    private fun loadGraphs(connection: SQLiteConnection, sql: String, vararg args: String): List<CartAndEntities> =
        readCartRows(connection, sql, *args).map { cart -> loadGraph(connection, cart) }

    /**
     * Builds one CartAndEntities from a cart row. It runs 23 cart-level queries (line items,
     * catalog items and 21 other tables), five per line item and three per catalog item. A cart
     * with 3 line items and 2 catalog items therefore takes 23 + 15 + 6 = 44 queries. No query has
     * ORDER BY, so each list keeps the order SQLite returns.
     */
    private fun loadGraph(connection: SQLiteConnection, cart: CartContents): CartAndEntities {
        // The cartId is used as text, which must equal the text stored in each related table's
        // cartId column.
        val id = cart.cartId.toString()
        // The table name is put into the SQL inside backquotes and comes only from the literals in
        // this method. The id is bound as a parameter, not written into the SQL.
        fun <T> rows(table: String, read: (Row) -> T) = query(connection, "SELECT * FROM `$table` WHERE cartId = ?", id, read = read)
        // Line-item children are keyed by lineItemId, a text id, and not by cartId, so they are
        // fetched once for each line item.
        val lineItems = rows("cart_lineItems", ::readLineItem).map { lineItem ->
            fun <T> lineRows(table: String, read: (Row) -> T) =
                query(connection, "SELECT * FROM `$table` WHERE lineItemId = ?", lineItem.id, read = read)
            // The five child lists go to LineItemAndRelations by position, so their order must
            // follow that constructor's parameters.
            LineItemAndRelations(
                lineItem,
                lineRows("cart_lineItem_discount_loyaltyReward") { r ->
                    LineItemLoyaltyReward(r.text("lineItemId"), r.int("loyaltyRewardNumber"), r.int("loyaltyId"), r.decimal("amount"))
                },
                lineRows("cart_lineItem_discount_alpineIqAppliedDiscount") { r ->
                    TaxSource(r.int("loyaltyRewardNumber"), r.text("lineItemId"), r.text("alpineIqDiscountId"), r.decimal("amount"))
                },
                lineRows("cart_lineItem_discount_springBigAppliedDiscount") { r ->
                    LineItemSpringBigAppliedDiscountEntity(
                        r.text("lineItemId"), r.int("loyaltyRewardNumber"), r.long("springBigDiscountId"), r.decimal("amount"),
                    )
                },
                lineRows("cart_lineItem_discount_promotions") { r ->
                    LineItemCalculatedPromotionEntity(r.int("index"), r.text("lineItemId"), r.uuid("promotionId"), r.decimal("discountAmount"))
                },
                lineRows("cart_lineItem_tax") { r ->
                    LineItemTaxEntity(r.text("lineItemId"), r.uuid("taxId"), r.decimal("amount"), r.bool("isExempt"))
                },
            )
        }
        // Catalog-item children are matched by both cartId and catalogId, so rows stored for the
        // same catalogId under another cart are left out.
        val catalogItems = rows("cart_catalog_item_details", ::readCatalogItem).map { entry ->
            fun <T> itemRows(table: String, read: (Row) -> T) = query(
                connection, "SELECT * FROM `$table` WHERE cartId = ? AND catalogId = ?", id, entry.catalogId.toString(), read = read,
            )
            // CacheBundle takes vendor skus, then upcs, then manufacturer skus, by position.
            CacheBundle(
                entry,
                itemRows("cart_catalogItem_vendor_skus") { r ->
                    NoteRow(r.uuid("cartId"), r.uuid("catalogId"), r.text("value"), r.text("description"), r.text("entityName"), r.int("entityId"))
                },
                itemRows("cart_catalogItem_upcs") { r ->
                    LinkRow(r.uuid("cartId"), r.uuid("catalogId"), r.text("value"), r.text("description"), r.text("entityName"), r.int("entityId"))
                },
                itemRows("cart_catalogItem_manufacturer_skus") { r ->
                    TagRow(r.uuid("cartId"), r.uuid("catalogId"), r.text("value"), r.text("description"), r.text("entityName"), r.int("entityId"))
                },
            )
        }
        // CartAndEntities is filled by position. Its argument order differs from CART_TABLES and
        // from the insert and delete lists, so each slot must be matched to its constructor
        // parameter and not to either list.
        return CartAndEntities(
            cart,
            lineItems,
            rows("cart_taxDetails") { r ->
                TaxDetailsEntity(r.uuid("cartId"), r.text("name"), r.uuid("taxId"), r.decimal("rate"), r.int("layer"), r.text("taxType"))
            },
            rows("cart_taxExemptions") { r -> TaxExemptionEntity(r.uuid("cartId"), r.uuid("taxId"), r.bool("isAutoExempt")) },
            rows("cart_taxExemptionOverrides") { r -> TaxExemptionOverrideEntity(r.uuid("cartId"), r.uuid("taxId")) },
            rows("cart_taxValues") { r ->
                TaxValueEntity(r.uuid("cartId"), r.uuid("taxId"), r.decimal("taxTotal"), r.decimal("exemptTotal"))
            },
            catalogItems,
            rows("cart_loyaltyRewards") { r ->
                LoyaltyRewardEntity(
                    r.uuid("cartId"), r.int("index"), r.uuid("discountId"), r.int("loyaltyId"), r.decimal("amount"), r.int("points"), r.text("name"),
                )
            },
            rows("cart_alpineIqAppliedDiscounts") { r ->
                Discount5(
                    r.uuid("cartId"), r.int("index"), r.text("alpineIqId"), r.text("name"), r.text("redemptionId"), r.decimal("value"),
                    r.instant("appliedTime"), r.text("discountType"), r.decimalOrNull("discountAmount"), r.decimal("pointsUsed"),
                )
            },
            rows("cart_metaData", ::readMetaData),
            rows("cart_saleOverrideGrantRequired") { r ->
                SaleOverrideGrantRequiredEntity(r.uuid("cartId"), r.long("index"), r.text("grantType"))
            },
            rows("cart_saleOverrideGrant") { r ->
                SaleOverrideGrantEntity(
                    r.uuid("cartId"), r.long("index"), r.text("grantType"), r.int("userId"), r.text("userName"), r.decimal("thresholdPercent"),
                )
            },
            rows("cart_payments", ::readPayment),
            rows("cart_gift_card_activations") { r ->
                TransactionRequestDto(
                    r.uuid("cartId"), r.int("index"), r.text("activationType"), r.textOrNull("giftCardNumber"), r.text("giftCardDisplayName"),
                    r.decimal("amount"), r.int("referenceCount"), r.text("transactionType"), r.decimalOrNull("finalBalance"),
                )
            },
            rows("cart_purchaseLimitCalculationGauges") { r ->
                PurchaseLimitCalculationGaugeEntity(
                    r.uuid("cartId"), r.int("index"), r.decimal("amountUsed"), r.decimal("limit"), r.text("unit"), r.text("fullTitle"),
                    r.text("shortTitle"), r.textOrNull("subtitle"), r.text("gaugeState"),
                )
            },
            rows("cart_purchaseLimitCalculationErrors") { r ->
                PurchaseLimitCalculationErrorEntity(
                    r.uuid("cartId"), r.int("index"), r.text("errorType"), r.textOrNull("traceabilityProvider"), r.uuidOrNull("catalogId"),
                    r.textOrNull("expectedUnit"), r.textOrNull("actualUnit"), r.textOrNull("expectedField"), r.textOrNull("loopingPeriod"),
                    r.textOrNull("productName"), r.textOrNull("traceabilityPeriod"),
                )
            },
            rows("cart_loopingPurchaseHistories") { r ->
                LoopingPurchaseHistoryEntity(r.int("index"), r.text("period"), r.text("field"), r.decimal("amount"), r.uuid("cartId"))
            },
            rows("cart_traceabilityPurchaseHistories") { r ->
                TraceabilityAmountEntity(r.int("index"), r.text("period"), r.text("type"), r.decimal("amount"), r.uuid("cartId"))
            },
            rows("cart_traceabilityPurchaseHistoriesAmountsAllowed") { r ->
                TraceabilityAmountsAllowedEntity(r.int("index"), r.text("period"), r.text("type"), r.decimal("amount"), r.uuid("cartId"))
            },
            rows("cart_traceabilityPurchaseHistoriesAmountsUsed") { r ->
                TraceabilityAmountEntity2(r.int("index"), r.text("period"), r.text("type"), r.decimal("amount"), r.uuid("cartId"))
            },
            rows("cart_promotion_details") { r ->
                CartPromotionDetail(r.uuid("cartId"), r.text("name"), r.uuid("promotionId"), r.uuid("discountId"))
            },
            rows("cart_promotion_details_2") { r ->
                V2PromotionDetailEntity(r.uuid("cartId"), r.text("name"), r.uuid("promotionId"), r.int("numberOfTimesApplied"), r.text("type"))
            },
            rows("cart_springbigloyalty_invoiceapplied") { r ->
                SpringBigInvoiceAppliedEntity(
                    r.uuid("cartId"), r.int("position"), r.text("type"), r.long("id"), r.text("name"), r.long("redemptionId"),
                    r.decimal("value"), r.instant("appliedTime"), r.text("discountType"), r.decimalOrNull("discountAmount"),
                    r.longOrNull("pointsUsed"),
                )
            },
            rows("cart_confirmation_lines") { r ->
                ConfirmationLineEntity(
                    r.uuid("cartId"), r.int("index"), r.uuid("catalogId"), r.text("name"), r.textOrNull("sku"), r.decimal("soldAtPrice"),
                    r.decimal("unitPrice"), r.text("quantityType"), r.decimal("quantityValue"), r.textOrNull("packageNumber"),
                    r.textOrNull("batch"), r.text("confirmedStatusType"), r.intOrNull("confirmedStatusValue"),
                )
            },
        )
    }

    /**
     * Decodes each carts row with readCart. Both the plain cart reads and the first step of
     * loadGraphs use it.
     */
    private fun readCartRows(connection: SQLiteConnection, sql: String, vararg args: String): List<CartContents> =
        query(connection, sql, *args, read = ::readCart)

    /**
     * Embedded records are flattened into prefixed columns. Each record is rebuilt only when
     * anySet finds a non-null value under its prefix; otherwise it is null.
     */
    private fun readCart(r: Row): CartContents {
        // The customer_ prefix also covers the nested prefixes, so a row where only a billing
        // address column holds a value still builds a CustomerRecord.
        val customer = if (r.anySet("customer_")) {
            CustomerRecord(
                r.uuid("customer_id"), r.text("customer_primaryName"), r.text("customer_familyName"), r.date("customer_dateOfBirth"),
                r.textOrNull("customer_mobileNumber"), r.textOrNull("customer_email"), r.intOrNull("customer_pricingGroup"),
                r.textOrNull("customer_pricingGroupName"), r.int("customer_loyaltyPointsEarned"), r.int("customer_currentLoyaltyPoints"),
                r.int("customer_lifetimeLoyaltyPoints"), r.bool("customer_hasBillingAddress"), r.bool("customer_hasShippingAddress"),
                r.bool("customer_hasMedicalInformation"), r.bool("customer_hasGovernmentIdData"),
                r.uuidOrNull("customer_taxByCustomerGroupId"), r.text("customer_notes"), r.int("customer_customerTypeId"),
                r.text("customer_customerLocation"), r.bool("customer_allowMarketing"), r.textOrNull("customer_prescriberLicenseNumber"),
                readAddress(r, "customer_billingAddress_"),
                readAddress(r, "customer_shippingAddress_"),
                if (r.anySet("customer_medicalInformation_")) {
                    // The medical info, government id, account and purchase history records each
                    // follow the same rule one level down: each is null unless a column under its
                    // own prefix holds a value.
                    MedicalInfoRecord(
                        r.textOrNull("customer_medicalInformation_medicalCardNumber"),
                        r.date("customer_medicalInformation_cardExpiryDate"),
                        r.date("customer_medicalInformation_cardIssuedDate"),
                        r.textOrNull("customer_medicalInformation_medicalRecommendationNumber"),
                        r.date("customer_medicalInformation_medicalRecommendationExpiryDate"),
                        r.textOrNull("customer_medicalInformation_caregiverMedicalStateId"),
                        r.textOrNull("customer_medicalInformation_caregiverFirstName"),
                        r.textOrNull("customer_medicalInformation_caregiverLastName"),
                        r.date("customer_medicalInformation_caregiverDOB"),
                        r.bool("customer_medicalInformation_hasCaregiver"),
                        r.decimalOrNull("customer_medicalInformation_gramLimit"),
                    )
                } else null,
                if (r.anySet("customer_governmentIdData_")) {
                    GovernmentIdRecord(r.date("customer_governmentIdData_expiryDate"), r.textOrNull("customer_governmentIdData_governmentIdNumber"))
                } else null,
                if (r.anySet("customer_accountInformation_")) {
                    CustomerAccountData2(r.decimal("customer_accountInformation_balance"), r.uuid("customer_accountInformation_id"))
                } else null,
                if (r.anySet("customer_purchaseHistoryDetails_")) {
                    CustomerPurchaseHistoryDetails(
                        r.textOrNull("customer_purchaseHistoryDetails_loopingResultError"),
                        r.textOrNull("customer_purchaseHistoryDetails_traceabilityResultError"),
                        r.text("customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType"),
                        r.bool("customer_purchaseHistoryDetails_hasLoopingResult"),
                        r.bool("customer_purchaseHistoryDetails_hasTraceabilityResult"),
                    )
                } else null,
            )
        } else null
        // Top-level fields and nested records go into CartContents by position. cartStatus is kept
        // as the stored text, which the invoice queries compare with Completed and SentToServices.
        return CartContents(
            r.uuid("cartId"),
            r.longOrNull("id"),
            r.bool("isCurrentCart"),
            r.textOrNull("cartName"),
            r.int("companyId"),
            r.int("locationId"),
            r.text("cartStatus"),
            r.bool("isCustomerAttached"),
            customer,
            if (r.anySet("cartStatusDetails_")) {
                CartStatusDetailsRecord(r.uuidOrNull("cartStatusDetails_saleId"), r.textOrNull("cartStatusDetails_receiptNumber"))
            } else null,
            if (r.anySet("cartDiscount_")) {
                CartDiscountRecord(r.uuidOrNull("cartDiscount_reasonCodeId"), r.decimal("cartDiscount_amount"), r.text("cartDiscount_type"))
            } else null,
            if (r.anySet("cartSettings_")) {
                CartSettingsRecord(
                    r.text("cartSettings_pricingScheme"),
                    r.text("cartSettings_loyaltyTaxApplication"),
                    r.textOrNull("cartSettings_springBigLoyaltyTaxApplication"),
                )
            } else null,
            r.textOrNull("traceabilityStatus"),
            r.textOrNull("inventoryHoldId"),
        )
    }

    /**
     * Builds an address from columns named prefix plus field. With prefix
     * customer_billingAddress_, addressId is read from customer_billingAddress_addressId. It is
     * used for both customer addresses and for the fulfilment delivery address.
     */
    private fun readAddress(r: Row, prefix: String): AddressRecord? =
        if (r.anySet(prefix)) {
            AddressRecord(
                r.uuid(prefix + "addressId"), r.text(prefix + "countryCode"), r.text(prefix + "country"), r.text(prefix + "locality"),
                r.text(prefix + "stateCode"), r.text(prefix + "state"), r.text(prefix + "postalCode"),
                r.text(prefix + "postOfficeBoxNumber"), r.text(prefix + "streetAddress1"), r.text(prefix + "streetAddress2"),
            )
        } else null

    /**
     * Line items carry two embedded groups, manualDiscount_ and calculatedDiscounts_. Both are
     * decoded with the same anySet rule as readCart.
     */
    private fun readLineItem(r: Row): LineItemData = LineItemData(
        r.text("id"),
        r.uuid("cartId"),
        r.int("lineNumber"),
        r.decimal("linePrice"),
        r.decimalOrNull("calculatedCalculatedTaxTotalIncludedInPrice"),
        r.bool("isSale"),
        r.decimal("quantity"),
        r.uuid("catalogId"),
        r.text("lineItemType"),
        r.textOrNull("package_"),
        r.textOrNull("batch"),
        r.boolOrNull("isActivated"),
        r.textOrNull("retailIdCodes"),
        if (r.anySet("manualDiscount_")) {
            ManualDiscount3(
                r.uuidOrNull("manualDiscount_discountReason"),
                r.decimal("manualDiscount_amount"),
                r.text("manualDiscount_discountType"),
            )
        } else null,
        if (r.anySet("calculatedDiscounts_")) {
            // OptionSource is built when any calculatedDiscounts_ column is set. Its manual, cart
            // and promotion parts are each null unless their own sub-prefix holds a value, so a
            // row with only promotion columns gives OptionSource(null, null, PartSource(...)).
            OptionSource(
                if (r.anySet("calculatedDiscounts_manual_")) {
                    CalculatedDiscount2(
                        r.decimal("calculatedDiscounts_manual_amount"),
                        r.uuidOrNull("calculatedDiscounts_manual_discountReason"),
                    )
                } else null,
                if (r.anySet("calculatedDiscounts_cart_")) {
                    CalculatedDiscount2(
                        r.decimal("calculatedDiscounts_cart_amount"),
                        r.uuidOrNull("calculatedDiscounts_cart_discountReason"),
                    )
                } else null,
                if (r.anySet("calculatedDiscounts_promotion_")) {
                    PartSource(
                        r.decimal("calculatedDiscounts_promotion_amount"),
                        r.uuid("calculatedDiscounts_promotion_promotionId"),
                    )
                } else null,
            )
        } else null,
    )

    /**
     * Reads what catalogItemDetailsAdapter writes. Fields are taken by column name in the order
     * CacheEntryRow expects, so the insert and this read must agree on column names but not on
     * column positions.
     */
    private fun readCatalogItem(r: Row): CacheEntryRow = CacheEntryRow(
        r.text("name"),
        r.uuid("cartId"),
        r.uuid("catalogId"),
        r.textOrNull("imageUrl"),
        r.intOrNull("shelfPriceId"),
        r.decimal("perUnitCost"),
        r.decimalOrNull("perUnitFloorPrice"),
        r.text("applicableTaxes"),
        r.bool("containCannabis"),
        r.boolOrNull("isMedicalProduct"),
        r.textOrNull("sku"),
        r.textOrNull("netWeightUnit"),
        r.decimalOrNull("netWeightAmount"),
        r.intOrNull("unitId"),
        r.textOrNull("slug"),
        r.textOrNull("manufacturerName"),
        r.textOrNull("thcContent"),
        r.textOrNull("cbdContent"),
        r.textOrNull("retailMarijuanaProductType"),
        r.textOrNull("equivalentTo"),
        r.textOrNull("volume"),
        r.textOrNull("parentPackageIds"),
    )

    /**
     * Metadata rows hold an optional order fulfilment group, which itself holds an optional
     * delivery address under orderFulfillment_deliveryAddress_.
     */
    private fun readMetaData(r: Row): CartMetaDataEntity {
        val fulfillment = if (r.anySet("orderFulfillment_")) {
            // anySet("orderFulfillment_") also covers the delivery address columns, so an address
            // with no other fulfilment column set still builds a fulfilment record.
            OrderFulfilmentEntity(
                r.text("orderFulfillment_type"),
                r.text("orderFulfillment_reference"),
                r.textOrNull("orderFulfillment_source"),
                r.textOrNull("orderFulfillment_sourceType"),
                r.uuidOrNull("orderFulfillment_pointOfSaleOrderVersion"),
                r.intOrNull("orderFulfillment_mobileOrdersOrderVersion"),
                r.textOrNull("orderFulfillment_notes"),
                r.textOrNull("orderFulfillment_timeslot"),
                readAddress(r, "orderFulfillment_deliveryAddress_"),
            )
        } else null
        // createdOnDate stays a raw Long here, unlike the customer dates, which go through
        // TypeConverters.toDate.
        return CartMetaDataEntity(
            r.uuid("cartId"),
            r.int("metaDataNumber"),
            r.text("type"),
            r.textOrNull("receiptNumber"),
            r.intOrNull("userId"),
            r.textOrNull("userName"),
            r.intOrNull("deviceId"),
            r.textOrNull("deviceName"),
            r.longOrNull("createdOnDate"),
            r.textOrNull("locationComments"),
            r.uuidOrNull("orderId"),
            fulfillment,
            r.textOrNull("orderNumber"),
            r.textOrNull("orderStatus"),
            r.textOrNull("metricSaleViewType"),
            r.textOrNull("metricSaleViewSortType"),
            r.textOrNull("inventoryHoldId"),
            r.textOrNull("scanToConfirmJson"),
        )
    }

    /**
     * Payment times and user ids are read as Long, amounts as BigDecimal parsed from text, and the
     * limits, tip and references as nullable values.
     */
    private fun readPayment(r: Row): CartPayment = CartPayment(
        r.uuid("cartId"),
        r.int("index"),
        r.uuid("paymentId"),
        r.text("paymentType"),
        r.int("mappedPaymentMethodId"),
        r.text("last4"),
        r.longOrNull("paymentTransactionId"),
        r.uuidOrNull("customerAccountId"),
        r.textOrNull("paymentReference"),
        r.decimal("amount"),
        r.decimal("excessPaymentAmount"),
        r.text("excessPaymentAmountType"),
        r.long("timeTakenUtc"),
        r.uuidOrNull("drawerId"),
        r.long("takenByUser"),
        r.text("paymentMethodName"),
        r.bool("allowOverPayment"),
        r.decimalOrNull("maxPositiveTransactionAmount"),
        r.decimalOrNull("maxNegativeTransactionAmount"),
        r.textOrNull("cardType"),
        r.decimalOrNull("tip"),
    )

    /** One result row, read by column name. */
    private class Row(private val statement: SQLiteStatement) {
        // Maps each column name to its index once per statement. If two columns share a name, the
        // later index wins, because associateBy keeps the last key.
        private val columns: Map<String, Int> =
            (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }

        // An unknown column name fails at once with that name in the message, instead of reading
        // some other column.
        private fun index(name: String): Int = columns[name] ?: throw IllegalArgumentException("Column '$name' does not exist.")

        fun isNull(name: String): Boolean = statement.isNull(index(name))

        /** Whether any column under the prefix holds a value (an embedded record is null when none does). */
        fun anySet(prefix: String): Boolean = columns.any { (name, i) -> name.startsWith(prefix) && !statement.isNull(i) }

        // text and the other non-null readers expect the column to hold a value. Nullable columns
        // must be read with the OrNull forms.
        fun text(name: String): String = statement.getText(index(name))
        fun textOrNull(name: String): String? = if (isNull(name)) null else text(name)
        fun long(name: String): Long = statement.getLong(index(name))
        fun longOrNull(name: String): Long? = if (isNull(name)) null else long(name)
        // The value is read as a long and narrowed with toInt, so a stored value beyond the Int
        // range keeps only its low 32 bits: 4294967301 reads as 5.
        fun int(name: String): Int = long(name).toInt()
        fun intOrNull(name: String): Int? = longOrNull(name)?.toInt()
        // Any non-zero long reads as true: 1, 2 and -1 are all true, and only 0 is false.
        fun bool(name: String): Boolean = long(name) != 0L
        fun boolOrNull(name: String): Boolean? = longOrNull(name)?.let { it != 0L }
        // Parses the stored text exactly and keeps its scale. Text that is not a number throws
        // NumberFormatException.
        fun decimal(name: String): BigDecimal = BigDecimal(text(name))
        fun decimalOrNull(name: String): BigDecimal? = TypeConverters.toBigDecimal(textOrNull(name))
        // UUID.fromString throws IllegalArgumentException on text that is not in UUID form.
        fun uuid(name: String): UUID = UUID.fromString(text(name))
        fun uuidOrNull(name: String): UUID? = TypeConverters.toUuid(textOrNull(name))
        // Passes the raw long, or null for a NULL column, to TypeConverters.toDate and returns
        // whatever that converter gives.
        fun date(name: String): Date? = TypeConverters.toDate(longOrNull(name))
        // The text must be something DateTimeFormatter.ISO_INSTANT can parse. Any other text
        // throws DateTimeParseException.
        fun instant(name: String): Instant = Instant.from(DateTimeFormatter.ISO_INSTANT.parse(text(name)))
    }

    /**
     * Runs one statement and maps every result row through read, in the order SQLite returns them.
     * A query with no rows gives an empty list.
     */
    private fun <T> query(connection: SQLiteConnection, sql: String, vararg args: String, read: (Row) -> T): List<T> {
        val statement = connection.prepare(sql)
        try {
            // Parameters are 1-based and all bound as text, so each ? is compared with a string.
            // The number of args must match the number of ? placeholders.
            args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
            val result = ArrayList<T>()
            var row: Row? = null
            while (statement.step()) {
                // One Row is created on the first step and reused for every later step. Its column
                // map stays valid because each step of one statement has the same columns, but
                // read must not keep the Row after its call.
                val current = row ?: Row(statement).also { row = it }
                result.add(read(current))
            }
            return result
        } finally {
            // Closed in finally, so an exception from binding, stepping or read still releases the
            // statement.
            statement.close()
        }
    }

    /**
     * For statements that return no rows: a single step runs a DELETE to completion, and no count
     * of deleted rows is returned.
     */
    private fun execute(connection: SQLiteConnection, sql: String, vararg args: String) {
        val statement = connection.prepare(sql)
        try {
            args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
            // The result of step is ignored, since a statement with no result rows has nothing to
            // return.
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * CART_TABLES names 32 tables: carts and each cart_* table that loadGraph reads. A table read
     * in loadGraph but left out of this list would not re-run the flows when it changes.
     */
    companion object {
        /** The tables a cart is stored in; a change to any of them runs the cart flows again. */
        private val CART_TABLES = arrayOf(
            "carts", "cart_lineItems", "cart_lineItem_discount_loyaltyReward", "cart_lineItem_discount_alpineIqAppliedDiscount",
            "cart_lineItem_tax", "cart_loyaltyRewards", "cart_alpineIqAppliedDiscounts", "cart_catalog_item_details",
            "cart_catalogItem_vendor_skus", "cart_catalogItem_manufacturer_skus", "cart_catalogItem_upcs", "cart_taxValues",
            "cart_taxDetails", "cart_taxExemptionOverrides", "cart_taxExemptions", "cart_saleOverrideGrantRequired",
            "cart_saleOverrideGrant", "cart_metaData", "cart_payments", "cart_purchaseLimitCalculationGauges",
            "cart_gift_card_activations", "cart_loopingPurchaseHistories", "cart_traceabilityPurchaseHistories",
            "cart_traceabilityPurchaseHistoriesAmountsUsed", "cart_traceabilityPurchaseHistoriesAmountsAllowed",
            "cart_promotion_details", "cart_purchaseLimitCalculationErrors", "cart_springbigloyalty_invoiceapplied",
            "cart_promotion_details_2", "cart_lineItem_discount_springBigAppliedDiscount", "cart_lineItem_discount_promotions",
            "cart_confirmation_lines",
        )

        /** The type converters this DAO needs from the database: none. */
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

        /** A delete adapter that removes a row of the table by the given key columns. */
        private fun <T> deleteAdapter(table: String, vararg keys: String, key: (T) -> List<Any>) =
            object : EntityDeleteOrUpdateAdapter<Any?>() {
                // Builds the WHERE clause from the key names. The keys cartId and taxId on
                // cart_taxValues give DELETE FROM `cart_taxValues` WHERE `cartId` = ? AND `taxId`
                // = ?.
                override fun createQuery(): String =
                    "DELETE FROM `$table` WHERE " + keys.joinToString(" AND ") { "`$it` = ?" }

                // Int and Long keys are bound as longs. Every other key, such as a UUID or a
                // String, is bound as text from toString at position i + 1.
                override fun bind(statement: SQLiteStatement, entity: Any?) {
                    // The cast to T is unchecked. The key lambda's typed parameter is where an
                    // entity of the wrong type throws ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    key(entity as T).forEachIndexed { i, value ->
                        when (value) {
                            is Int -> statement.bindLong(i + 1, value.toLong())
                            is Long -> statement.bindLong(i + 1, value)
                            else -> statement.bindText(i + 1, value.toString())
                        }
                    }
                }
            }

        /**
         * Binds NULL for a null value, so nullable text columns are written as SQL NULL and not as
         * text.
         */
        private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
            if (value == null) bindNull(index) else bindText(index, value)

        /**
         * Binds NULL for a null value, so nullable integer columns read back as null through the
         * OrNull readers.
         */
        private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) =
            if (value == null) bindNull(index) else bindLong(index, value)
    }
}
