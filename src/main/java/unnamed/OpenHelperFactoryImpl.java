/*
 * Builds, drops and checks the fixed SQLite schema that Room opens at version 76. createAllTables
 * runs one CREATE TABLE per table, two CREATE INDEX statements for carts, and writes the
 * room_master_table row that holds IDENTITY_HASH. dropAllTables removes each table named in
 * TABLES. onValidateSchema rebuilds the expected shape of each table and compares it with what the
 * connection reports. The CREATE text and the validation blocks must agree on columns, types,
 * nullability, key positions, defaults and indices, or a database built by createAllTables fails
 * its own check; only onOpen uses the RoomDatabase held at construction, and no table declares a
 * foreign key.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, checks and drops the tables of the POS database (settings, dispensary labels, carts and
 * their rows, sale analytics events), in the form Room generates for POSRoomDatabase_Impl. The
 * tables, columns, keys and indices are the entities' as the DAOs bind them; the identity hash is
 * this build's own constant, written once.
 */
public final class OpenHelperFactoryImpl extends RoomOpenDelegate {
    /**
     * createAllTables writes this value into room_master_table, and the constructor hands it to
     * Room as both the identity hash and the legacy hash. At open, Room compares it with the
     * stored row, so a database carrying any other hash is refused. The string is joined straight
     * into SQL text, so it has to stay a plain constant with no quote characters in it.
     */
    static final String IDENTITY_HASH = "9d4b2e7a1c6f3058b8e2a4d7f1c9e063";

    /**
     * Drop list for dropAllTables, in the same order as the CREATE statements. It leaves out
     * room_master_table, so a drop keeps the hash row, and the INSERT OR REPLACE in
     * createAllTables then overwrites it. A table that is created but not listed here survives a
     * destructive reset with its old shape. CREATE TABLE IF NOT EXISTS then skips it, so
     * onValidateSchema can fail on that table.
     */
    private static final String[] TABLES = {
            "SalesOverrideAuthorizationUser", "DispensaryLabelData", "carts", "cart_lineItems", "cart_lineItem_discount_loyaltyReward", "cart_lineItem_discount_alpineIqAppliedDiscount", "cart_lineItem_tax", "cart_loyaltyRewards", "cart_alpineIqAppliedDiscounts", "cart_catalog_item_details", "cart_catalogItem_vendor_skus", "cart_catalogItem_manufacturer_skus", "cart_catalogItem_upcs", "cart_taxValues", "cart_taxDetails", "cart_taxExemptionOverrides", "cart_taxExemptions", "cart_saleOverrideGrantRequired", "cart_saleOverrideGrant", "cart_metaData", "cart_payments", "cart_purchaseLimitCalculationGauges", "cart_gift_card_activations", "cart_loopingPurchaseHistories", "cart_traceabilityPurchaseHistories", "cart_traceabilityPurchaseHistoriesAmountsUsed", "cart_traceabilityPurchaseHistoriesAmountsAllowed", "cart_promotion_details", "cart_purchaseLimitCalculationErrors", "cart_springbigloyalty_invoiceapplied", "cart_promotion_details_2", "cart_lineItem_discount_springBigAppliedDiscount", "cart_lineItem_discount_promotions", "cart_confirmation_lines", "sale_analytics_events"};

    /**
     * Used only in onOpen, to reach the invalidation tracker; the other hooks work on the
     * connection they are given.
     */
    private final RoomDatabase database;

    public OpenHelperFactoryImpl(RoomDatabase database) {
        // 76 is the schema version that Room compares with the version stored in the database when
        // it decides whether to open as is, migrate or recreate. Any change to the statements
        // below therefore goes together with a new version. Passing IDENTITY_HASH twice means the
        // legacy-hash fallback accepts only the same value as the main check.
        super(76, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    /**
     * Runs on a new or reset database. Every statement uses IF NOT EXISTS, so a table that already
     * exists keeps its current columns and is not reshaped to the text here. Names such as index
     * and limit are SQL keywords, which is why every identifier is wrapped in backticks; without
     * the quoting those statements would not parse.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // A single INTEGER column in PRIMARY KEY makes userId the rowid alias in SQLite, so a
        // lookup by userId needs no separate index. Every column is NOT NULL and has no default,
        // so each insert must supply all six.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SalesOverrideAuthorizationUser` (`userId` INTEGER NOT NULL, `loginUserName` TEXT NOT NULL, `displayUserName` TEXT NOT NULL, `email` TEXT NOT NULL, `passwordHash` TEXT NOT NULL, `overrideAuthorityData` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Id is a TEXT key, so it is an ordinary unique key and not a rowid alias. url,
        // totalThcPercent and totalThcMg have DEFAULT clauses that onValidateSchema repeats word
        // for word. totalThcPercent is the only nullable column here, so its default applies only
        // when an insert leaves the column out, not when the insert passes null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DispensaryLabelData` (`Id` TEXT NOT NULL, `packageId` TEXT NOT NULL, `supplierLicense` TEXT NOT NULL, `batchId` TEXT NOT NULL, `strainName` TEXT NOT NULL, `potency` TEXT NOT NULL, `terpeneProfile` TEXT NOT NULL, `harvestDate` TEXT NOT NULL, `testingFacilityName` TEXT NOT NULL, `testBatchNumber` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `exactPotency` TEXT NOT NULL, `testDate` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `packagedDate` TEXT NOT NULL, `productionDate` TEXT NOT NULL, `url` TEXT NOT NULL DEFAULT '', `thcMilligrams` TEXT NOT NULL, `thcPercent` TEXT NOT NULL, `cbdMilligrams` TEXT NOT NULL, `cbdPercent` TEXT NOT NULL, `thcaMilligrams` TEXT NOT NULL, `thcaPercent` TEXT NOT NULL, `cbnMilligrams` TEXT NOT NULL, `cbnPercent` TEXT NOT NULL, `cbdaMilligrams` TEXT NOT NULL, `cbdaPercent` TEXT NOT NULL, `thcvMilligrams` TEXT NOT NULL, `thcvPercent` TEXT NOT NULL, `cbdvMilligrams` TEXT NOT NULL, `cbdvPercent` TEXT NOT NULL, `d8thcMilligrams` TEXT NOT NULL, `d8thcPercent` TEXT NOT NULL, `cbgMilligrams` TEXT NOT NULL, `cbgPercent` TEXT NOT NULL, `cbgaMilligrams` TEXT NOT NULL, `cbgaPercent` TEXT NOT NULL, `cbgvMilligrams` TEXT NOT NULL, `cbgvPercent` TEXT NOT NULL, `totalThcPercent` TEXT DEFAULT '', `totalThcMg` TEXT NOT NULL DEFAULT '', `useByDate` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // cartId is the key. id is a nullable INTEGER outside the key, so it is no rowid alias and
        // SQLite does not fill it. Every customer_, cartStatusDetails_ and cartDiscount_ column is
        // nullable, so a cart row can exist with none of them set. cartSettings_pricingScheme and
        // cartSettings_loyaltyTaxApplication are NOT NULL with no default and must be written on
        // every insert. Amounts are TEXT, so SQL comparison or sorting on them works on strings
        // unless a query casts them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `carts` (`cartId` TEXT NOT NULL DEFAULT '00000000-0000-0000-0000-000000000000', `id` INTEGER, `isCurrentCart` INTEGER NOT NULL, `cartName` TEXT, `companyId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `cartStatus` TEXT NOT NULL, `isCustomerAttached` INTEGER NOT NULL, `traceabilityStatus` TEXT, `inventoryHoldId` TEXT, `customer_id` TEXT, `customer_primaryName` TEXT, `customer_familyName` TEXT, `customer_dateOfBirth` INTEGER, `customer_mobileNumber` TEXT, `customer_email` TEXT, `customer_pricingGroup` INTEGER, `customer_pricingGroupName` TEXT, `customer_loyaltyPointsEarned` INTEGER, `customer_currentLoyaltyPoints` INTEGER, `customer_lifetimeLoyaltyPoints` INTEGER, `customer_hasBillingAddress` INTEGER, `customer_hasShippingAddress` INTEGER, `customer_hasMedicalInformation` INTEGER, `customer_hasGovernmentIdData` INTEGER, `customer_taxByCustomerGroupId` TEXT, `customer_notes` TEXT, `customer_customerTypeId` INTEGER, `customer_customerLocation` TEXT, `customer_allowMarketing` INTEGER, `customer_prescriberLicenseNumber` TEXT, `customer_billingAddress_addressId` TEXT, `customer_billingAddress_countryCode` TEXT, `customer_billingAddress_country` TEXT, `customer_billingAddress_locality` TEXT, `customer_billingAddress_stateCode` TEXT, `customer_billingAddress_state` TEXT, `customer_billingAddress_postalCode` TEXT, `customer_billingAddress_postOfficeBoxNumber` TEXT, `customer_billingAddress_streetAddress1` TEXT, `customer_billingAddress_streetAddress2` TEXT, `customer_shippingAddress_addressId` TEXT, `customer_shippingAddress_countryCode` TEXT, `customer_shippingAddress_country` TEXT, `customer_shippingAddress_locality` TEXT, `customer_shippingAddress_stateCode` TEXT, `customer_shippingAddress_state` TEXT, `customer_shippingAddress_postalCode` TEXT, `customer_shippingAddress_postOfficeBoxNumber` TEXT, `customer_shippingAddress_streetAddress1` TEXT, `customer_shippingAddress_streetAddress2` TEXT, `customer_medicalInformation_medicalCardNumber` TEXT, `customer_medicalInformation_cardExpiryDate` INTEGER, `customer_medicalInformation_cardIssuedDate` INTEGER, `customer_medicalInformation_medicalRecommendationNumber` TEXT, `customer_medicalInformation_medicalRecommendationExpiryDate` INTEGER, `customer_medicalInformation_caregiverMedicalStateId` TEXT, `customer_medicalInformation_caregiverFirstName` TEXT, `customer_medicalInformation_caregiverLastName` TEXT, `customer_medicalInformation_caregiverDOB` INTEGER, `customer_medicalInformation_hasCaregiver` INTEGER, `customer_medicalInformation_gramLimit` TEXT, `customer_governmentIdData_governmentIdNumber` TEXT, `customer_governmentIdData_expiryDate` INTEGER, `customer_accountInformation_id` TEXT, `customer_accountInformation_balance` TEXT, `customer_purchaseHistoryDetails_loopingResultError` TEXT, `customer_purchaseHistoryDetails_hasLoopingResult` INTEGER, `customer_purchaseHistoryDetails_traceabilityResultError` TEXT, `customer_purchaseHistoryDetails_hasTraceabilityResult` INTEGER, `customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType` TEXT, `cartStatusDetails_saleId` TEXT, `cartStatusDetails_receiptNumber` TEXT, `cartDiscount_type` TEXT, `cartDiscount_amount` TEXT, `cartDiscount_reasonCodeId` TEXT, `cartSettings_pricingScheme` TEXT NOT NULL, `cartSettings_loyaltyTaxApplication` TEXT NOT NULL, `cartSettings_springBigLoyaltyTaxApplication` TEXT, PRIMARY KEY(`cartId`))");
        // A composite index that SQLite can use for filters on cartStatus alone, or on cartStatus
        // together with isCurrentCart. It cannot serve isCurrentCart alone, because a lookup must
        // start from the leftmost column. The name, column order and ASC order are repeated in
        // onValidateSchema and must match exactly.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_carts_cartStatus_isCurrentCart` ON `carts` (`cartStatus`, `isCurrentCart`)");
        // A non-unique index, so two cart rows may share a cartStatusDetails_saleId; rows where
        // the column is null are still entered in the index.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_carts_cartStatusDetails_saleId` ON `carts` (`cartStatusDetails_saleId`)");
        // Keyed by the line id alone, so the same id cannot appear in two carts. cartId has no
        // index and no foreign key, so collecting a cart's lines scans the whole table, and
        // deleting a cart leaves its lines behind unless they are deleted too. lineNumber is
        // outside the key, so SQLite does not stop two lines of one cart from sharing a number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_lineItems` (`id` TEXT NOT NULL, `cartId` TEXT NOT NULL, `lineNumber` INTEGER NOT NULL, `linePrice` TEXT NOT NULL, `calculatedCalculatedTaxTotalIncludedInPrice` TEXT, `isSale` INTEGER NOT NULL, `quantity` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `lineItemType` TEXT NOT NULL, `package_` TEXT, `batch` TEXT, `isActivated` INTEGER, `retailIdCodes` TEXT DEFAULT '', `manualDiscount_amount` TEXT, `manualDiscount_discountReason` TEXT, `manualDiscount_discountType` TEXT, `calculatedDiscounts_manual_amount` TEXT, `calculatedDiscounts_manual_discountReason` TEXT, `calculatedDiscounts_cart_amount` TEXT, `calculatedDiscounts_cart_discountReason` TEXT, `calculatedDiscounts_promotion_amount` TEXT, `calculatedDiscounts_promotion_promotionId` TEXT, PRIMARY KEY(`id`))");
        // Keyed by (lineItemId, loyaltyRewardNumber), which allows one row per reward number on a
        // line; a second insert with the same pair violates the key unless the insert replaces.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_loyaltyReward` (`lineItemId` TEXT NOT NULL, `loyaltyRewardNumber` INTEGER NOT NULL, `loyaltyId` INTEGER NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `loyaltyRewardNumber`))");
        // Same key shape as the table above, with a TEXT discount id where that table has an
        // INTEGER loyaltyId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_alpineIqAppliedDiscount` (`lineItemId` TEXT NOT NULL, `loyaltyRewardNumber` INTEGER NOT NULL, `alpineIqDiscountId` TEXT NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `loyaltyRewardNumber`))");
        // One row per (lineItemId, taxId). SQLite has no boolean type, so isExempt is kept as an
        // INTEGER, normally 0 or 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_lineItem_tax` (`lineItemId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `amount` TEXT NOT NULL, `isExempt` INTEGER NOT NULL, PRIMARY KEY(`lineItemId`, `taxId`))");
        // A three-part key (cartId, index, loyaltyId). Two rows may share cartId and index as long
        // as loyaltyId differs, and onValidateSchema gives the three columns positions 1, 2 and 3
        // to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_loyaltyRewards` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `loyaltyId` INTEGER NOT NULL, `discountId` TEXT NOT NULL, `amount` TEXT NOT NULL, `points` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`, `loyaltyId`))");
        // Keyed by (cartId, index). discountAmount is the only nullable column, and pointsUsed is
        // TEXT here, while the position-keyed table further down stores pointsUsed as INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_alpineIqAppliedDiscounts` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `alpineIqId` TEXT NOT NULL, `name` TEXT NOT NULL, `redemptionId` TEXT NOT NULL, `value` TEXT NOT NULL, `appliedTime` TEXT NOT NULL, `discountType` TEXT NOT NULL, `discountAmount` TEXT, `pointsUsed` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // name comes first in the column list but is not part of the key. The key is (cartId,
        // catalogId), so details are stored once per item per cart, and the same item in two carts
        // takes two rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_catalog_item_details` (`name` TEXT NOT NULL, `cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `imageUrl` TEXT, `shelfPriceId` INTEGER, `perUnitCost` TEXT NOT NULL, `perUnitFloorPrice` TEXT, `applicableTaxes` TEXT NOT NULL, `containCannabis` INTEGER NOT NULL, `isMedicalProduct` INTEGER, `sku` TEXT, `netWeightUnit` TEXT, `netWeightAmount` TEXT, `unitId` INTEGER, `slug` TEXT, `manufacturerName` TEXT, `thcContent` TEXT, `cbdContent` TEXT, `retailMarijuanaProductType` TEXT, `equivalentTo` TEXT, `volume` TEXT, `parentPackageIds` TEXT, PRIMARY KEY(`cartId`, `catalogId`))");
        // The vendor SKU, manufacturer SKU and UPC tables share one shape, keyed by (cartId,
        // catalogId, value). An item may hold several codes, but each code only once per item per
        // cart.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_catalogItem_vendor_skus` (`cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `entityName` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `catalogId`, `value`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_catalogItem_manufacturer_skus` (`cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `entityName` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `catalogId`, `value`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_catalogItem_upcs` (`cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `entityName` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `catalogId`, `value`))");
        // One total per (cartId, taxId). taxTotal and exemptTotal are both TEXT NOT NULL with no
        // default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_taxValues` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `taxTotal` TEXT NOT NULL, `exemptTotal` TEXT NOT NULL, PRIMARY KEY(`cartId`, `taxId`))");
        // Same key as cart_taxValues. layer is the only INTEGER column here, while rate is kept as
        // TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_taxDetails` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `name` TEXT NOT NULL, `rate` TEXT NOT NULL, `layer` INTEGER NOT NULL, `taxType` TEXT NOT NULL, PRIMARY KEY(`cartId`, `taxId`))");
        // Holds only its two key columns, so the existence of a row is the whole record; removing
        // an override means deleting the row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_taxExemptionOverrides` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, PRIMARY KEY(`cartId`, `taxId`))");
        // Same key as the table above, plus the INTEGER flag isAutoExempt.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_taxExemptions` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `isAutoExempt` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `taxId`))");
        // The list tables keyed by (cartId, index) keep their item order in index. Writing the
        // same index twice for one cart violates the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_saleOverrideGrantRequired` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `grantType` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // Same key as the table above; userId and userName are NOT NULL, so each grant row carries
        // the granting user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_saleOverrideGrant` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `grantType` TEXT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `thresholdPercent` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // Keyed by (cartId, metaDataNumber). The four columns declared DEFAULT NULL act like the
        // other nullable columns on insert, but their DEFAULT clause is stored in the schema.
        // onValidateSchema therefore expects the literal NULL for those four and no default for
        // the rest.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_metaData` (`cartId` TEXT NOT NULL, `metaDataNumber` INTEGER NOT NULL, `type` TEXT NOT NULL, `receiptNumber` TEXT, `userId` INTEGER, `userName` TEXT, `deviceId` INTEGER, `deviceName` TEXT, `createdOnDate` INTEGER, `locationComments` TEXT, `orderId` TEXT, `orderFulfillment_type` TEXT, `orderFulfillment_reference` TEXT, `orderFulfillment_source` TEXT, `orderFulfillment_sourceType` TEXT, `orderFulfillment_pointOfSaleOrderVersion` TEXT, `orderFulfillment_mobileOrdersOrderVersion` INTEGER, `orderFulfillment_deliveryAddress_addressId` TEXT, `orderFulfillment_deliveryAddress_countryCode` TEXT, `orderFulfillment_deliveryAddress_country` TEXT, `orderFulfillment_deliveryAddress_locality` TEXT, `orderFulfillment_deliveryAddress_stateCode` TEXT, `orderFulfillment_deliveryAddress_state` TEXT, `orderFulfillment_deliveryAddress_postalCode` TEXT, `orderFulfillment_deliveryAddress_postOfficeBoxNumber` TEXT, `orderFulfillment_deliveryAddress_streetAddress1` TEXT, `orderFulfillment_deliveryAddress_streetAddress2` TEXT, `orderNumber` TEXT, `orderStatus` TEXT, `inventoryHoldId` TEXT, `scanToConfirmJson` TEXT, `metricSaleViewType` TEXT DEFAULT NULL, `orderFulfillment_notes` TEXT DEFAULT NULL, `orderFulfillment_timeslot` TEXT DEFAULT NULL, `metricSaleViewSortType` TEXT DEFAULT NULL, PRIMARY KEY(`cartId`, `metaDataNumber`))");
        // allowOverPayment is NOT NULL DEFAULT 0, so an insert that leaves it out stores 0. tip is
        // nullable with DEFAULT NULL. onValidateSchema checks these defaults as the strings 0 and
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_payments` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `paymentId` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `mappedPaymentMethodId` INTEGER NOT NULL, `last4` TEXT NOT NULL, `paymentTransactionId` INTEGER, `customerAccountId` TEXT, `paymentReference` TEXT, `amount` TEXT NOT NULL, `excessPaymentAmount` TEXT NOT NULL, `excessPaymentAmountType` TEXT NOT NULL, `timeTakenUtc` INTEGER NOT NULL, `drawerId` TEXT, `takenByUser` INTEGER NOT NULL, `paymentMethodName` TEXT NOT NULL, `allowOverPayment` INTEGER NOT NULL DEFAULT 0, `maxPositiveTransactionAmount` TEXT, `maxNegativeTransactionAmount` TEXT, `cardType` TEXT, `tip` TEXT DEFAULT NULL, PRIMARY KEY(`cartId`, `index`))");
        // `limit` is a keyword like `index`, and the backtick quoting is what lets it be a column
        // name. gaugeState and the three title columns are NOT NULL, while subtitle may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_purchaseLimitCalculationGauges` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `amountUsed` TEXT NOT NULL, `limit` TEXT NOT NULL, `unit` TEXT NOT NULL, `fullTitle` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `subtitle` TEXT, `gaugeState` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // Keyed by (cartId, index). giftCardNumber and finalBalance are the only nullable columns,
        // and referenceCount is INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_gift_card_activations` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `activationType` TEXT NOT NULL, `giftCardNumber` TEXT, `giftCardDisplayName` TEXT NOT NULL, `amount` TEXT NOT NULL, `referenceCount` INTEGER NOT NULL, `transactionType` TEXT NOT NULL, `finalBalance` TEXT, PRIMARY KEY(`cartId`, `index`))");
        // The purchase-history tables share the (cartId, index) key. This one has a field column
        // where the next three have a type column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_loopingPurchaseHistories` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `field` TEXT NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // This table and the AmountsUsed and AmountsAllowed tables have identical columns and
        // keys; only the table name tells their rows apart.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_traceabilityPurchaseHistories` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `amount` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_traceabilityPurchaseHistoriesAmountsUsed` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `amount` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_traceabilityPurchaseHistoriesAmountsAllowed` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `amount` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // Keyed by (cartId, promotionId), so a promotion is recorded once per cart whatever its
        // position in the column list; name sits between the two key columns without being part of
        // the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_promotion_details` (`cartId` TEXT NOT NULL, `name` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `discountId` TEXT NOT NULL, PRIMARY KEY(`cartId`, `promotionId`))");
        // Keyed by (cartId, index). Only errorType is required, and every column that describes
        // the error further is nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_purchaseLimitCalculationErrors` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `errorType` TEXT NOT NULL, `traceabilityProvider` TEXT, `catalogId` TEXT, `expectedUnit` TEXT, `actualUnit` TEXT, `expectedField` TEXT, `loopingPeriod` TEXT, `productName` TEXT, `traceabilityPeriod` TEXT, PRIMARY KEY(`cartId`, `index`))");
        // Keyed by (cartId, position), where the other list tables use `index`. id and
        // redemptionId are INTEGER NOT NULL here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_springbigloyalty_invoiceapplied` (`cartId` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `redemptionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `appliedTime` TEXT NOT NULL, `discountType` TEXT NOT NULL, `discountAmount` TEXT, `pointsUsed` INTEGER, PRIMARY KEY(`cartId`, `position`))");
        // Same key as cart_promotion_details. It adds type and numberOfTimesApplied and drops
        // discountId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_promotion_details_2` (`cartId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `numberOfTimesApplied` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `promotionId`))");
        // Same (lineItemId, loyaltyRewardNumber) key as the other per-line discount tables, with
        // an INTEGER discount id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_springBigAppliedDiscount` (`lineItemId` TEXT NOT NULL, `loyaltyRewardNumber` INTEGER NOT NULL, `springBigDiscountId` INTEGER NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `loyaltyRewardNumber`))");
        // Keyed by (lineItemId, index), so a line can hold several promotion discounts in order,
        // and the same promotionId may appear at more than one index.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_promotions` (`lineItemId` TEXT NOT NULL, `index` INTEGER NOT NULL, `promotionId` TEXT NOT NULL, `discountAmount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `index`))");
        // Keyed by (cartId, index). quantityType and quantityValue are both required TEXT, while
        // confirmedStatusValue is a nullable INTEGER next to a required confirmedStatusType.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_confirmation_lines` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `catalogId` TEXT NOT NULL, `name` TEXT NOT NULL, `sku` TEXT, `soldAtPrice` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `quantityType` TEXT NOT NULL, `quantityValue` TEXT NOT NULL, `packageNumber` TEXT, `batch` TEXT, `confirmedStatusType` TEXT NOT NULL, `confirmedStatusValue` INTEGER, PRIMARY KEY(`cartId`, `index`))");
        // A standalone table with no cartId column, keyed by a TEXT id. timeStamp is INTEGER, so
        // sorting by it is numeric, and serviceJSON is stored as plain TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sale_analytics_events` (`id` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `serviceJSON` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is missing from TABLES, and onValidateSchema does not
        // check it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row. A second run of createAllTables,
        // for example after dropAllTables, replaces that row instead of failing on the key or
        // adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    /**
     * Drops each name in TABLES in array order, and IF EXISTS lets it run on a database that lacks
     * some of them. SQLite drops a table's indices together with the table, so the two carts
     * indices need no statements of their own.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing is seeded, so every table that createAllTables creates starts empty.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs on every open. It passes the connection to the database's invalidation tracker, which
     * observed queries rely on to learn which tables changed.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    /**
     * Runs before migrations and removes the triggers Room uses to keep full-text-search tables in
     * sync, so a migration can alter tables without them firing. createAllTables itself creates no
     * full-text tables or triggers.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Nothing happens after migrations; onValidateSchema then judges the migrated tables against
     * the expected shape.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Checks the tables one at a time in createAllTables order and returns at the first mismatch,
     * so a database with several wrong tables reports only the earliest one. For each table it
     * builds the expected column map and index set, then check compares them with what the
     * connection reports. Reaching the end means all 35 tables matched. A change to any CREATE
     * statement has to be mirrored in the matching block here, or a freshly created database fails
     * this check.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // These three locals are reused for every table. Each block assigns a new map and a new
        // set before filling them, so nothing carries over from the previous table.
        Map<String, TableInfo.Column> columns;
        Set<TableInfo.Index> indices;
        RoomOpenDelegate.ValidationResult result;

        columns = new HashMap<>();
        // The arguments after the name are the declared type, the NOT NULL flag, the 1-based
        // position in the primary key (0 when the column is not in it), and the DEFAULT text, or
        // null when there is none. userId is the only key column, so it gets position 1.
        column(columns, "userId", "INTEGER", true, 1, null);
        column(columns, "loginUserName", "TEXT", true, 0, null);
        column(columns, "displayUserName", "TEXT", true, 0, null);
        column(columns, "email", "TEXT", true, 0, null);
        column(columns, "passwordHash", "TEXT", true, 0, null);
        column(columns, "overrideAuthorityData", "TEXT", true, 0, null);
        // No indices are expected here; carts is the only table whose index set gets entries.
        indices = new HashSet<>();
        // A non-null result means this table differs from what is expected, and it is passed to
        // Room at once without checking later tables.
        result = check(connection, "SalesOverrideAuthorizationUser", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "Id", "TEXT", true, 1, null);
        column(columns, "packageId", "TEXT", true, 0, null);
        column(columns, "supplierLicense", "TEXT", true, 0, null);
        column(columns, "batchId", "TEXT", true, 0, null);
        column(columns, "strainName", "TEXT", true, 0, null);
        column(columns, "potency", "TEXT", true, 0, null);
        column(columns, "terpeneProfile", "TEXT", true, 0, null);
        column(columns, "harvestDate", "TEXT", true, 0, null);
        column(columns, "testingFacilityName", "TEXT", true, 0, null);
        column(columns, "testBatchNumber", "TEXT", true, 0, null);
        column(columns, "supplierName", "TEXT", true, 0, null);
        column(columns, "exactPotency", "TEXT", true, 0, null);
        column(columns, "testDate", "TEXT", true, 0, null);
        column(columns, "expiryDate", "TEXT", true, 0, null);
        column(columns, "packagedDate", "TEXT", true, 0, null);
        column(columns, "productionDate", "TEXT", true, 0, null);
        // The default is written as the SQL literal, quotes included, exactly as it follows
        // DEFAULT in the CREATE statement, because it is compared as text with the default that
        // SQLite reports.
        column(columns, "url", "TEXT", true, 0, "''");
        column(columns, "thcMilligrams", "TEXT", true, 0, null);
        column(columns, "thcPercent", "TEXT", true, 0, null);
        column(columns, "cbdMilligrams", "TEXT", true, 0, null);
        column(columns, "cbdPercent", "TEXT", true, 0, null);
        column(columns, "thcaMilligrams", "TEXT", true, 0, null);
        column(columns, "thcaPercent", "TEXT", true, 0, null);
        column(columns, "cbnMilligrams", "TEXT", true, 0, null);
        column(columns, "cbnPercent", "TEXT", true, 0, null);
        column(columns, "cbdaMilligrams", "TEXT", true, 0, null);
        column(columns, "cbdaPercent", "TEXT", true, 0, null);
        column(columns, "thcvMilligrams", "TEXT", true, 0, null);
        column(columns, "thcvPercent", "TEXT", true, 0, null);
        column(columns, "cbdvMilligrams", "TEXT", true, 0, null);
        column(columns, "cbdvPercent", "TEXT", true, 0, null);
        column(columns, "d8thcMilligrams", "TEXT", true, 0, null);
        column(columns, "d8thcPercent", "TEXT", true, 0, null);
        column(columns, "cbgMilligrams", "TEXT", true, 0, null);
        column(columns, "cbgPercent", "TEXT", true, 0, null);
        column(columns, "cbgaMilligrams", "TEXT", true, 0, null);
        column(columns, "cbgaPercent", "TEXT", true, 0, null);
        column(columns, "cbgvMilligrams", "TEXT", true, 0, null);
        column(columns, "cbgvPercent", "TEXT", true, 0, null);
        // The one column in this table with notNull false, matching TEXT DEFAULT '' without NOT
        // NULL in createAllTables; the next column keeps NOT NULL with the same default.
        column(columns, "totalThcPercent", "TEXT", false, 0, "''");
        column(columns, "totalThcMg", "TEXT", true, 0, "''");
        column(columns, "useByDate", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "DispensaryLabelData", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        // The default must match the DEFAULT text in the carts CREATE statement character for
        // character, quotes included.
        column(columns, "cartId", "TEXT", true, 1, "'00000000-0000-0000-0000-000000000000'");
        // id is INTEGER but outside the key, so its position is 0, and it is expected nullable;
        // only cartId has position 1.
        column(columns, "id", "INTEGER", false, 0, null);
        column(columns, "isCurrentCart", "INTEGER", true, 0, null);
        column(columns, "cartName", "TEXT", false, 0, null);
        column(columns, "companyId", "INTEGER", true, 0, null);
        column(columns, "locationId", "INTEGER", true, 0, null);
        column(columns, "cartStatus", "TEXT", true, 0, null);
        column(columns, "isCustomerAttached", "INTEGER", true, 0, null);
        column(columns, "traceabilityStatus", "TEXT", false, 0, null);
        column(columns, "inventoryHoldId", "TEXT", false, 0, null);
        column(columns, "customer_id", "TEXT", false, 0, null);
        column(columns, "customer_primaryName", "TEXT", false, 0, null);
        column(columns, "customer_familyName", "TEXT", false, 0, null);
        column(columns, "customer_dateOfBirth", "INTEGER", false, 0, null);
        column(columns, "customer_mobileNumber", "TEXT", false, 0, null);
        column(columns, "customer_email", "TEXT", false, 0, null);
        column(columns, "customer_pricingGroup", "INTEGER", false, 0, null);
        column(columns, "customer_pricingGroupName", "TEXT", false, 0, null);
        column(columns, "customer_loyaltyPointsEarned", "INTEGER", false, 0, null);
        column(columns, "customer_currentLoyaltyPoints", "INTEGER", false, 0, null);
        column(columns, "customer_lifetimeLoyaltyPoints", "INTEGER", false, 0, null);
        column(columns, "customer_hasBillingAddress", "INTEGER", false, 0, null);
        column(columns, "customer_hasShippingAddress", "INTEGER", false, 0, null);
        column(columns, "customer_hasMedicalInformation", "INTEGER", false, 0, null);
        column(columns, "customer_hasGovernmentIdData", "INTEGER", false, 0, null);
        column(columns, "customer_taxByCustomerGroupId", "TEXT", false, 0, null);
        column(columns, "customer_notes", "TEXT", false, 0, null);
        column(columns, "customer_customerTypeId", "INTEGER", false, 0, null);
        column(columns, "customer_customerLocation", "TEXT", false, 0, null);
        column(columns, "customer_allowMarketing", "INTEGER", false, 0, null);
        column(columns, "customer_prescriberLicenseNumber", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_addressId", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_countryCode", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_country", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_locality", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_stateCode", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_state", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_postalCode", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_postOfficeBoxNumber", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_streetAddress1", "TEXT", false, 0, null);
        column(columns, "customer_billingAddress_streetAddress2", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_addressId", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_countryCode", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_country", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_locality", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_stateCode", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_state", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_postalCode", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_postOfficeBoxNumber", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_streetAddress1", "TEXT", false, 0, null);
        column(columns, "customer_shippingAddress_streetAddress2", "TEXT", false, 0, null);
        column(columns, "customer_medicalInformation_medicalCardNumber", "TEXT", false, 0, null);
        column(columns, "customer_medicalInformation_cardExpiryDate", "INTEGER", false, 0, null);
        column(columns, "customer_medicalInformation_cardIssuedDate", "INTEGER", false, 0, null);
        column(columns, "customer_medicalInformation_medicalRecommendationNumber", "TEXT", false, 0, null);
        column(columns, "customer_medicalInformation_medicalRecommendationExpiryDate", "INTEGER", false, 0, null);
        column(columns, "customer_medicalInformation_caregiverMedicalStateId", "TEXT", false, 0, null);
        column(columns, "customer_medicalInformation_caregiverFirstName", "TEXT", false, 0, null);
        column(columns, "customer_medicalInformation_caregiverLastName", "TEXT", false, 0, null);
        column(columns, "customer_medicalInformation_caregiverDOB", "INTEGER", false, 0, null);
        column(columns, "customer_medicalInformation_hasCaregiver", "INTEGER", false, 0, null);
        column(columns, "customer_medicalInformation_gramLimit", "TEXT", false, 0, null);
        column(columns, "customer_governmentIdData_governmentIdNumber", "TEXT", false, 0, null);
        column(columns, "customer_governmentIdData_expiryDate", "INTEGER", false, 0, null);
        column(columns, "customer_accountInformation_id", "TEXT", false, 0, null);
        column(columns, "customer_accountInformation_balance", "TEXT", false, 0, null);
        column(columns, "customer_purchaseHistoryDetails_loopingResultError", "TEXT", false, 0, null);
        column(columns, "customer_purchaseHistoryDetails_hasLoopingResult", "INTEGER", false, 0, null);
        column(columns, "customer_purchaseHistoryDetails_traceabilityResultError", "TEXT", false, 0, null);
        column(columns, "customer_purchaseHistoryDetails_hasTraceabilityResult", "INTEGER", false, 0, null);
        column(columns, "customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType", "TEXT", false, 0, null);
        column(columns, "cartStatusDetails_saleId", "TEXT", false, 0, null);
        column(columns, "cartStatusDetails_receiptNumber", "TEXT", false, 0, null);
        column(columns, "cartDiscount_type", "TEXT", false, 0, null);
        column(columns, "cartDiscount_amount", "TEXT", false, 0, null);
        column(columns, "cartDiscount_reasonCodeId", "TEXT", false, 0, null);
        // The two cartSettings columns that are NOT NULL in the CREATE statement. Every other
        // prefixed column in carts is expected nullable.
        column(columns, "cartSettings_pricingScheme", "TEXT", true, 0, null);
        column(columns, "cartSettings_loyaltyTaxApplication", "TEXT", true, 0, null);
        column(columns, "cartSettings_springBigLoyaltyTaxApplication", "TEXT", false, 0, null);
        indices = new HashSet<>();
        // Each entry gives the index name, the unique flag (false, as for a plain CREATE INDEX),
        // the column list and the sort order of each column. Column order counts, so an index on
        // (isCurrentCart, cartStatus) would not match this one.
        indices.add(new TableInfo.Index("index_carts_cartStatus_isCurrentCart", false, Arrays.asList("cartStatus", "isCurrentCart"), Arrays.asList("ASC", "ASC")));
        indices.add(new TableInfo.Index("index_carts_cartStatusDetails_saleId", false, Arrays.asList("cartStatusDetails_saleId"), Arrays.asList("ASC")));
        // carts is checked against both indices, so a missing or renamed index fails it even when
        // every column matches.
        result = check(connection, "carts", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        // id is the only key column; cartId has position 0 because PRIMARY KEY names only `id`.
        column(columns, "id", "TEXT", true, 1, null);
        column(columns, "cartId", "TEXT", true, 0, null);
        column(columns, "lineNumber", "INTEGER", true, 0, null);
        column(columns, "linePrice", "TEXT", true, 0, null);
        column(columns, "calculatedCalculatedTaxTotalIncludedInPrice", "TEXT", false, 0, null);
        column(columns, "isSale", "INTEGER", true, 0, null);
        column(columns, "quantity", "TEXT", true, 0, null);
        column(columns, "catalogId", "TEXT", true, 0, null);
        column(columns, "lineItemType", "TEXT", true, 0, null);
        column(columns, "package_", "TEXT", false, 0, null);
        column(columns, "batch", "TEXT", false, 0, null);
        column(columns, "isActivated", "INTEGER", false, 0, null);
        // Nullable with a quoted default, matching TEXT DEFAULT '' in the cart_lineItems
        // statement.
        column(columns, "retailIdCodes", "TEXT", false, 0, "''");
        column(columns, "manualDiscount_amount", "TEXT", false, 0, null);
        column(columns, "manualDiscount_discountReason", "TEXT", false, 0, null);
        column(columns, "manualDiscount_discountType", "TEXT", false, 0, null);
        column(columns, "calculatedDiscounts_manual_amount", "TEXT", false, 0, null);
        column(columns, "calculatedDiscounts_manual_discountReason", "TEXT", false, 0, null);
        column(columns, "calculatedDiscounts_cart_amount", "TEXT", false, 0, null);
        column(columns, "calculatedDiscounts_cart_discountReason", "TEXT", false, 0, null);
        column(columns, "calculatedDiscounts_promotion_amount", "TEXT", false, 0, null);
        column(columns, "calculatedDiscounts_promotion_promotionId", "TEXT", false, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_lineItems", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        // Positions 1 and 2 follow the order inside PRIMARY KEY(`lineItemId`,
        // `loyaltyRewardNumber`); swapping them would describe a different key and fail.
        column(columns, "lineItemId", "TEXT", true, 1, null);
        column(columns, "loyaltyRewardNumber", "INTEGER", true, 2, null);
        column(columns, "loyaltyId", "INTEGER", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_lineItem_discount_loyaltyReward", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "lineItemId", "TEXT", true, 1, null);
        column(columns, "loyaltyRewardNumber", "INTEGER", true, 2, null);
        column(columns, "alpineIqDiscountId", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_lineItem_discount_alpineIqAppliedDiscount", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "lineItemId", "TEXT", true, 1, null);
        column(columns, "taxId", "TEXT", true, 2, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "isExempt", "INTEGER", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_lineItem_tax", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        // `index` needs no quoting here, because it is only a map key and a string compared with
        // what SQLite reports.
        column(columns, "index", "INTEGER", true, 2, null);
        // Position 3 matches the third column in PRIMARY KEY(`cartId`, `index`, `loyaltyId`).
        column(columns, "loyaltyId", "INTEGER", true, 3, null);
        column(columns, "discountId", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "points", "INTEGER", true, 0, null);
        column(columns, "name", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_loyaltyRewards", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "alpineIqId", "TEXT", true, 0, null);
        column(columns, "name", "TEXT", true, 0, null);
        column(columns, "redemptionId", "TEXT", true, 0, null);
        column(columns, "value", "TEXT", true, 0, null);
        column(columns, "appliedTime", "TEXT", true, 0, null);
        column(columns, "discountType", "TEXT", true, 0, null);
        column(columns, "discountAmount", "TEXT", false, 0, null);
        // Expected as TEXT NOT NULL to match this table's CREATE statement, unlike the INTEGER
        // pointsUsed checked further down.
        column(columns, "pointsUsed", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_alpineIqAppliedDiscounts", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        // name is listed first but has position 0. Positions follow the PRIMARY KEY clause, not
        // column order, so cartId is 1 and catalogId is 2.
        column(columns, "name", "TEXT", true, 0, null);
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "catalogId", "TEXT", true, 2, null);
        column(columns, "imageUrl", "TEXT", false, 0, null);
        column(columns, "shelfPriceId", "INTEGER", false, 0, null);
        column(columns, "perUnitCost", "TEXT", true, 0, null);
        column(columns, "perUnitFloorPrice", "TEXT", false, 0, null);
        column(columns, "applicableTaxes", "TEXT", true, 0, null);
        column(columns, "containCannabis", "INTEGER", true, 0, null);
        column(columns, "isMedicalProduct", "INTEGER", false, 0, null);
        column(columns, "sku", "TEXT", false, 0, null);
        column(columns, "netWeightUnit", "TEXT", false, 0, null);
        column(columns, "netWeightAmount", "TEXT", false, 0, null);
        column(columns, "unitId", "INTEGER", false, 0, null);
        column(columns, "slug", "TEXT", false, 0, null);
        column(columns, "manufacturerName", "TEXT", false, 0, null);
        column(columns, "thcContent", "TEXT", false, 0, null);
        column(columns, "cbdContent", "TEXT", false, 0, null);
        column(columns, "retailMarijuanaProductType", "TEXT", false, 0, null);
        column(columns, "equivalentTo", "TEXT", false, 0, null);
        column(columns, "volume", "TEXT", false, 0, null);
        column(columns, "parentPackageIds", "TEXT", false, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_catalog_item_details", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "catalogId", "TEXT", true, 2, null);
        // value takes position 3, so the key is the full (cartId, catalogId, value) triple; the
        // same is expected of the next two tables.
        column(columns, "value", "TEXT", true, 3, null);
        column(columns, "description", "TEXT", true, 0, null);
        column(columns, "entityName", "TEXT", true, 0, null);
        column(columns, "entityId", "INTEGER", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_catalogItem_vendor_skus", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "catalogId", "TEXT", true, 2, null);
        column(columns, "value", "TEXT", true, 3, null);
        column(columns, "description", "TEXT", true, 0, null);
        column(columns, "entityName", "TEXT", true, 0, null);
        column(columns, "entityId", "INTEGER", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_catalogItem_manufacturer_skus", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "catalogId", "TEXT", true, 2, null);
        column(columns, "value", "TEXT", true, 3, null);
        column(columns, "description", "TEXT", true, 0, null);
        column(columns, "entityName", "TEXT", true, 0, null);
        column(columns, "entityId", "INTEGER", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_catalogItem_upcs", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "taxId", "TEXT", true, 2, null);
        column(columns, "taxTotal", "TEXT", true, 0, null);
        column(columns, "exemptTotal", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_taxValues", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "taxId", "TEXT", true, 2, null);
        column(columns, "name", "TEXT", true, 0, null);
        column(columns, "rate", "TEXT", true, 0, null);
        column(columns, "layer", "INTEGER", true, 0, null);
        column(columns, "taxType", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_taxDetails", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        // Both columns are key columns at positions 1 and 2, and the table has nothing else to
        // check.
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "taxId", "TEXT", true, 2, null);
        indices = new HashSet<>();
        result = check(connection, "cart_taxExemptionOverrides", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "taxId", "TEXT", true, 2, null);
        column(columns, "isAutoExempt", "INTEGER", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_taxExemptions", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "grantType", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_saleOverrideGrantRequired", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "grantType", "TEXT", true, 0, null);
        column(columns, "userId", "INTEGER", true, 0, null);
        column(columns, "userName", "TEXT", true, 0, null);
        column(columns, "thresholdPercent", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_saleOverrideGrant", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        // metaDataNumber is the second key column, matching PRIMARY KEY(`cartId`,
        // `metaDataNumber`).
        column(columns, "metaDataNumber", "INTEGER", true, 2, null);
        column(columns, "type", "TEXT", true, 0, null);
        column(columns, "receiptNumber", "TEXT", false, 0, null);
        column(columns, "userId", "INTEGER", false, 0, null);
        column(columns, "userName", "TEXT", false, 0, null);
        column(columns, "deviceId", "INTEGER", false, 0, null);
        column(columns, "deviceName", "TEXT", false, 0, null);
        column(columns, "createdOnDate", "INTEGER", false, 0, null);
        column(columns, "locationComments", "TEXT", false, 0, null);
        column(columns, "orderId", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_type", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_reference", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_source", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_sourceType", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_pointOfSaleOrderVersion", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_mobileOrdersOrderVersion", "INTEGER", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_addressId", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_countryCode", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_country", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_locality", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_stateCode", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_state", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_postalCode", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_postOfficeBoxNumber", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_streetAddress1", "TEXT", false, 0, null);
        column(columns, "orderFulfillment_deliveryAddress_streetAddress2", "TEXT", false, 0, null);
        column(columns, "orderNumber", "TEXT", false, 0, null);
        column(columns, "orderStatus", "TEXT", false, 0, null);
        column(columns, "inventoryHoldId", "TEXT", false, 0, null);
        column(columns, "scanToConfirmJson", "TEXT", false, 0, null);
        // The literal NULL is expected for the four columns declared DEFAULT NULL. The other
        // nullable columns pass null, meaning no DEFAULT clause, and the two are not
        // interchangeable.
        column(columns, "metricSaleViewType", "TEXT", false, 0, "NULL");
        column(columns, "orderFulfillment_notes", "TEXT", false, 0, "NULL");
        column(columns, "orderFulfillment_timeslot", "TEXT", false, 0, "NULL");
        column(columns, "metricSaleViewSortType", "TEXT", false, 0, "NULL");
        indices = new HashSet<>();
        result = check(connection, "cart_metaData", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "paymentId", "TEXT", true, 0, null);
        column(columns, "paymentType", "TEXT", true, 0, null);
        column(columns, "mappedPaymentMethodId", "INTEGER", true, 0, null);
        column(columns, "last4", "TEXT", true, 0, null);
        column(columns, "paymentTransactionId", "INTEGER", false, 0, null);
        column(columns, "customerAccountId", "TEXT", false, 0, null);
        column(columns, "paymentReference", "TEXT", false, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "excessPaymentAmount", "TEXT", true, 0, null);
        column(columns, "excessPaymentAmountType", "TEXT", true, 0, null);
        column(columns, "timeTakenUtc", "INTEGER", true, 0, null);
        column(columns, "drawerId", "TEXT", false, 0, null);
        column(columns, "takenByUser", "INTEGER", true, 0, null);
        column(columns, "paymentMethodName", "TEXT", true, 0, null);
        // The default 0 is given as the string 0, matching DEFAULT 0 in the cart_payments
        // statement.
        column(columns, "allowOverPayment", "INTEGER", true, 0, "0");
        column(columns, "maxPositiveTransactionAmount", "TEXT", false, 0, null);
        column(columns, "maxNegativeTransactionAmount", "TEXT", false, 0, null);
        column(columns, "cardType", "TEXT", false, 0, null);
        // A nullable column with the literal NULL as its default, matching DEFAULT NULL in
        // cart_payments.
        column(columns, "tip", "TEXT", false, 0, "NULL");
        indices = new HashSet<>();
        result = check(connection, "cart_payments", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "amountUsed", "TEXT", true, 0, null);
        // `limit` is checked under its bare name, like `index`.
        column(columns, "limit", "TEXT", true, 0, null);
        column(columns, "unit", "TEXT", true, 0, null);
        column(columns, "fullTitle", "TEXT", true, 0, null);
        column(columns, "shortTitle", "TEXT", true, 0, null);
        column(columns, "subtitle", "TEXT", false, 0, null);
        column(columns, "gaugeState", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_purchaseLimitCalculationGauges", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "activationType", "TEXT", true, 0, null);
        column(columns, "giftCardNumber", "TEXT", false, 0, null);
        column(columns, "giftCardDisplayName", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "referenceCount", "INTEGER", true, 0, null);
        column(columns, "transactionType", "TEXT", true, 0, null);
        column(columns, "finalBalance", "TEXT", false, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_gift_card_activations", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "period", "TEXT", true, 0, null);
        column(columns, "field", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_loopingPurchaseHistories", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "period", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "type", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_traceabilityPurchaseHistories", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "period", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "type", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_traceabilityPurchaseHistoriesAmountsUsed", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "period", "TEXT", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        column(columns, "type", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_traceabilityPurchaseHistoriesAmountsAllowed", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "name", "TEXT", true, 0, null);
        // promotionId gets position 2 even though name is declared between it and cartId.
        column(columns, "promotionId", "TEXT", true, 2, null);
        column(columns, "discountId", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_promotion_details", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "errorType", "TEXT", true, 0, null);
        column(columns, "traceabilityProvider", "TEXT", false, 0, null);
        column(columns, "catalogId", "TEXT", false, 0, null);
        column(columns, "expectedUnit", "TEXT", false, 0, null);
        column(columns, "actualUnit", "TEXT", false, 0, null);
        column(columns, "expectedField", "TEXT", false, 0, null);
        column(columns, "loopingPeriod", "TEXT", false, 0, null);
        column(columns, "productName", "TEXT", false, 0, null);
        column(columns, "traceabilityPeriod", "TEXT", false, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_purchaseLimitCalculationErrors", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        // position stands where the other list tables have index, and it is the second key column.
        column(columns, "position", "INTEGER", true, 2, null);
        column(columns, "type", "TEXT", true, 0, null);
        column(columns, "id", "INTEGER", true, 0, null);
        column(columns, "name", "TEXT", true, 0, null);
        // redemptionId is expected as INTEGER NOT NULL here, while the (cartId, index) table above
        // stores it as TEXT.
        column(columns, "redemptionId", "INTEGER", true, 0, null);
        column(columns, "value", "TEXT", true, 0, null);
        column(columns, "appliedTime", "TEXT", true, 0, null);
        column(columns, "discountType", "TEXT", true, 0, null);
        column(columns, "discountAmount", "TEXT", false, 0, null);
        column(columns, "pointsUsed", "INTEGER", false, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_springbigloyalty_invoiceapplied", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "name", "TEXT", true, 0, null);
        column(columns, "type", "TEXT", true, 0, null);
        // As in cart_promotion_details, promotionId is the second key column despite the columns
        // declared before it.
        column(columns, "promotionId", "TEXT", true, 2, null);
        column(columns, "numberOfTimesApplied", "INTEGER", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_promotion_details_2", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "lineItemId", "TEXT", true, 1, null);
        column(columns, "loyaltyRewardNumber", "INTEGER", true, 2, null);
        column(columns, "springBigDiscountId", "INTEGER", true, 0, null);
        column(columns, "amount", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_lineItem_discount_springBigAppliedDiscount", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "lineItemId", "TEXT", true, 1, null);
        // The key is (lineItemId, index), so promotionId at position 0 may repeat within a line.
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "promotionId", "TEXT", true, 0, null);
        column(columns, "discountAmount", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_lineItem_discount_promotions", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "cartId", "TEXT", true, 1, null);
        column(columns, "index", "INTEGER", true, 2, null);
        column(columns, "catalogId", "TEXT", true, 0, null);
        column(columns, "name", "TEXT", true, 0, null);
        column(columns, "sku", "TEXT", false, 0, null);
        column(columns, "soldAtPrice", "TEXT", true, 0, null);
        column(columns, "unitPrice", "TEXT", true, 0, null);
        column(columns, "quantityType", "TEXT", true, 0, null);
        column(columns, "quantityValue", "TEXT", true, 0, null);
        column(columns, "packageNumber", "TEXT", false, 0, null);
        column(columns, "batch", "TEXT", false, 0, null);
        column(columns, "confirmedStatusType", "TEXT", true, 0, null);
        column(columns, "confirmedStatusValue", "INTEGER", false, 0, null);
        indices = new HashSet<>();
        result = check(connection, "cart_confirmation_lines", columns, indices);
        if (result != null) return result;

        columns = new HashMap<>();
        column(columns, "id", "TEXT", true, 1, null);
        column(columns, "timeStamp", "INTEGER", true, 0, null);
        column(columns, "companyId", "INTEGER", true, 0, null);
        column(columns, "locationId", "INTEGER", true, 0, null);
        column(columns, "serviceJSON", "TEXT", true, 0, null);
        indices = new HashSet<>();
        result = check(connection, "sale_analytics_events", columns, indices);
        if (result != null) return result;

        // Reached only when every check returned null; the passing result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Adds one expected column keyed by its name. A second call with the same name replaces the
     * first, and the order of calls does not matter because the map is compared by name. Each
     * column is marked as coming from the entity, the side Room compares against what it reads
     * from the database.
     */
    private static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull,
                               int primaryKeyPosition, String defaultValue) {
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                TableInfo.CREATED_FROM_ENTITY));
    }

    /**
     * Null when the table on disk matches the expected one, else the failed result naming both.
     */
    private static RoomOpenDelegate.ValidationResult check(SQLiteConnection connection, String table,
                                                           Map<String, TableInfo.Column> columns,
                                                           Set<TableInfo.Index> indices) {
        // No foreign keys are expected, matching CREATE statements that declare none.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), indices);
        // Reads the table's current columns and indices from the connection. A missing table comes
        // back with no columns and so fails the comparison below.
        TableInfo existing = TableInfo.read(connection, table);
        // Equality covers the table name, the columns, the foreign keys and the indices. The order
        // of entries in those collections does not count.
        if (expected.equals(existing)) {
            return null;
        }
        // The message starts with the table name and prints both shapes, for example carts.
        // followed by the Expected and Found dumps, so the differing column or index can be found
        // by comparing them.
        return new RoomOpenDelegate.ValidationResult(false,
                table + ".\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
}
