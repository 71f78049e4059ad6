/*
 * Room schema migration from version 27 to 28 that adds a nullable TEXT column named batch to the
 * cart_lineItems table, so existing rows get NULL there.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CartBatchColumnMigration extends Migration {
    public CartBatchColumnMigration() {
        super(27, 28);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("\n            ALTER TABLE cart_lineItems\n            ADD COLUMN batch TEXT\n                ");
    }
}
