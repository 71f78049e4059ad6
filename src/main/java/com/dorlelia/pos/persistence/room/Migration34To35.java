/*
 * Upgrades the database from version 34 to 35 by dropping the Customer table, then runs the spec's
 * post-migrate hook on the same connection.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration34To35 extends Migration {
    public final POSRoomDatabase.SecondAutoMigrationSpec dbCallback;

    public Migration34To35() {
        super(34, 35);
        this.dbCallback = new POSRoomDatabase.SecondAutoMigrationSpec();
    }

    @Override
    public final void migrate(SQLiteConnection session) {
        // Without IF EXISTS, Customer must exist at version 34; all its rows are lost.
        SQLite.execSQL(session, "DROP TABLE `Customer`");
        this.dbCallback.onPostMigrate(session);
    }
}
