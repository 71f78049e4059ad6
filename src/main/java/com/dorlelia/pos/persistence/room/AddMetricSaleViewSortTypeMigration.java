/*
 * Room migration from schema version 70 to 71 that adds a nullable text column
 * metricSaleViewSortType to cart_metaData, so existing rows read null.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AddMetricSaleViewSortTypeMigration extends Migration {
   public AddMetricSaleViewSortTypeMigration() {
      super(70, 71);
   }

   @Override
   public final void migrate(SQLiteConnection connection) {
      connection.getClass();
      SQLite.execSQL(connection, "ALTER TABLE `cart_metaData` ADD COLUMN `metricSaleViewSortType` TEXT DEFAULT NULL");
   }
}
