package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * A migration that adds a traceability status column to the carts table.
 */
public final class Migration68To69 extends Migration {

    public Migration68To69() {
        super(68, 69);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // Throws NullPointerException for a null connection before any SQL runs.
        connection.getClass();

        String query = "ALTER TABLE `carts` ADD COLUMN `traceabilityStatus` TEXT DEFAULT NULL";

        SQLite.execSQL(connection, query);
    }
}
