package unnamed;

/**
 * Moves the schema from version 27 to 28. Existing cart_lineItems rows get NULL for batch.
 */
public final class CartBatchColumnMigration extends SchemaMigration {
    public CartBatchColumnMigration() {
        super(27, 28);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        database.execSQL("\n            ALTER TABLE cart_lineItems\n            ADD COLUMN batch TEXT\n                ");
    }
}
