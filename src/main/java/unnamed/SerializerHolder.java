/*
 * Holds a shared Serializer built once by DecimalConverter.create from a SerializerFactory.
 */
package unnamed;

public abstract class SerializerHolder {
    public static final Serializer serializer = DecimalConverter.create(new SerializerFactory((byte) 7));
}
