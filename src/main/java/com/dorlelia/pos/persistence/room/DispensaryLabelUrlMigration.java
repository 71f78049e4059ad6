/*
 * Room migration from schema version 32 to 33 that adds a non-null text column url to the
 * DispensaryLabelData table, giving existing rows the column default so the NOT NULL constraint
 * holds.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class DispensaryLabelUrlMigration extends Migration {
    public DispensaryLabelUrlMigration() {
        super(32, 33);
    }

    @Override
    public void migrate(SQLiteConnection db) {
        SQLite.execSQL(db, "ALTER TABLE `DispensaryLabelData` ADD COLUMN `url` TEXT NOT NULL DEFAULT ''");
    }
}
