package unnamed;

public final class Migration12To13 extends SchemaMigration {

    /**
     * Upgrades version 12 to 13 by adding two nullable REAL columns to products. Existing rows get
     * NULL.
     */
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(DeviceSession db) {
        String sql =  "ALTER TABLE `products` ADD COLUMN `minimumTotalTHCPercentage` REAL DEFAULT NULL";

        MigrationSql.execSqlPair(db, db, sql, db,
                "ALTER TABLE `products` ADD COLUMN `maximumTotalTHCPercentage` REAL DEFAULT NULL");
    }
}
