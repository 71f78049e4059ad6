package unnamed;

/**
 * A migration that adds a traceability status column to the carts table.
 */
public final class Migration68To69 extends SchemaMigration {

    public Migration68To69() {
        super(68, 69);
    }

    @Override
    public void migrate(DeviceSession connection) {
        // Throws NullPointerException for a null connection before any SQL runs.
        connection.getClass();

        String query = "ALTER TABLE `carts` ADD COLUMN `traceabilityStatus` TEXT DEFAULT NULL";

        OrderDisplayUtils.executeAndClose(connection, query);
    }
}
