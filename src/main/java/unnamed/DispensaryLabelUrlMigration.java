package unnamed;

public final class DispensaryLabelUrlMigration extends st6 {
    public DispensaryLabelUrlMigration() {
        super(32, 33);
    }

    @Override
    public void a(me9 db) {
        // NOT NULL needs the empty default so that existing rows get a value.
        em7.s(db, "ALTER TABLE `DispensaryLabelData` ADD COLUMN `url` TEXT NOT NULL DEFAULT ''");
    }
}
