package unnamed;

public final class Migration33To34 extends SchemaMigration {
    public Migration33To34() {
        super(33, 34);
    }

    @Override
    public void migrate(DeviceSession connection) {
        // Adds nullable TEXT columns, one to Customer and two to carts with the next line;
        // existing rows read NULL.
        ObjectUtils2.checkStateHolders(connection, connection, "ALTER TABLE `Customer` ADD COLUMN `customerPrescriptionData` TEXT DEFAULT NULL", connection, "ALTER TABLE `carts` ADD COLUMN `customer_prescription_dateWritten` TEXT DEFAULT NULL");
        OrderDisplayUtils.executeAndClose(connection, "ALTER TABLE `carts` ADD COLUMN `customer_prescription_prescriberLicenseNumber` TEXT DEFAULT NULL");
    }
}
