package unnamed;

public final class AddCacheDataVersionMigration extends SchemaMigration {
   public AddCacheDataVersionMigration() {
      super(11, 12);
   }

   @Override
   public final void migrate(DeviceSession db) {
      // SQLite needs a default to add a NOT NULL column; existing rows get 0.
      OrderDisplayUtils.executeAndClose(db, "ALTER TABLE `productCacheMetaData` ADD COLUMN `cacheDataVersion` INTEGER NOT NULL DEFAULT 0");
   }
}
