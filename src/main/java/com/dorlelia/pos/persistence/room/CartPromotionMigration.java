/*
 * Room migration from schema version 52 to 53 that only adds two tables: promotions applied to
 * each cart with their application count, and per-line-item promotion discounts keyed by line item
 * and index, with the amount stored as text.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class CartPromotionMigration extends Migration {

    public CartPromotionMigration() {
        super(52, 53);
    }

    @Override
    public final void migrate(SQLiteConnection persistence) {

        // IF NOT EXISTS lets this step run again without failing when the table is already
        // present.
        SQLite.execSQL(persistence, "CREATE TABLE IF NOT EXISTS `cart_promotion_details_2` (`cartId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `numberOfTimesApplied` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `promotionId`))");
        SQLite.execSQL(persistence, "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_promotions` (`lineItemId` TEXT NOT NULL, `index` INTEGER NOT NULL, `promotionId` TEXT NOT NULL, `discountAmount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `index`))");
    }
}
