package unnamed;

/**
 * Moves the schema from version 58 to 59.
 */
public class AddPointsUsedMigration extends SchemaMigration {
    public AddPointsUsedMigration() {
        super(58, 59);
    }

    @Override
    public void migrate(SqlDatabase db) {
        db.getClass();
        // SQLite needs a default for NOT NULL here, so existing rows get 0.
        db.execute("\n            ALTER TABLE cart_alpineIqAppliedDiscounts\n            ADD COLUMN pointsUsed TEXT NOT NULL DEFAULT 0\n                ");
    }
}
