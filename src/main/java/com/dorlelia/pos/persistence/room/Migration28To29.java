/*
 * Upgrades the Room database schema from version 28 to 29 by running a fixed sequence of SQL
 * statements on the connection Room passes in. It drops three cart purchase-limit tables, adds
 * nullable columns to Customer and carts, and creates five child tables keyed by cart id and
 * position. It then rebuilds carts through a copy table and restores its two indexes. The
 * statements depend on running in this order, and the spec's post-migrate hook runs last on the
 * same connection.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration28To29 extends Migration {

    /**
     * Created once per migration instance; its onPostMigrate is called only at the very end of
     * migrate, after every statement has run.
     */
    public final POSRoomDatabase.FirstAutoMigrationSpec dbCallback = new POSRoomDatabase.FirstAutoMigrationSpec();

    public Migration28To29() {
        // The version pair tells Room to pick this migration when an installed database is at
        // version 28 and must reach 29.
        super(28, 29);
    }

    /**
     * Runs each statement in turn through SQLite.execSQL; the first statement that SQLite rejects
     * throws and stops the rest, including the post-migrate hook.
     */
    @Override
    public final void migrate(SQLiteConnection session) {
        // None of these drops use IF EXISTS, so all three tables must exist in the version 28
        // schema or migrate fails here; their rows are discarded, not copied into the new tables
        // created below.
        SQLite.execSQL(session, "DROP TABLE `cart_loopingPurchaseLimits`");
        SQLite.execSQL(session, "DROP TABLE `cart_traceabilityPurchaseLimits`");
        SQLite.execSQL(session, "DROP TABLE `cart_purchaseLimits`");
        // Adding a column with DEFAULT NULL does not rewrite stored rows, so every existing
        // Customer row reads NULL in each of these six columns until something writes them.
        SQLite.execSQL(session, "ALTER TABLE `Customer` ADD COLUMN `loopingResponseDataV2` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `Customer` ADD COLUMN `loopingResponseErrorV2` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `Customer` ADD COLUMN `traceabilityResponseDataV2` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `Customer` ADD COLUMN `traceabilityResponseErrorV2` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `Customer` ADD COLUMN `cureApiResponseDataV2` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `Customer` ADD COLUMN `cureApiResponseErrorV2` TEXT DEFAULT NULL");
        // These carts columns live in the old table only until the rebuild below replaces it; the
        // copy does not list them, so the rebuilt rows hold NULL in them, the same value they have
        // right after this step.
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_customerLocation` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_medicalInformation_gramLimit` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_loopingResultError` TEXT DEFAULT NULL");
        // The INTEGER columns carry no NOT NULL constraint, so existing carts get NULL rather than
        // 0 in them.
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_hasLoopingResult` INTEGER DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_traceabilityResultError` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_hasTraceabilityResult` INTEGER DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_cureApiResultError` TEXT DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_hasCureApiResult` INTEGER DEFAULT NULL");
        SQLite.execSQL(session, "ALTER TABLE `carts` ADD COLUMN `customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType` TEXT DEFAULT NULL");
        // The pair of cartId and index is the primary key, so a cart can own many rows, one per
        // index; cart 7 may hold gauges at index 0 and 1, but a second row at (7, 0) fails with a
        // constraint error. IF NOT EXISTS keeps any table already under this name as it is, even
        // if its columns differ.
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `cart_purchaseLimitCalculationGauges` (`cartId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `amountUsed` TEXT NOT NULL, `limit` TEXT NOT NULL, `unit` TEXT NOT NULL, `fullTitle` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `subtitle` TEXT, `gaugeState` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `cart_loopingPurchaseHistories` (`cartId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `field` TEXT NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `cart_traceabilityPurchaseHistories` (`cartId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `period` TEXT NOT NULL, `amount` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `cart_cureApiLimits` (`cartId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `field` TEXT NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`cartId`, `index`))");
        // Only cartId, index and errorType are required; every detail column after errorType is
        // nullable, so a row may leave any of them empty.
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `cart_purchaseLimitCalculationErrors` (`cartId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `errorType` TEXT NOT NULL, `traceabilityProvider` TEXT, `catalogId` TEXT, `expectedUnit` TEXT, `actualUnit` TEXT, `expectedField` TEXT, `loopingPeriod` TEXT, `productName` TEXT, PRIMARY KEY(`cartId`, `index`))");
        // SQLite's ALTER TABLE can add columns but cannot change the column set or constraints of
        // a table in place, so carts is rebuilt: create a copy with the final definition, copy the
        // rows, drop the old table, rename the copy. The two cartSettings columns are NOT NULL, so
        // any old row with NULL in either makes the copy below fail.
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `_new_carts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isCurrentCart` INTEGER NOT NULL, `cartName` TEXT, `locationId` INTEGER NOT NULL, `cartStatus` TEXT NOT NULL, `isCustomerAttached` INTEGER NOT NULL, `customer_id` TEXT, `customer_primaryName` TEXT, `customer_familyName` TEXT, `customer_dateOfBirth` INTEGER, `customer_mobileNumber` TEXT, `customer_pricingGroup` INTEGER, `customer_pricingGroupName` TEXT, `customer_loyaltyPointsEarned` INTEGER, `customer_currentLoyaltyPoints` INTEGER, `customer_lifetimeLoyaltyPoints` INTEGER, `customer_hasBillingAddress` INTEGER, `customer_hasShippingAddress` INTEGER, `customer_hasMedicalInformation` INTEGER, `customer_hasGovernmentIdData` INTEGER, `customer_taxByCustomerGroupId` TEXT, `customer_notes` TEXT, `customer_customerTypeId` INTEGER, `customer_customerLocation` TEXT, `customer_billingAddress_addressId` TEXT, `customer_billingAddress_countryCode` TEXT, `customer_billingAddress_country` TEXT, `customer_billingAddress_locality` TEXT, `customer_billingAddress_stateCode` TEXT, `customer_billingAddress_state` TEXT, `customer_billingAddress_postalCode` TEXT, `customer_billingAddress_postOfficeBoxNumber` TEXT, `customer_billingAddress_streetAddress1` TEXT, `customer_billingAddress_streetAddress2` TEXT, `customer_shippingAddress_addressId` TEXT, `customer_shippingAddress_countryCode` TEXT, `customer_shippingAddress_country` TEXT, `customer_shippingAddress_locality` TEXT, `customer_shippingAddress_stateCode` TEXT, `customer_shippingAddress_state` TEXT, `customer_shippingAddress_postalCode` TEXT, `customer_shippingAddress_postOfficeBoxNumber` TEXT, `customer_shippingAddress_streetAddress1` TEXT, `customer_shippingAddress_streetAddress2` TEXT, `customer_medicalInformation_medicalCardNumber` TEXT, `customer_medicalInformation_cardExpiryDate` INTEGER, `customer_medicalInformation_caregiverMedicalStateId` TEXT, `customer_medicalInformation_medicalRecommendationNumber` TEXT, `customer_medicalInformation_medicalRecommendationExpiryDate` INTEGER, `customer_medicalInformation_caregiverFirstName` TEXT, `customer_medicalInformation_caregiverLastName` TEXT, `customer_medicalInformation_gramLimit` TEXT, `customer_governmentIdData_governmentIdNumber` TEXT, `customer_governmentIdData_expiryDate` INTEGER, `customer_accountInformation_id` TEXT, `customer_accountInformation_balance` TEXT, `customer_purchaseHistoryDetails_loopingResultError` TEXT, `customer_purchaseHistoryDetails_hasLoopingResult` INTEGER, `customer_purchaseHistoryDetails_traceabilityResultError` TEXT, `customer_purchaseHistoryDetails_hasTraceabilityResult` INTEGER, `customer_purchaseHistoryDetails_cureApiResultError` TEXT, `customer_purchaseHistoryDetails_hasCureApiResult` INTEGER, `customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType` TEXT, `cartStatusDetails_saleId` TEXT, `cartStatusDetails_receiptNumber` TEXT, `cartDiscount_type` TEXT, `cartDiscount_amount` TEXT, `cartDiscount_reasonCodeId` TEXT, `cartSettings_pricingScheme` TEXT NOT NULL, `cartSettings_loyaltyTaxApplication` TEXT NOT NULL)");
        // The INSERT and SELECT lists pair columns by position, and every name in the SELECT must
        // exist in the old carts. Copying id keeps each cart's key, so cartId values in the child
        // tables still point at the same carts. Columns in the new table missing from the list get
        // their default, which is NULL here.
        SQLite.execSQL(session, "INSERT INTO `_new_carts` (`id`,`isCurrentCart`,`cartName`,`locationId`,`cartStatus`,`isCustomerAttached`,`customer_id`,`customer_primaryName`,`customer_familyName`,`customer_dateOfBirth`,`customer_mobileNumber`,`customer_pricingGroup`,`customer_pricingGroupName`,`customer_loyaltyPointsEarned`,`customer_currentLoyaltyPoints`,`customer_lifetimeLoyaltyPoints`,`customer_hasBillingAddress`,`customer_hasShippingAddress`,`customer_hasMedicalInformation`,`customer_hasGovernmentIdData`,`customer_taxByCustomerGroupId`,`customer_notes`,`customer_customerTypeId`,`customer_billingAddress_addressId`,`customer_billingAddress_countryCode`,`customer_billingAddress_country`,`customer_billingAddress_locality`,`customer_billingAddress_stateCode`,`customer_billingAddress_state`,`customer_billingAddress_postalCode`,`customer_billingAddress_postOfficeBoxNumber`,`customer_billingAddress_streetAddress1`,`customer_billingAddress_streetAddress2`,`customer_shippingAddress_addressId`,`customer_shippingAddress_countryCode`,`customer_shippingAddress_country`,`customer_shippingAddress_locality`,`customer_shippingAddress_stateCode`,`customer_shippingAddress_state`,`customer_shippingAddress_postalCode`,`customer_shippingAddress_postOfficeBoxNumber`,`customer_shippingAddress_streetAddress1`,`customer_shippingAddress_streetAddress2`,`customer_medicalInformation_medicalCardNumber`,`customer_medicalInformation_cardExpiryDate`,`customer_medicalInformation_caregiverMedicalStateId`,`customer_medicalInformation_medicalRecommendationNumber`,`customer_medicalInformation_medicalRecommendationExpiryDate`,`customer_medicalInformation_caregiverFirstName`,`customer_medicalInformation_caregiverLastName`,`customer_governmentIdData_governmentIdNumber`,`customer_governmentIdData_expiryDate`,`customer_accountInformation_id`,`customer_accountInformation_balance`,`cartStatusDetails_saleId`,`cartStatusDetails_receiptNumber`,`cartDiscount_type`,`cartDiscount_amount`,`cartDiscount_reasonCodeId`,`cartSettings_pricingScheme`,`cartSettings_loyaltyTaxApplication`) SELECT `id`,`isCurrentCart`,`cartName`,`locationId`,`cartStatus`,`isCustomerAttached`,`customer_id`,`customer_primaryName`,`customer_familyName`,`customer_dateOfBirth`,`customer_mobileNumber`,`customer_pricingGroup`,`customer_pricingGroupName`,`customer_loyaltyPointsEarned`,`customer_currentLoyaltyPoints`,`customer_lifetimeLoyaltyPoints`,`customer_hasBillingAddress`,`customer_hasShippingAddress`,`customer_hasMedicalInformation`,`customer_hasGovernmentIdData`,`customer_taxByCustomerGroupId`,`customer_notes`,`customer_customerTypeId`,`customer_billingAddress_addressId`,`customer_billingAddress_countryCode`,`customer_billingAddress_country`,`customer_billingAddress_locality`,`customer_billingAddress_stateCode`,`customer_billingAddress_state`,`customer_billingAddress_postalCode`,`customer_billingAddress_postOfficeBoxNumber`,`customer_billingAddress_streetAddress1`,`customer_billingAddress_streetAddress2`,`customer_shippingAddress_addressId`,`customer_shippingAddress_countryCode`,`customer_shippingAddress_country`,`customer_shippingAddress_locality`,`customer_shippingAddress_stateCode`,`customer_shippingAddress_state`,`customer_shippingAddress_postalCode`,`customer_shippingAddress_postOfficeBoxNumber`,`customer_shippingAddress_streetAddress1`,`customer_shippingAddress_streetAddress2`,`customer_medicalInformation_medicalCardNumber`,`customer_medicalInformation_cardExpiryDate`,`customer_medicalInformation_caregiverMedicalStateId`,`customer_medicalInformation_medicalRecommendationNumber`,`customer_medicalInformation_medicalRecommendationExpiryDate`,`customer_medicalInformation_caregiverFirstName`,`customer_medicalInformation_caregiverLastName`,`customer_governmentIdData_governmentIdNumber`,`customer_governmentIdData_expiryDate`,`customer_accountInformation_id`,`customer_accountInformation_balance`,`cartStatusDetails_saleId`,`cartStatusDetails_receiptNumber`,`cartDiscount_type`,`cartDiscount_amount`,`cartDiscount_reasonCodeId`,`cartSettings_pricingScheme`,`cartSettings_loyaltyTaxApplication` FROM `carts`");
        // Dropping first frees the name carts for the rename; it also removes every index that was
        // on the old table.
        SQLite.execSQL(session, "DROP TABLE `carts`");
        SQLite.execSQL(session, "ALTER TABLE `_new_carts` RENAME TO `carts`");
        // Both indexes are created after the rename so they attach to the rebuilt table; Room
        // compares the migrated schema, indexes included, with the one it expects and fails when
        // they differ.
        SQLite.execSQL(session, "CREATE INDEX IF NOT EXISTS `index_carts_cartStatus_isCurrentCart` ON `carts` (`cartStatus`, `isCurrentCart`)");
        SQLite.execSQL(session, "CREATE INDEX IF NOT EXISTS `index_carts_cartStatusDetails_saleId` ON `carts` (`cartStatusDetails_saleId`)");
        // Called last so the hook sees the final schema, with carts already rebuilt and indexed.
        dbCallback.onPostMigrate(session);
    }
}
