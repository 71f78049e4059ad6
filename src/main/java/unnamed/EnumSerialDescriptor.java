/*
 * Serial descriptor for an enum type whose kind is always EnumKind. Element descriptors are built
 * lazily on first use. equals matches on kind, serial name and the element names from
 * AmountDistributor.serialNames. hashCode combines the serial name with element names read through
 * ElementNameIterator.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EnumSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final SerialKind.EnumKind kind;
    public final Lazy elementDescriptors;

    public EnumSerialDescriptor(String str, final int i) {
        super(str, null, i);
        this.kind = SerialKind.EnumKind.INSTANCE;
        // The initializer receives the element count, the name and this descriptor; the array is
        // built only on the first getValue.
        this.elementDescriptors = kotlin.LazyKt.lazy(new ElementDescriptorsInitializer(i, str, this));
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The first call builds the lazy array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elementDescriptors.getValue())[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // Any SerialDescriptor of enum kind with the same name can match, not only instances of
        // this class.
        if (serialDescriptor.getKind() != SerialKind.EnumKind.INSTANCE || !serialName.equals(serialDescriptor.getSerialName())) {
            return false;
        }
        if (!Intrinsics.areEqual(AmountDistributor.serialNames(this), AmountDistributor.serialNames(serialDescriptor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = serialName.hashCode();
        ElementNameIterator iterator = new ElementNameIterator(this);
        int i = 1;
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Null names add 0. With names "A" and "B", i = (31 + hash("A")) * 31 + hash("B"), and
            // the result is nameHash * 31 + i.
            i = i * 31 + (str != null ? str.hashCode() : 0);
        }
        return hashCode * 31 + i;
    }

    // Renders as "name(element1, element2, ...)".
    @Override
    public final String toString() {
        return kotlin.collections.CollectionsKt.joinToString(new ElementNamesIterable(this, (byte) 3), ", ", serialName.concat("("), ")", null, 56);
    }
}
