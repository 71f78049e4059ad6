/*
 * Room migration that adds a nullable TEXT tip column to the cart_payments table when a version 66
 * database is opened by version 67 code.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import org.jetbrains.annotations.NotNull;

public final class AddTipMigration extends Migration {
    /**
     * Upgrades schema 66 to 67; existing rows get a null tip.
     */
    public AddTipMigration() {
        super(66, 67);
    }

    @Override
    public final void migrate(@NotNull SQLiteConnection database) {
        // Fails with NullPointerException before any SQL runs if the connection is null.
        database.getClass();
        SQLite.execSQL(database, "ALTER TABLE `cart_payments` ADD COLUMN `tip` TEXT DEFAULT NULL");
    }
}
