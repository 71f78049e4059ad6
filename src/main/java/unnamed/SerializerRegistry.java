/*
 * Builds a read-only map once, at class load, from Kotlin classes to their built-in serializers.
 * It covers primitives, their arrays, unsigned types, Unit and Void. The map is filled through a
 * MapBuilder and frozen with build(), so later code only reads it. Types that may be absent at
 * runtime are added in separate try blocks. A missing class then drops only its own entry instead
 * of failing class initialization.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.Unit;

public abstract class SerializerRegistry {
    /**
     * Keyed by KClass; a type that is not listed has no entry, so a lookup for it returns null.
     */
    public static final Map serializers;

    static {
        MapBuilder builder = new MapBuilder<>();
        // Each scalar type is registered next to its array form, which uses the library's built-in
        // array serializer rather than a local instance.
        builder.put(KClasses.of(String.class), StringTypeSerializer.INSTANCE);
        builder.put(KClasses.of(char.class), CharTypeSerializer.INSTANCE);
        builder.put(KClasses.of(char[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.CharArraySerializer());
        builder.put(KClasses.of(double.class), DoubleTypeSerializer.INSTANCE);
        builder.put(KClasses.of(double[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.DoubleArraySerializer());
        builder.put(KClasses.of(float.class), FloatTypeSerializer.INSTANCE);
        builder.put(KClasses.of(float[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.FloatArraySerializer());
        builder.put(KClasses.of(long.class), LongTypeSerializer.INSTANCE);
        builder.put(KClasses.of(long[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.LongArraySerializer());
        // Unsigned scalars are keyed by their value classes and use the local unsigned
        // serializers.
        builder.put(KClasses.of(ULongValue.class), ULongTypeSerializer.INSTANCE);
        builder.put(KClasses.of(int.class), IntTypeSerializer.INSTANCE);
        builder.put(KClasses.of(int[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.IntArraySerializer());
        builder.put(KClasses.of(UIntValue.class), UIntTypeSerializer.INSTANCE);
        builder.put(KClasses.of(short.class), ShortTypeSerializer.INSTANCE);
        builder.put(KClasses.of(short[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.ShortArraySerializer());
        builder.put(KClasses.of(UShortValue.class), UShortTypeSerializer.INSTANCE);
        builder.put(KClasses.of(byte.class), ByteTypeSerializer.INSTANCE);
        builder.put(KClasses.of(byte[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());
        builder.put(KClasses.of(UByteValue.class), UByteTypeSerializer.INSTANCE);
        builder.put(KClasses.of(boolean.class), BooleanTypeSerializer.INSTANCE);
        builder.put(KClasses.of(boolean[].class), kotlinx.serialization.builtins.BuiltinSerializersKt.BooleanArraySerializer());
        // Entries for Unit and Void let lookups for these no-value types succeed too.
        builder.put(KClasses.of(Unit.class), UnitTypeSerializer.INSTANCE);
        builder.put(KClasses.of(Void.class), VoidTypeSerializer.INSTANCE);
        // Optional types: skipped when the class is not available at runtime
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // A NoClassDefFoundError while resolving DurationValue is caught, which leaves
            // durations out of the map.
            builder.put(KClasses.of(DurationValue.class), DurationTypeSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The unsigned array serializers follow the same pattern, with one guarded put per
            // type.
            builder.put(KClasses.of(ULongArrayValue.class), kotlinx.serialization.builtins.BuiltinSerializersKt.ULongArraySerializer());
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(KClasses.of(UIntArrayValue.class), kotlinx.serialization.builtins.BuiltinSerializersKt.UIntArraySerializer());
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(KClasses.of(UShortArrayValue.class), kotlinx.serialization.builtins.BuiltinSerializersKt.UShortArraySerializer());
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(KClasses.of(UByteArrayValue.class), kotlinx.serialization.builtins.BuiltinSerializersKt.UByteArraySerializer());
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Uuid and Instant are optional too; if either class is unavailable, its serializer is
            // not registered.
            builder.put(KClasses.of(Uuid.class), UuidTypeSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(KClasses.of(Instant.class), InstantTypeSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
        // build() seals the builder, so the map can no longer be changed through it.
        serializers = builder.build();
    }
}
