/*
 * Moves the carts table and the tables that hang off it from an integer cart key to a text key
 * during a Room schema upgrade. migrate first rebuilds carts, giving each row a generated
 * UUID-style cartId while keeping the old integer in `id`. It then recreates each child table with
 * a TEXT cartId and fills it by joining the child's old integer cartId against carts.id to pick up
 * the new value. Every rebuild follows the same create, copy, drop, rename sequence, and execAll
 * just runs a batch of those statements in turn. The carts rebuild must come first, since every
 * later copy reads the old-to-new key mapping from it.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds no fields; all work happens in migrate, which Room calls with the open database when the
 * stored schema version equals the start version passed to the constructor.
 */
public final class CartUuidMigration extends Migration {

  public CartUuidMigration() {
    // The first argument is the schema version this migration upgrades from and the second the
    // version it produces, so Room uses it only for a step from 53 to 54.
    super(53, 54);
  }

  /**
   * Builds new_carts because SQLite's ALTER TABLE cannot change a column's type in place. In the
   * generated key, hex(randomblob(n)) yields 2n hex digits, giving groups of 8, 4, 4, 4 and 12.
   * The third group is '4' plus 3 digits: substr(...,2) drops the first of the 4. The fourth group
   * is one of A, B, 8 or 9 plus 3 digits. lower() then gives a 36-character lowercase string. The
   * INSERT names no target columns, so values map by position. Two rows drawing the same key would
   * break the PRIMARY KEY and make the INSERT throw.
   */
  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    // change the type of cartId to string/UUID
    db.execSQL("CREATE TABLE `new_carts`(`cartId` TEXT NOT NULL DEFAULT '00000000-0000-0000-0000-000000000000', `id` INTEGER, `isCurrentCart` INTEGER NOT NULL, `cartName` TEXT, `locationId` INTEGER NOT NULL, `cartStatus` TEXT NOT NULL, `isCustomerAttached` INTEGER NOT NULL, `customer_id` TEXT, `customer_primaryName` TEXT, `customer_familyName` TEXT, `customer_dateOfBirth` INTEGER, `customer_mobileNumber` TEXT, `customer_email` TEXT, `customer_pricingGroup` INTEGER, `customer_pricingGroupName` TEXT, `customer_loyaltyPointsEarned` INTEGER, `customer_currentLoyaltyPoints` INTEGER, `customer_lifetimeLoyaltyPoints` INTEGER, `customer_hasBillingAddress` INTEGER, `customer_hasShippingAddress` INTEGER, `customer_hasMedicalInformation` INTEGER, `customer_hasGovernmentIdData` INTEGER, `customer_taxByCustomerGroupId` TEXT, `customer_notes` TEXT, `customer_customerTypeId` INTEGER, `customer_customerLocation` TEXT, `customer_allowMarketing` INTEGER, `customer_billingAddress_addressId` TEXT, `customer_billingAddress_countryCode` TEXT, `customer_billingAddress_country` TEXT, `customer_billingAddress_locality` TEXT, `customer_billingAddress_stateCode` TEXT, `customer_billingAddress_state` TEXT, `customer_billingAddress_postalCode` TEXT, `customer_billingAddress_postOfficeBoxNumber` TEXT, `customer_billingAddress_streetAddress1` TEXT, `customer_billingAddress_streetAddress2` TEXT, `customer_shippingAddress_addressId` TEXT, `customer_shippingAddress_countryCode` TEXT, `customer_shippingAddress_country` TEXT, `customer_shippingAddress_locality` TEXT, `customer_shippingAddress_stateCode` TEXT, `customer_shippingAddress_state` TEXT, `customer_shippingAddress_postalCode` TEXT, `customer_shippingAddress_postOfficeBoxNumber` TEXT, `customer_shippingAddress_streetAddress1` TEXT, `customer_shippingAddress_streetAddress2` TEXT, `customer_medicalInformation_medicalCardNumber` TEXT, `customer_medicalInformation_cardExpiryDate` INTEGER, `customer_medicalInformation_cardIssuedDate` INTEGER, `customer_medicalInformation_medicalRecommendationNumber` TEXT, `customer_medicalInformation_medicalRecommendationExpiryDate` INTEGER, `customer_medicalInformation_caregiverMedicalStateId` TEXT, `customer_medicalInformation_caregiverFirstName` TEXT, `customer_medicalInformation_caregiverLastName` TEXT, `customer_medicalInformation_caregiverDOB` INTEGER, `customer_medicalInformation_hasCaregiver` INTEGER, `customer_medicalInformation_gramLimit` TEXT, `customer_governmentIdData_governmentIdNumber` TEXT, `customer_governmentIdData_expiryDate` INTEGER, `customer_accountInformation_id` TEXT, `customer_accountInformation_balance` TEXT, `customer_prescription_dateWritten` TEXT, `customer_prescription_prescriberLicenseNumber` TEXT, `customer_purchaseHistoryDetails_loopingResultError` TEXT, `customer_purchaseHistoryDetails_hasLoopingResult` INTEGER, `customer_purchaseHistoryDetails_traceabilityResultError` TEXT, `customer_purchaseHistoryDetails_hasTraceabilityResult` INTEGER, `customer_purchaseHistoryDetails_cureApiResultError` TEXT, `customer_purchaseHistoryDetails_hasCureApiResult` INTEGER, `customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType` TEXT, `cartStatusDetails_saleId` TEXT, `cartStatusDetails_receiptNumber` TEXT, `cartDiscount_type` TEXT, `cartDiscount_amount` TEXT, `cartDiscount_reasonCodeId` TEXT, `cartSettings_pricingScheme` TEXT NOT NULL, `cartSettings_loyaltyTaxApplication` TEXT NOT NULL, PRIMARY KEY(`cartId`) )");
    // each existing cart gets a random version 4 UUID as its new cartId
    db.execSQL("INSERT INTO new_carts " +
          " SELECT lower(" +
          "  hex(randomblob(4)) || '-' || hex(randomblob(2)) || '-' || '4' || " +
          " substr(hex( randomblob(2)), 2) || '-' || " +
          " substr('AB89', 1 + (abs(random()) % 4) , 1) " +
          " ||  substr(hex(randomblob(2)), 2) || '-' || " +
          " hex(randomblob(6)) " +
          ")" +
          " cartId, `id`, `isCurrentCart`, `cartName`, `locationId`, `cartStatus`, `isCustomerAttached`, `customer_id`, `customer_primaryName`, `customer_familyName`, `customer_dateOfBirth`, `customer_mobileNumber`, `customer_email`, `customer_pricingGroup`, `customer_pricingGroupName`, `customer_loyaltyPointsEarned`, `customer_currentLoyaltyPoints`, `customer_lifetimeLoyaltyPoints`, `customer_hasBillingAddress`, `customer_hasShippingAddress`, `customer_hasMedicalInformation`, `customer_hasGovernmentIdData`, `customer_taxByCustomerGroupId`, `customer_notes`, `customer_customerTypeId`, `customer_customerLocation`, `customer_allowMarketing`, `customer_billingAddress_addressId`, `customer_billingAddress_countryCode`, `customer_billingAddress_country`, `customer_billingAddress_locality`, `customer_billingAddress_stateCode`, `customer_billingAddress_state`, `customer_billingAddress_postalCode`, `customer_billingAddress_postOfficeBoxNumber`, `customer_billingAddress_streetAddress1`, `customer_billingAddress_streetAddress2`, `customer_shippingAddress_addressId`, `customer_shippingAddress_countryCode`, `customer_shippingAddress_country`, `customer_shippingAddress_locality`, `customer_shippingAddress_stateCode`, `customer_shippingAddress_state`, `customer_shippingAddress_postalCode`, `customer_shippingAddress_postOfficeBoxNumber`, `customer_shippingAddress_streetAddress1`, `customer_shippingAddress_streetAddress2`, `customer_medicalInformation_medicalCardNumber`, `customer_medicalInformation_cardExpiryDate`, `customer_medicalInformation_cardIssuedDate`, `customer_medicalInformation_medicalRecommendationNumber`, `customer_medicalInformation_medicalRecommendationExpiryDate`, `customer_medicalInformation_caregiverMedicalStateId`, `customer_medicalInformation_caregiverFirstName`, `customer_medicalInformation_caregiverLastName`, `customer_medicalInformation_caregiverDOB`, `customer_medicalInformation_hasCaregiver`, `customer_medicalInformation_gramLimit`, `customer_governmentIdData_governmentIdNumber`, `customer_governmentIdData_expiryDate`, `customer_accountInformation_id`, `customer_accountInformation_balance`, `customer_prescription_dateWritten`, `customer_prescription_prescriberLicenseNumber`, `customer_purchaseHistoryDetails_loopingResultError`, `customer_purchaseHistoryDetails_hasLoopingResult`, `customer_purchaseHistoryDetails_traceabilityResultError`, `customer_purchaseHistoryDetails_hasTraceabilityResult`, `customer_purchaseHistoryDetails_cureApiResultError`, `customer_purchaseHistoryDetails_hasCureApiResult`, `customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType`, `cartStatusDetails_saleId`, `cartStatusDetails_receiptNumber`, `cartDiscount_type`, `cartDiscount_amount`, `cartDiscount_reasonCodeId`, `cartSettings_pricingScheme`, `cartSettings_loyaltyTaxApplication` FROM `carts`");
    // The old table is dropped only after all its rows are copied. The copy keeps the old integer
    // `id` next to the new cartId, and every child-table step below relies on that pair as its
    // old-to-new mapping.
    db.execSQL("DROP TABLE carts");
    // Once renamed, the new table is again called carts, which is the name every later JOIN uses,
    // so this rename must run before any child table is copied.
    db.execSQL("ALTER TABLE new_carts RENAME TO carts");
    // DROP TABLE also removed the old table's indexes, so both are created again on the renamed
    // table. In the line-item copy, `id` is qualified because carts has an `id` column too, and
    // SQLite rejects a column name that matches both joined tables. The inner JOIN copies only
    // line items whose old cartId equals some carts.id, so rows with no matching cart are not
    // carried over.
    execAll(
      db,
      "CREATE INDEX IF NOT EXISTS `index_carts_cartStatus_isCurrentCart` ON `carts` (`cartStatus`, `isCurrentCart`)",
      "CREATE INDEX IF NOT EXISTS `index_carts_cartStatusDetails_saleId` ON `carts` (`cartStatusDetails_saleId`)",
      "CREATE TABLE IF NOT EXISTS `cart_lineItems_new` (`id` TEXT NOT NULL, `cartId` TEXT NOT NULL, `lineNumber` INTEGER NOT NULL, `linePrice` TEXT NOT NULL, `calculatedCalculatedTaxTotalIncludedInPrice` TEXT, `isSale` INTEGER NOT NULL, `quantity` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `lineItemType` TEXT NOT NULL, `package_` TEXT, `batch` TEXT, `isActivated` INTEGER, `manualDiscount_amount` TEXT, `manualDiscount_discountReason` TEXT, `manualDiscount_discountType` TEXT, `calculatedDiscounts_manual_amount` TEXT, `calculatedDiscounts_manual_discountReason` TEXT, `calculatedDiscounts_cart_amount` TEXT, `calculatedDiscounts_cart_discountReason` TEXT, `calculatedDiscounts_promotion_amount` TEXT, `calculatedDiscounts_promotion_promotionId` TEXT, PRIMARY KEY(`id`))",
      "INSERT INTO `cart_lineItems_new` SELECT `cart_lineItems`.`id`, `carts`.`cartId`, `lineNumber`, `linePrice`, `calculatedCalculatedTaxTotalIncludedInPrice`, `isSale`, `quantity`, `catalogId`, `lineItemType`, `package_`, `batch`, `isActivated`, `manualDiscount_amount`, `manualDiscount_discountReason`, `manualDiscount_discountType`, `calculatedDiscounts_manual_amount`, `calculatedDiscounts_manual_discountReason`, `calculatedDiscounts_cart_amount`, `calculatedDiscounts_cart_discountReason`, `calculatedDiscounts_promotion_amount`, `calculatedDiscounts_promotion_promotionId` FROM `cart_lineItems` JOIN `carts` ON `cart_lineItems`.`cartId` = `carts`.`id`"
    );
    // From here each batch first finishes the table copied in the previous batch, by dropping the
    // old table and renaming the copy, and then creates and fills the next one. A table's INSERT
    // must run before the DROP in the following batch, so batches cannot be reordered freely.
    execAll(
      db,
      "DROP TABLE `cart_lineItems`",
      "ALTER TABLE `cart_lineItems_new` RENAME TO `cart_lineItems`",
      "CREATE TABLE IF NOT EXISTS `cart_promotion_details_new` (`cartId` TEXT NOT NULL, `name` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `discountId` TEXT NOT NULL, PRIMARY KEY(`cartId`, `promotionId`))",
      "INSERT INTO `cart_promotion_details_new` SELECT `carts`.`cartId`, `name`, `promotionId`, `discountId` FROM `cart_promotion_details` JOIN `carts` ON `cart_promotion_details`.`cartId` = `carts`.`id`"
    );
    // The key is (cartId, promotionId). Rows that shared a promotionId under different old integer
    // carts stay distinct, because each old cart maps to its own generated cartId.
    execAll(
      db,
      "DROP TABLE `cart_promotion_details`",
      "ALTER TABLE `cart_promotion_details_new` RENAME TO `cart_promotion_details`",
      "CREATE TABLE IF NOT EXISTS `cart_promotion_details_2_new` (`cartId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `numberOfTimesApplied` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `promotionId`))",
      "INSERT INTO `cart_promotion_details_2_new` SELECT `carts`.`cartId`, `name`, `type`, `promotionId`, `numberOfTimesApplied` FROM `cart_promotion_details_2` JOIN `carts` ON `cart_promotion_details_2`.`cartId` = `carts`.`id`"
    );
    // The vendor SKU copy uses the same column layout and the same three-part key (cartId,
    // catalogId, value) as the manufacturer SKU and UPC tables rebuilt in the next two batches.
    execAll(
      db,
      "DROP TABLE `cart_promotion_details_2`",
      "ALTER TABLE `cart_promotion_details_2_new` RENAME TO `cart_promotion_details_2`",
      "CREATE TABLE IF NOT EXISTS `cart_catalogItem_vendor_skus_new` (`cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `entityName` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `catalogId`, `value`))",
      "INSERT INTO `cart_catalogItem_vendor_skus_new` SELECT `carts`.`cartId`, `catalogId`, `value`, `description`, `entityName`, `entityId` FROM `cart_catalogItem_vendor_skus` JOIN `carts` ON `cart_catalogItem_vendor_skus`.`cartId` = `carts`.`id`"
    );
    // The manufacturer SKU columns match the vendor SKU table column for column. The join again
    // replaces only cartId and copies every other value unchanged.
    execAll(
      db,
      "DROP TABLE `cart_catalogItem_vendor_skus`",
      "ALTER TABLE `cart_catalogItem_vendor_skus_new` RENAME TO `cart_catalogItem_vendor_skus`",
      "CREATE TABLE IF NOT EXISTS `cart_catalogItem_manufacturer_skus_new` (`cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `entityName` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `catalogId`, `value`))",
      "INSERT INTO `cart_catalogItem_manufacturer_skus_new` SELECT `carts`.`cartId`, `catalogId`, `value`, `description`, `entityName`, `entityId` FROM `cart_catalogItem_manufacturer_skus` JOIN `carts` ON `cart_catalogItem_manufacturer_skus`.`cartId` = `carts`.`id`"
    );
    // UPC rows follow the same layout as the two SKU tables before them. The SELECT order matches
    // the CREATE order, which the positional INSERT needs.
    execAll(
      db,
      "DROP TABLE `cart_catalogItem_manufacturer_skus`",
      "ALTER TABLE `cart_catalogItem_manufacturer_skus_new` RENAME TO `cart_catalogItem_manufacturer_skus`",
      "CREATE TABLE IF NOT EXISTS `cart_catalogItem_upcs_new` (`cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `entityName` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `catalogId`, `value`))",
      "INSERT INTO `cart_catalogItem_upcs_new` SELECT `carts`.`cartId`, `catalogId`, `value`, `description`, `entityName`, `entityId` FROM `cart_catalogItem_upcs` JOIN `carts` ON `cart_catalogItem_upcs`.`cartId` = `carts`.`id`"
    );
    // In the catalog item details table `name` comes before cartId, and the SELECT lists `name`
    // first as well. INSERT ... SELECT without a column list matches by position, so if the two
    // lists disagree, names land in cartId and ids in name.
    execAll(
      db,
      "DROP TABLE `cart_catalogItem_upcs`",
      "ALTER TABLE `cart_catalogItem_upcs_new` RENAME TO `cart_catalogItem_upcs`",
      "CREATE TABLE IF NOT EXISTS `cart_catalog_item_details_new` (`name` TEXT NOT NULL, `cartId` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `imageUrl` TEXT, `shelfPriceId` INTEGER, `perUnitCost` TEXT NOT NULL, `perUnitFloorPrice` TEXT, `applicableTaxes` TEXT NOT NULL, `containCannabis` INTEGER NOT NULL, `isMedicalProduct` INTEGER, `sku` TEXT, `netWeightUnit` TEXT, `netWeightAmount` TEXT, `unitId` INTEGER, `slug` TEXT, `manufacturerName` TEXT, `thcContent` TEXT, `cbdContent` TEXT, `retailMarijuanaProductType` TEXT, `equivalentTo` TEXT, `volume` TEXT, PRIMARY KEY(`cartId`, `catalogId`))",
      "INSERT INTO `cart_catalog_item_details_new` SELECT `name`, `carts`.`cartId`, `catalogId`, `imageUrl`, `shelfPriceId`, `perUnitCost`, `perUnitFloorPrice`, `applicableTaxes`, `containCannabis`, `isMedicalProduct`, `sku`, `netWeightUnit`, `netWeightAmount`, `unitId`, `slug`, `manufacturerName`, `thcContent`, `cbdContent`, `retailMarijuanaProductType`, `equivalentTo`, `volume` FROM `cart_catalog_item_details` JOIN `carts` ON `cart_catalog_item_details`.`cartId` = `carts`.`id`"
    );
    // `index` is an SQL keyword, so it is backquoted in every statement that uses it, as `limit`
    // is later. Loyalty rewards keep a three-part key of cartId, index and loyaltyId.
    execAll(
      db,
      "DROP TABLE `cart_catalog_item_details`",
      "ALTER TABLE `cart_catalog_item_details_new` RENAME TO `cart_catalog_item_details`",
      "CREATE TABLE IF NOT EXISTS `cart_loyaltyRewards_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `loyaltyId` INTEGER NOT NULL, `discountId` TEXT NOT NULL, `amount` TEXT NOT NULL, `points` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`, `loyaltyId`))",
      "INSERT INTO `cart_loyaltyRewards_new` SELECT `carts`.`cartId`, `index`, `loyaltyId`, `discountId`, `amount`, `points`, `name` FROM `cart_loyaltyRewards` JOIN `carts` ON `cart_loyaltyRewards`.`cartId` = `carts`.`id`"
    );
    // Tax values are keyed by (cartId, taxId), so the copy keeps one row per tax for each cart
    // under its new key.
    execAll(
      db,
      "DROP TABLE `cart_loyaltyRewards`",
      "ALTER TABLE `cart_loyaltyRewards_new` RENAME TO `cart_loyaltyRewards`",
      "CREATE TABLE IF NOT EXISTS `cart_taxValues_new` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `taxTotal` TEXT NOT NULL, `exemptTotal` TEXT NOT NULL, PRIMARY KEY(`cartId`, `taxId`))",
      "INSERT INTO `cart_taxValues_new` SELECT `carts`.`cartId`, `taxId`, `taxTotal`, `exemptTotal` FROM `cart_taxValues` JOIN `carts` ON `cart_taxValues`.`cartId` = `carts`.`id`"
    );
    // Tax details use the same (cartId, taxId) key as tax values. Their unqualified columns do not
    // occur in carts, so they are not ambiguous in the join.
    execAll(
      db,
      "DROP TABLE `cart_taxValues`",
      "ALTER TABLE `cart_taxValues_new` RENAME TO `cart_taxValues`",
      "CREATE TABLE IF NOT EXISTS `cart_taxDetails_new` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `name` TEXT NOT NULL, `rate` TEXT NOT NULL, `layer` INTEGER NOT NULL, `taxType` TEXT NOT NULL, PRIMARY KEY(`cartId`, `taxId`))",
      "INSERT INTO `cart_taxDetails_new` SELECT `carts`.`cartId`, `taxId`, `name`, `rate`, `layer`, `taxType` FROM `cart_taxDetails` JOIN `carts` ON `cart_taxDetails`.`cartId` = `carts`.`id`"
    );
    // The exemption flag is copied as stored; only cartId is swapped for the new value taken from
    // carts.
    execAll(
      db,
      "DROP TABLE `cart_taxDetails`",
      "ALTER TABLE `cart_taxDetails_new` RENAME TO `cart_taxDetails`",
      "CREATE TABLE IF NOT EXISTS `cart_taxExemptions_new` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `isAutoExempt` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `taxId`))",
      "INSERT INTO `cart_taxExemptions_new` SELECT `carts`.`cartId`, `taxId`, `isAutoExempt` FROM `cart_taxExemptions` JOIN `carts` ON `cart_taxExemptions`.`cartId` = `carts`.`id`"
    );
    // The overrides table holds only its key columns, so each copied row is just the new cartId
    // paired with the old taxId.
    execAll(
      db,
      "DROP TABLE `cart_taxExemptions`",
      "ALTER TABLE `cart_taxExemptions_new` RENAME TO `cart_taxExemptions`",
      "CREATE TABLE IF NOT EXISTS `cart_taxExemptionOverrides_new` (`cartId` TEXT NOT NULL, `taxId` TEXT NOT NULL, PRIMARY KEY(`cartId`, `taxId`))",
      "INSERT INTO `cart_taxExemptionOverrides_new` SELECT `carts`.`cartId`, `taxId` FROM `cart_taxExemptionOverrides` JOIN `carts` ON `cart_taxExemptionOverrides`.`cartId` = `carts`.`id`"
    );
    // cart_metaData is the widest child table. Its receiptNumber column does not clash with carts,
    // whose matching column is named cartStatusDetails_receiptNumber, so it needs no qualifier.
    // The key is (cartId, metaDataNumber).
    execAll(
      db,
      "DROP TABLE `cart_taxExemptionOverrides`",
      "ALTER TABLE `cart_taxExemptionOverrides_new` RENAME TO `cart_taxExemptionOverrides`",
      "CREATE TABLE IF NOT EXISTS `cart_metaData_new` (`cartId` TEXT NOT NULL, `metaDataNumber` INTEGER NOT NULL, `type` TEXT NOT NULL, `receiptNumber` TEXT, `userId` INTEGER, `userName` TEXT, `deviceId` INTEGER, `deviceName` TEXT, `createdOnDate` INTEGER, `locationComments` TEXT, `orderId` TEXT, `orderFulfillment_type` TEXT, `orderFulfillment_reference` TEXT, `orderFulfillment_source` TEXT, `orderFulfillment_sourceType` TEXT, `orderFulfillment_pointOfSaleOrderVersion` TEXT, `orderFulfillment_mobileOrdersOrderVersion` INTEGER, `orderFulfillment_deliveryAddress_addressId` TEXT, `orderFulfillment_deliveryAddress_countryCode` TEXT, `orderFulfillment_deliveryAddress_country` TEXT, `orderFulfillment_deliveryAddress_locality` TEXT, `orderFulfillment_deliveryAddress_stateCode` TEXT, `orderFulfillment_deliveryAddress_state` TEXT, `orderFulfillment_deliveryAddress_postalCode` TEXT, `orderFulfillment_deliveryAddress_postOfficeBoxNumber` TEXT, `orderFulfillment_deliveryAddress_streetAddress1` TEXT, `orderFulfillment_deliveryAddress_streetAddress2` TEXT, `orderNumber` TEXT, `orderStatus` TEXT, PRIMARY KEY(`cartId`, `metaDataNumber`))",
      "INSERT INTO `cart_metaData_new` SELECT `carts`.`cartId`, `metaDataNumber`, `type`, `receiptNumber`, `userId`, `userName`, `deviceId`, `deviceName`, `createdOnDate`, `locationComments`, `orderId`, `orderFulfillment_type`, `orderFulfillment_reference`, `orderFulfillment_source`, `orderFulfillment_sourceType`, `orderFulfillment_pointOfSaleOrderVersion`, `orderFulfillment_mobileOrdersOrderVersion`, `orderFulfillment_deliveryAddress_addressId`, `orderFulfillment_deliveryAddress_countryCode`, `orderFulfillment_deliveryAddress_country`, `orderFulfillment_deliveryAddress_locality`, `orderFulfillment_deliveryAddress_stateCode`, `orderFulfillment_deliveryAddress_state`, `orderFulfillment_deliveryAddress_postalCode`, `orderFulfillment_deliveryAddress_postOfficeBoxNumber`, `orderFulfillment_deliveryAddress_streetAddress1`, `orderFulfillment_deliveryAddress_streetAddress2`, `orderNumber`, `orderStatus` FROM `cart_metaData` JOIN `carts` ON `cart_metaData`.`cartId` = `carts`.`id`"
    );
    // Required grants are keyed by (cartId, index). Only the grant type travels with them.
    execAll(
      db,
      "DROP TABLE `cart_metaData`",
      "ALTER TABLE `cart_metaData_new` RENAME TO `cart_metaData`",
      "CREATE TABLE IF NOT EXISTS `cart_saleOverrideGrantRequired_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `grantType` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_saleOverrideGrantRequired_new` SELECT `carts`.`cartId`, `index`, `grantType` FROM `cart_saleOverrideGrantRequired` JOIN `carts` ON `cart_saleOverrideGrantRequired`.`cartId` = `carts`.`id`"
    );
    // Granted overrides share the (cartId, index) key of the required-grant table. The copy
    // carries the user and threshold values across unchanged.
    execAll(
      db,
      "DROP TABLE `cart_saleOverrideGrantRequired`",
      "ALTER TABLE `cart_saleOverrideGrantRequired_new` RENAME TO `cart_saleOverrideGrantRequired`",
      "CREATE TABLE IF NOT EXISTS `cart_saleOverrideGrant_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `grantType` TEXT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `thresholdPercent` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_saleOverrideGrant_new` SELECT `carts`.`cartId`, `index`, `grantType`, `userId`, `userName`, `thresholdPercent` FROM `cart_saleOverrideGrant` JOIN `carts` ON `cart_saleOverrideGrant`.`cartId` = `carts`.`id`"
    );
    // The DEFAULT 0 on allowOverPayment applies only to inserts that leave the column out. This
    // copy supplies every column, so existing values come across as stored.
    execAll(
      db,
      "DROP TABLE `cart_saleOverrideGrant`",
      "ALTER TABLE `cart_saleOverrideGrant_new` RENAME TO `cart_saleOverrideGrant`",
      "CREATE TABLE IF NOT EXISTS `cart_payments_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `paymentId` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `mappedPaymentMethodId` INTEGER NOT NULL, `last4` TEXT NOT NULL, `paymentTransactionId` INTEGER, `customerAccountId` TEXT, `paymentReference` TEXT, `amount` TEXT NOT NULL, `excessPaymentAmount` TEXT NOT NULL, `excessPaymentAmountType` TEXT NOT NULL, `timeTakenUtc` INTEGER NOT NULL, `drawerId` TEXT, `takenByUser` INTEGER NOT NULL, `paymentMethodName` TEXT NOT NULL, `allowOverPayment` INTEGER NOT NULL DEFAULT 0, `maxPositiveTransactionAmount` TEXT, `maxNegativeTransactionAmount` TEXT, `cardType` TEXT, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_payments_new` SELECT `carts`.`cartId`, `index`, `paymentId`, `paymentType`, `mappedPaymentMethodId`, `last4`, `paymentTransactionId`, `customerAccountId`, `paymentReference`, `amount`, `excessPaymentAmount`, `excessPaymentAmountType`, `timeTakenUtc`, `drawerId`, `takenByUser`, `paymentMethodName`, `allowOverPayment`, `maxPositiveTransactionAmount`, `maxNegativeTransactionAmount`, `cardType` FROM `cart_payments` JOIN `carts` ON `cart_payments`.`cartId` = `carts`.`id`"
    );
    // The invoice-applied table has its own `id` column. The SELECT takes it with a table
    // qualifier, since carts also has `id` and a bare name would be ambiguous. This copies the
    // row's own id, not a cart key.
    execAll(
      db,
      "DROP TABLE `cart_payments`",
      "ALTER TABLE `cart_payments_new` RENAME TO `cart_payments`",
      "CREATE TABLE IF NOT EXISTS `cart_springbigloyalty_invoiceapplied_new` (`cartId` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `redemptionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `appliedTime` TEXT NOT NULL, `discountType` TEXT NOT NULL, `discountAmount` TEXT, PRIMARY KEY(`cartId`, `position`))",
      "INSERT INTO `cart_springbigloyalty_invoiceapplied_new` SELECT `carts`.`cartId`, `position`, `type`, `cart_springbigloyalty_invoiceapplied`.`id`, `name`, `redemptionId`, `value`, `appliedTime`, `discountType`, `discountAmount` FROM `cart_springbigloyalty_invoiceapplied` JOIN `carts` ON `cart_springbigloyalty_invoiceapplied`.`cartId` = `carts`.`id`"
    );
    // Gift card activations keep their (cartId, index) key. The nullable giftCardNumber and
    // finalBalance columns are copied as they are, nulls included.
    execAll(
      db,
      "DROP TABLE `cart_springbigloyalty_invoiceapplied`",
      "ALTER TABLE `cart_springbigloyalty_invoiceapplied_new` RENAME TO `cart_springbigloyalty_invoiceapplied`",
      "CREATE TABLE IF NOT EXISTS `cart_gift_card_activations_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `activationType` TEXT NOT NULL, `giftCardNumber` TEXT, `giftCardDisplayName` TEXT NOT NULL, `amount` TEXT NOT NULL, `referenceCount` INTEGER NOT NULL, `transactionType` TEXT NOT NULL, `finalBalance` TEXT, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_gift_card_activations_new` SELECT `carts`.`cartId`, `index`, `activationType`, `giftCardNumber`, `giftCardDisplayName`, `amount`, `referenceCount`, `transactionType`, `finalBalance` FROM `cart_gift_card_activations` JOIN `carts` ON `cart_gift_card_activations`.`cartId` = `carts`.`id`"
    );
    // `limit` is a keyword like `index`, so both stay backquoted in the CREATE and in the SELECT.
    execAll(
      db,
      "DROP TABLE `cart_gift_card_activations`",
      "ALTER TABLE `cart_gift_card_activations_new` RENAME TO `cart_gift_card_activations`",
      "CREATE TABLE IF NOT EXISTS `cart_purchaseLimitCalculationGauges_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `amountUsed` TEXT NOT NULL, `limit` TEXT NOT NULL, `unit` TEXT NOT NULL, `fullTitle` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `subtitle` TEXT, `gaugeState` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_purchaseLimitCalculationGauges_new` SELECT `carts`.`cartId`, `index`, `amountUsed`, `limit`, `unit`, `fullTitle`, `shortTitle`, `subtitle`, `gaugeState` FROM `cart_purchaseLimitCalculationGauges` JOIN `carts` ON `cart_purchaseLimitCalculationGauges`.`cartId` = `carts`.`id`"
    );
    // Purchase limit errors mostly use nullable columns. Only cartId, index and errorType are NOT
    // NULL in the new table.
    execAll(
      db,
      "DROP TABLE `cart_purchaseLimitCalculationGauges`",
      "ALTER TABLE `cart_purchaseLimitCalculationGauges_new` RENAME TO `cart_purchaseLimitCalculationGauges`",
      "CREATE TABLE IF NOT EXISTS `cart_purchaseLimitCalculationErrors_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `errorType` TEXT NOT NULL, `traceabilityProvider` TEXT, `catalogId` TEXT, `expectedUnit` TEXT, `actualUnit` TEXT, `expectedField` TEXT, `loopingPeriod` TEXT, `productName` TEXT, `traceabilityPeriod` TEXT, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_purchaseLimitCalculationErrors_new` SELECT `carts`.`cartId`, `index`, `errorType`, `traceabilityProvider`, `catalogId`, `expectedUnit`, `actualUnit`, `expectedField`, `loopingPeriod`, `productName`, `traceabilityPeriod` FROM `cart_purchaseLimitCalculationErrors` JOIN `carts` ON `cart_purchaseLimitCalculationErrors`.`cartId` = `carts`.`id`"
    );
    // Looping purchase histories are keyed by (cartId, index) like the other indexed child tables.
    execAll(
      db,
      "DROP TABLE `cart_purchaseLimitCalculationErrors`",
      "ALTER TABLE `cart_purchaseLimitCalculationErrors_new` RENAME TO `cart_purchaseLimitCalculationErrors`",
      "CREATE TABLE IF NOT EXISTS `cart_loopingPurchaseHistories_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `field` TEXT NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_loopingPurchaseHistories_new` SELECT `carts`.`cartId`, `index`, `period`, `field`, `amount` FROM `cart_loopingPurchaseHistories` JOIN `carts` ON `cart_loopingPurchaseHistories`.`cartId` = `carts`.`id`"
    );
    // Traceability histories copy period, amount and type unchanged under the new cartId.
    execAll(
      db,
      "DROP TABLE `cart_loopingPurchaseHistories`",
      "ALTER TABLE `cart_loopingPurchaseHistories_new` RENAME TO `cart_loopingPurchaseHistories`",
      "CREATE TABLE IF NOT EXISTS `cart_traceabilityPurchaseHistories_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `amount` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_traceabilityPurchaseHistories_new` SELECT `carts`.`cartId`, `index`, `period`, `amount`, `type` FROM `cart_traceabilityPurchaseHistories` JOIN `carts` ON `cart_traceabilityPurchaseHistories`.`cartId` = `carts`.`id`"
    );
    // cureApiLimits is the last child table. It is finished by the two statements after this
    // batch, because no further table follows it.
    execAll(
      db,
      "DROP TABLE `cart_traceabilityPurchaseHistories`",
      "ALTER TABLE `cart_traceabilityPurchaseHistories_new` RENAME TO `cart_traceabilityPurchaseHistories`",
      "CREATE TABLE IF NOT EXISTS `cart_cureApiLimits_new` (`cartId` TEXT NOT NULL, `index` INTEGER NOT NULL, `field` TEXT NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))",
      "INSERT INTO `cart_cureApiLimits_new` SELECT `carts`.`cartId`, `index`, `field`, `amount` FROM `cart_cureApiLimits` JOIN `carts` ON `cart_cureApiLimits`.`cartId` = `carts`.`id`"
    );
    // This DROP and the rename below finish the last table outside execAll, since there is no next
    // table to start in the same batch.
    db.execSQL("DROP TABLE `cart_cureApiLimits`");
    // After this rename every child table's cartId is TEXT and matches carts.cartId. The old
    // integer survives only in carts.id.
    db.execSQL("ALTER TABLE `cart_cureApiLimits_new` RENAME TO `cart_cureApiLimits`");
  }

  /** Runs the statements in order. */
  private static void execAll(SupportSQLiteDatabase db, String... statements) {
    // With an empty argument list the loop runs zero times and nothing executes.
    for (String statement : statements) {
      // If a statement throws, the exception leaves the loop at once. The rest of the batch and
      // every later batch in migrate do not run.
      db.execSQL(statement);
    }
  }
}
