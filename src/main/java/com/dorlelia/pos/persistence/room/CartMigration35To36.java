/*
 * Room migration from schema 35 to 36 that only adds columns: customer_email on carts, sku and two
 * net-weight columns on cart_catalog_item_details, and three payment-limit columns on
 * cart_payments. Existing rows keep their data and take each new column's default.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class CartMigration35To36 extends Migration {
   public CartMigration35To36() {
      super(35, 36);
   }

   @Override
   public final void migrate(SQLiteConnection database) {
      SQLite.execSQL(database, "ALTER TABLE `carts` ADD COLUMN `customer_email` TEXT DEFAULT NULL");
      SQLite.execSQL(database, "ALTER TABLE `cart_catalog_item_details` ADD COLUMN `sku` TEXT DEFAULT NULL");
      SQLite.execSQL(database, "ALTER TABLE `cart_catalog_item_details` ADD COLUMN `netWeightUnit` TEXT DEFAULT NULL");
      SQLite.execSQL(database, "ALTER TABLE `cart_catalog_item_details` ADD COLUMN `netWeightAmount` TEXT DEFAULT NULL");
      // NOT NULL needs the DEFAULT 0 so SQLite can fill existing payment rows; without a default
      // this ALTER fails.
      SQLite.execSQL(database, "ALTER TABLE `cart_payments` ADD COLUMN `allowOverPayment` INTEGER NOT NULL DEFAULT 0");
      SQLite.execSQL(database, "ALTER TABLE `cart_payments` ADD COLUMN `maxPositiveTransactionAmount` TEXT DEFAULT NULL");
      SQLite.execSQL(database, "ALTER TABLE `cart_payments` ADD COLUMN `maxNegativeTransactionAmount` TEXT DEFAULT NULL");
   }
}
