/*
 * Room schema step from version 33 to 34 that adds three nullable TEXT columns, one to Customer
 * and two prescription fields to carts; existing rows read NULL in each new column.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration33To34 extends Migration {
    public Migration33To34() {
        super(33, 34);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `Customer` ADD COLUMN `customerPrescriptionData` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `carts` ADD COLUMN `customer_prescription_dateWritten` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `carts` ADD COLUMN `customer_prescription_prescriberLicenseNumber` TEXT DEFAULT NULL");
    }
}
