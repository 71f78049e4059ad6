/*
 * Room migration from schema version 12 to 13 that adds two nullable REAL columns to the products
 * table: a minimum and a maximum total THC percentage.
 */
package com.dorlelia.pos.persistence.room.caching;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration12To13 extends Migration {

    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(SQLiteConnection db) {
        String sql =  "ALTER TABLE `products` ADD COLUMN `minimumTotalTHCPercentage` REAL DEFAULT NULL";

        // Each ALTER TABLE adds one column, and existing rows read NULL in both new columns.
        SQLite.execSQL(db, sql);
        SQLite.execSQL(db,
                "ALTER TABLE `products` ADD COLUMN `maximumTotalTHCPercentage` REAL DEFAULT NULL");
    }
}
