/*
 * Room migration from schema version 58 to 59 that adds a required pointsUsed text column to
 * cart_alpineIqAppliedDiscounts, with existing rows defaulting to 0.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddPointsUsedMigration extends Migration {
    public AddPointsUsedMigration() {
        super(58, 59);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.getClass();
        db.execSQL("\n            ALTER TABLE cart_alpineIqAppliedDiscounts\n            ADD COLUMN pointsUsed TEXT NOT NULL DEFAULT 0\n                ");
    }
}
