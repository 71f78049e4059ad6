/*
 * A schema migration between versions 22 and 23. It adds a nullable TEXT column trace_tag to the
 * WorkSpec table with default NULL, so existing rows get NULL. The statement is executed and
 * closed through OrderDisplayUtils.
 */
package unnamed;

public final class WorkSpecTraceTagMigration extends SchemaMigration {

    @Override
    public final void migrate(DeviceSession database) {
        OrderDisplayUtils.executeAndClose(database, "ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
    public WorkSpecTraceTagMigration() {
        super(22, 23);
    }
}
