package unnamed;

/**
 * Schema 36 to 37. Existing rows get NULL in the new column.
 */
public final class CartLimitErrorTraceabilityMigration extends SchemaMigration {
    public CartLimitErrorTraceabilityMigration() {
        super(36, 37);
    }

    @Override  // unnamed.SchemaMigration
    public final void migrate(DeviceSession database) {
        database.getClass();
        String sql = "ALTER TABLE `cart_purchaseLimitCalculationErrors` ADD COLUMN `traceabilityPeriod` TEXT DEFAULT NULL";
        OrderDisplayUtils.executeAndClose(database, sql);
    }
}
