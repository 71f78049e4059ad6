/*
 * Room migration from schema version 9 to 10 that adds a TempListener table with a single integer
 * primary key column Id, and skips creation if the table already exists.
 */
package com.dorlelia.pos.persistence.room.caching;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class TempListenerMigration9To10 extends Migration {
    public TempListenerMigration9To10() {
        super(9, 10);
    }

    @Override
    public final void migrate(SQLiteConnection deviceSession) {
        SQLite.execSQL(deviceSession, "CREATE TABLE IF NOT EXISTS `TempListener` (`Id` INTEGER, PRIMARY KEY(`Id`))");
    }
}
