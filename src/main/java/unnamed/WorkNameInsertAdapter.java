/*
 * Supplies the insert statement for WorkName rows and binds an entity's name and workSpecId to its
 * two placeholders in column order.
 */
package unnamed;

public final class WorkNameInsertAdapter extends we3 {
    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void a(Cursor2 statement, Object entity) {
        WorkName workName = (WorkName) entity;
        statement.bindString(1, workName.name);
        statement.bindString(2, workName.workSpecId);
    }
}
