/*
 * Describes one versioned, named schema step that applies itself through a SqlBinder.
 */
package unnamed;

public interface SchemaStep {
    int version();

    String name();

    void apply(SqlBinder binder);
}
