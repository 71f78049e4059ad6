/*
 * Room migration from schema version 62 to 63 that creates the
 * cart_lineItem_discount_springBigAppliedDiscount table through the SQLiteConnection API.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public class CreateSpringBigDiscountTable extends Migration {
    public CreateSpringBigDiscountTable() {
        super(62, 63);
    }

    @Override
    public void migrate(SQLiteConnection db) {
        db.getClass();
        // IF NOT EXISTS lets the step run against a database that already has the table, and the
        // composite key allows one row per line item and loyalty reward number.
        SQLite.execSQL(
            db,
            "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_springBigAppliedDiscount` (`lineItemId` TEXT NOT NULL, `loyaltyRewardNumber` INTEGER NOT NULL, `springBigDiscountId` INTEGER NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `loyaltyRewardNumber`))"
        );
    }
}
