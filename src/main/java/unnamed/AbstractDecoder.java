/*
 * Base decoder in which each per-element read ignores the descriptor and index and forwards to the
 * matching single-value read, so a subclass overrides readInt, readString and the like only for
 * the kinds it supports. Any single-value read it leaves alone throws a SerializationException
 * naming the runtime class. beginStructure returns this same object, so nested structures are read
 * through one instance at one stream position, and endStructure does nothing.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder {
    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        // Returning this means a nested structure shares all state with its parent. A subclass
        // that must track nesting has to override both this method and endStructure.
        return this;
    }

    @Override
    public final Decoder readInlineElement(StructureDescriptor serialDescriptor, int i) {
        // Looks up the element's own descriptor at index i and passes it to withReadOptions, which
        // by default also returns this.
        return withReadOptions(serialDescriptor.getElementDescriptor(i));
    }

    @Override
    public final boolean readBooleanElement(SerialDescriptor descriptor, int index) {
        // The descriptor and index are dropped here and in the other element reads, so values come
        // back in the order the subclass produces them. Callers must ask for elements in that
        // order.
        return readBoolean();
    }

    @Override
    public final byte readByteElement(StructureDescriptor descriptor, int index) {
        return readByte();
    }

    @Override
    public final char readCharElement(StructureDescriptor descriptor, int index) {
        return readChar();
    }

    @Override
    public final double readDoubleElement(StructureDescriptor descriptor, int index) {
        return readDouble();
    }

    @Override
    public final short readShortElement(StructureDescriptor descriptor, int index) {
        return readShort();
    }

    @Override
    public final float readFloatElement(StructureDescriptor descriptor, int index) {
        return readFloat();
    }

    @Override
    public final long readLongElement(SerialDescriptor descriptor, int index) {
        return readLong();
    }

    @Override
    public final void initMarkers() {
        int marker = Markers.value;
    }

    @Override
    public final int readIntElement(SerialDescriptor descriptor, int index) {
        return readInt();
    }

    @Override
    public final String readStringElement(SerialDescriptor descriptor, int index) {
        return readString();
    }

    @Override
    public Object readObjectElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object obj) {
        return readObject(deserializer);
    }

    @Override
    public int readTag(SerialDescriptor descriptor) {
        throwUntyped();
        // throwUntyped always throws, so this statement is never reached. It only gives the
        // non-void method an ending the language accepts.
        throw null;
    }

    @Override
    public Object readObject(KSerializer kSerializer) {
        // The serializer drives decoding by calling back into this decoder's read methods.
        return kSerializer.deserialize(this);
    }

    @Override
    public final Object readNullableObjectElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object obj) {
        // Because isPacked returns true here, the element is decoded even for a non-nullable
        // serializer. A subclass whose isPacked returns false gets null for such a serializer, and
        // no read method is called.
        if (deserializer.getDescriptor().isNullable() || isPacked()) {
            return readObject(deserializer);
        }
        return null;
    }

    @Override
    public boolean isPacked() {
        return true;
    }

    @Override
    public boolean readBoolean() {
        throwUntyped();
        throw null;
    }

    @Override
    public byte readByte() {
        throwUntyped();
        throw null;
    }

    @Override
    public char readChar() {
        throwUntyped();
        throw null;
    }

    @Override
    public double readDouble() {
        throwUntyped();
        throw null;
    }

    @Override
    public float readFloat() {
        throwUntyped();
        throw null;
    }

    @Override
    public int readInt() {
        throwUntyped();
        throw null;
    }

    @Override
    public long readLong() {
        throwUntyped();
        throw null;
    }

    public short readShort() {
        throwUntyped();
        throw null;
    }

    @Override
    public String readString() {
        throwUntyped();
        throw null;
    }

    public final void throwUntyped() {
        // The message names the runtime Kotlin class, so a subclass that lacks an override shows
        // up under its own name.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public Decoder withReadOptions(SerialDescriptor serialDescriptor) {
        return this;
    }
}
