/*
 * Room insertion adapter for Dependency rows: createQuery supplies the statement and bind fills
 * its two placeholders from one entity.
 */
package unnamed;

public final class DependencyInsertAdapter extends EntityInsertionAdapter
{
    @Override
    public void bind(Cursor2 statement, Object entity) {
        Dependency dependency = (Dependency) entity;
        statement.getClass();
        dependency.getClass();
        // Placeholder indexes start at 1 and follow the column order in createQuery.
        statement.bindString(1, dependency.workSpecId);
        statement.bindString(2, dependency.prerequisiteId);
    }

    @Override
    public String createQuery()
    {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }
}
