/*
 * Room migration from schema version 11 to 12 that adds a non-null integer cacheDataVersion column
 * to productCacheMetaData; existing rows get 0.
 */
package com.dorlelia.pos.persistence.room.caching;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AddCacheDataVersionMigration extends Migration {
   public AddCacheDataVersionMigration() {
      super(11, 12);
   }

   @Override
   public final void migrate(SQLiteConnection db) {
      SQLite.execSQL(db, "ALTER TABLE `productCacheMetaData` ADD COLUMN `cacheDataVersion` INTEGER NOT NULL DEFAULT 0");
   }
}
