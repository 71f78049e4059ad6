/*
 * Adds a nullable text column, traceabilityPeriod, to the cart purchase-limit calculation errors
 * table when Room upgrades the database from version 36 to 37.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Schema 36 to 37. Existing rows get NULL in the new column.
 */
public final class CartLimitErrorTraceabilityMigration extends Migration {
    public CartLimitErrorTraceabilityMigration() {
        super(36, 37);
    }

    @Override  // unnamed.SchemaMigration
    public final void migrate(SQLiteConnection database) {
        // Fails with NullPointerException before running any SQL if no connection is given.
        database.getClass();
        String sql = "ALTER TABLE `cart_purchaseLimitCalculationErrors` ADD COLUMN `traceabilityPeriod` TEXT DEFAULT NULL";
        SQLite.execSQL(database, sql);
    }
}
