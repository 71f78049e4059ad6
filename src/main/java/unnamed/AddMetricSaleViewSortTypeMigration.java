package unnamed;

public final class AddMetricSaleViewSortTypeMigration extends SchemaMigration {
   public AddMetricSaleViewSortTypeMigration() {
      // Moves the schema from version 70 to 71. Existing rows get NULL in the new column.
      super(70, 71);
   }

   @Override
   public final void migrate(DeviceSession connection) {
      connection.getClass();
      OrderDisplayUtils.executeAndClose(connection, "ALTER TABLE `cart_metaData` ADD COLUMN `metricSaleViewSortType` TEXT DEFAULT NULL");
   }
}
