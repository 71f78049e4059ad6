/*
 * Room migration from schema 55 to 56 that adds two text columns to DispensaryLabelData, each
 * defaulting to an empty string.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class DispensaryLabelMigration extends Migration {
    public DispensaryLabelMigration() {
        super(55, 56);
    }

    @Override
    public final void migrate(SQLiteConnection db) {
        SQLite.execSQL(db, "ALTER TABLE `DispensaryLabelData` ADD COLUMN `totalThcPercent` TEXT DEFAULT ''");
        // Existing rows take the empty default, since SQLite will not add a NOT NULL column
        // without a non-null default.
        SQLite.execSQL(db, "ALTER TABLE `DispensaryLabelData` ADD COLUMN `totalThcMg` TEXT NOT NULL DEFAULT ''");
    }
}
