/*
 * Upgrades the Room schema from version 67 to 68 by adding order fulfillment notes and timeslot
 * text columns to the cart_metaData table.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class CartOrderFulfillmentMigration extends Migration {
    public CartOrderFulfillmentMigration() {
        // Room applies this migration for the step from database version 67 to 68.
        super(67, 68);
    }

    @Override
    public void migrate(SQLiteConnection db) {
        // Both columns are nullable, so existing cart rows read them as NULL.
        SQLite.execSQL(db, "ALTER TABLE `cart_metaData` ADD COLUMN `orderFulfillment_notes` TEXT DEFAULT NULL");
        SQLite.execSQL(db, "ALTER TABLE `cart_metaData` ADD COLUMN `orderFulfillment_timeslot` TEXT DEFAULT NULL");
    }
}
