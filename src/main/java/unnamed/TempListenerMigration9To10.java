package unnamed;

public final class TempListenerMigration9To10 extends SchemaMigration {
    public TempListenerMigration9To10() {
        super(9, 10);
    }

    @Override
    public final void migrate(DeviceSession deviceSession) {
        // IF NOT EXISTS lets this step run even when the table is already there.
        OrderDisplayUtils.executeAndClose(deviceSession, "CREATE TABLE IF NOT EXISTS `TempListener` (`Id` INTEGER, PRIMARY KEY(`Id`))");
    }
}
