/*
 * Room migration from schema version 64 to 65 that adds a nullable text column,
 * metricSaleViewType, to the cart_metaData table.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class CartMetadataMigration extends Migration {

    public CartMetadataMigration() {
        super(64, 65);
    }

    @Override
    public final void migrate(SQLiteConnection deviceSession) {
        deviceSession.getClass();
        // Existing rows get NULL for the new column, so no data has to be copied.
        SQLite.execSQL(deviceSession, "ALTER TABLE `cart_metaData` ADD COLUMN `metricSaleViewType` TEXT DEFAULT NULL");
    }
}
