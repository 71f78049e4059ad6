/*
 * Holds a full-runtime InstanceSchema, loaded by reflection when the class initializes, together
 * with one shared factory instance.
 */
package unnamed;

public final class SchemaRegistry2 {

    public static final InstanceSchema fullSchema = getSchemaForFullRuntime();

    public static final com.google.crypto.tink.shaded.protobuf.q factory = new com.google.crypto.tink.shaded.protobuf.q();

    private static InstanceSchema getSchemaForFullRuntime() {
        // Any exception, including a missing class or constructor, yields null, so fullSchema is
        // null wherever NewInstanceSchemaFull cannot be loaded.
        try {
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull");
            return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }
}
