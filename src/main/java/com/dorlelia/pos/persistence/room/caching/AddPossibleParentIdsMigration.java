/*
 * Room migration from schema version 10 to 11 that adds a required text column to the products
 * table; existing rows receive an empty string as the column's default.
 */
package com.dorlelia.pos.persistence.room.caching;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AddPossibleParentIdsMigration extends Migration {
    public AddPossibleParentIdsMigration() {
        super(10, 11);
    }

    @Override
    public final void migrate(SQLiteConnection session) {
        SQLite.execSQL(session, "ALTER TABLE `products` ADD COLUMN `possibleProductParentPackageIDs` TEXT NOT NULL DEFAULT ''");
    }
}
