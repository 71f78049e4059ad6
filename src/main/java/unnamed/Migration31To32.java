package unnamed;

public final class Migration31To32 extends SchemaMigration {
    public Migration31To32() {
        super(31, 32);
    }

    @Override
    public final void migrate(DeviceSession deviceSession) {
        ObjectUtils2.checkStateHolders(deviceSession, deviceSession, "ALTER TABLE `carts` ADD COLUMN `customer_medicalInformation_caregiverDOB` INTEGER DEFAULT NULL", deviceSession, "ALTER TABLE `carts` ADD COLUMN `customer_medicalInformation_hasCaregiver` INTEGER DEFAULT NULL");
    }
}
