package unnamed;

/**
 * Moves the schema from 35 to 36 by only adding columns, so existing rows keep their data. They
 * get NULL in each new column, or 0 in allowOverPayment.
 */
public final class CartMigration35To36 extends SchemaMigration {
   public CartMigration35To36() {
      super(35, 36);
   }

   @Override
   public final void migrate(DeviceSession database) {
      // SQLite's ADD COLUMN adds one column per statement, so each column gets its own statement.
      SqlStatements.executePair(database, database, "ALTER TABLE `carts` ADD COLUMN `customer_email` TEXT DEFAULT NULL", database,
         "ALTER TABLE `cart_catalog_item_details` ADD COLUMN `sku` TEXT DEFAULT NULL");
      SqlRunner.execute(database, "ALTER TABLE `cart_catalog_item_details` ADD COLUMN `netWeightUnit` TEXT DEFAULT NULL");
      SqlRunner.execute(database, "ALTER TABLE `cart_catalog_item_details` ADD COLUMN `netWeightAmount` TEXT DEFAULT NULL");
      // SQLite requires a non-null default when adding a NOT NULL column, which DEFAULT 0
      // provides.
      SqlRunner.execute(database, "ALTER TABLE `cart_payments` ADD COLUMN `allowOverPayment` INTEGER NOT NULL DEFAULT 0");
      SqlRunner.execute(database, "ALTER TABLE `cart_payments` ADD COLUMN `maxPositiveTransactionAmount` TEXT DEFAULT NULL");
      SqlRunner.execute(database, "ALTER TABLE `cart_payments` ADD COLUMN `maxNegativeTransactionAmount` TEXT DEFAULT NULL");
   }
}
