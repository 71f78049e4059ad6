/*
 * Room schema migration from version 31 to 32 that adds the nullable INTEGER columns
 * `customer_medicalInformation_caregiverDOB` and `customer_medicalInformation_hasCaregiver` to the
 * `carts` table.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration31To32 extends Migration {
    public Migration31To32() {
        super(31, 32);
    }

    @Override
    public final void migrate(SQLiteConnection deviceSession) {
        // Rows already in `carts` get NULL in both new columns. SQLite's ALTER TABLE adds only one
        // column per statement, so each column needs its own call.
        SQLite.execSQL(deviceSession, "ALTER TABLE `carts` ADD COLUMN `customer_medicalInformation_caregiverDOB` INTEGER DEFAULT NULL");
        SQLite.execSQL(deviceSession, "ALTER TABLE `carts` ADD COLUMN `customer_medicalInformation_hasCaregiver` INTEGER DEFAULT NULL");
    }
}
