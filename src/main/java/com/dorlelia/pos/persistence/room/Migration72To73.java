/*
 * Upgrades the Room database from schema 72 to 73 by giving cart_lineItems a nullable
 * retailIdCodes text column. It uses SQLite's copy-and-swap pattern: build a replacement table,
 * copy the rows, drop the old table, then rename the replacement. After the swap it passes the
 * same connection to an auto-migration spec's post-migrate hook, so that hook sees the final table
 * layout.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration72To73 extends Migration {
    public final POSRoomDatabase.SeventhAutoMigrationSpec callback = new POSRoomDatabase.SeventhAutoMigrationSpec();

    public Migration72To73() {
        // Room picks this migration by these two numbers when it needs a step from stored version
        // 72 to version 73.
        super(72, 73);
    }

    // Adds the retailIdCodes column, then rebuilds cart_lineItems with the new schema and copies the rows over.
    @Override
    public final void migrate(SQLiteConnection db) {
        SQLite.execSQL(db, "ALTER TABLE `cart_lineItems` ADD COLUMN `retailIdCodes` TEXT DEFAULT ''");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_cart_lineItems` (`id` TEXT NOT NULL, `cartId` TEXT NOT NULL, `lineNumber` INTEGER NOT NULL, `linePrice` TEXT NOT NULL, `calculatedCalculatedTaxTotalIncludedInPrice` TEXT, `isSale` INTEGER NOT NULL, `quantity` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `lineItemType` TEXT NOT NULL, `package_` TEXT, `batch` TEXT, `isActivated` INTEGER, `retailIdCodes` TEXT DEFAULT '', `manualDiscount_amount` TEXT, `manualDiscount_discountReason` TEXT, `manualDiscount_discountType` TEXT, `calculatedDiscounts_manual_amount` TEXT, `calculatedDiscounts_manual_discountReason` TEXT, `calculatedDiscounts_cart_amount` TEXT, `calculatedDiscounts_cart_discountReason` TEXT, `calculatedDiscounts_promotion_amount` TEXT, `calculatedDiscounts_promotion_promotionId` TEXT, PRIMARY KEY(`id`))");
        // The column list leaves out retailIdCodes, so every copied row takes that column's
        // DEFAULT of '' in the new table. Every other column is copied by name, one to one.
        SQLite.execSQL(db, "INSERT INTO `_new_cart_lineItems` (`id`,`cartId`,`lineNumber`,`linePrice`,`calculatedCalculatedTaxTotalIncludedInPrice`,`isSale`,`quantity`,`catalogId`,`lineItemType`,`package_`,`batch`,`isActivated`,`manualDiscount_amount`,`manualDiscount_discountReason`,`manualDiscount_discountType`,`calculatedDiscounts_manual_amount`,`calculatedDiscounts_manual_discountReason`,`calculatedDiscounts_cart_amount`,`calculatedDiscounts_cart_discountReason`,`calculatedDiscounts_promotion_amount`,`calculatedDiscounts_promotion_promotionId`) SELECT `id`,`cartId`,`lineNumber`,`linePrice`,`calculatedCalculatedTaxTotalIncludedInPrice`,`isSale`,`quantity`,`catalogId`,`lineItemType`,`package_`,`batch`,`isActivated`,`manualDiscount_amount`,`manualDiscount_discountReason`,`manualDiscount_discountType`,`calculatedDiscounts_manual_amount`,`calculatedDiscounts_manual_discountReason`,`calculatedDiscounts_cart_amount`,`calculatedDiscounts_cart_discountReason`,`calculatedDiscounts_promotion_amount`,`calculatedDiscounts_promotion_promotionId` FROM `cart_lineItems`");
        // The old table has to be dropped before the rename, because RENAME TO fails while a table
        // of the target name still exists.
        SQLite.execSQL(db, "DROP TABLE `cart_lineItems`");
        SQLite.execSQL(db, "ALTER TABLE `_new_cart_lineItems` RENAME TO `cart_lineItems`");
        // Runs last, so the spec's hook works on the renamed table and not on the temporary one.
        this.callback.onPostMigrate(db);
    }
}
