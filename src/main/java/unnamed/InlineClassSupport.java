/*
 * At class load, collects the descriptors of the four unsigned serializers (int, long, byte,
 * short) into a set, then answers whether a given descriptor is both inline and in that set.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineClassSupport {
    public static final Set SUPPORTED_INLINE_TYPES;

    static {
        UnsignedInt.Companion.getClass();
        UnsignedIntSerializer.INSTANCE.getClass();
        UnsignedLong.Companion.getClass();
        UnsignedLongSerializer.INSTANCE.getClass();
        UnsignedByte.Companion.getClass();
        UnsignedByteSerializer.INSTANCE.getClass();
        UnsignedShort.Companion.getClass();
        UnsignedShortSerializer.INSTANCE.getClass();
        SUPPORTED_INLINE_TYPES = ArrayConverter.setOf(new SerialDescriptor[]{
                UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor,
                UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor
        });
    }

    /**
     * A null descriptor throws at getClass; an inline descriptor outside the set, or a listed one
     * that is not inline, gives false.
     */
    public static final boolean isSupportedInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return descriptor.isInline() && SUPPORTED_INLINE_TYPES.contains(descriptor);
    }
}
