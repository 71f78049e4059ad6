/*
 * Lazily supplies one of three values for its owner descriptor, picked by the kind byte. Kind 0
 * gives the child serializers of the owner's generated serializer. Kind 1 gives the descriptors of
 * its type-parameter serializers, passed through AmountDistributor.fromList. Any other kind gives
 * BaseNode.combine of the owner and its j value. A missing generated serializer or array falls
 * back to OrderComposablesKt.EMPTY_SERIALIZERS or fromList(null).
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorSupplier implements Function0 {
    public final byte kind;
    public final n98 owner;

    public DescriptorSupplier(n98 descriptor, byte kind) {
        this.kind = kind;
        this.owner = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                v94 generatedSerializer = this.owner.b_4;
                KSerializer[] kSerializerArr = null;
                KSerializer[] childSerializers = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                if (childSerializers == null) {
                    return OrderComposablesKt.EMPTY_SERIALIZERS;
                }
                return childSerializers;
            case 1:
                v94 generatedSerializer2 = this.owner.b_4;
                if (generatedSerializer2 == null || (kSerializerArr = generatedSerializer2.typeParametersSerializers()) == null) {
                    return AmountDistributor.fromList(null);
                }
                // The list is sized to the array, and each type-parameter serializer adds its
                // descriptor in the same order.
                ArrayList arrayList = new ArrayList(kSerializerArr.length);
                for (KSerializer kSerializer : kSerializerArr) {
                    arrayList.add(kSerializer.getDescriptor());
                }
                return AmountDistributor.fromList(arrayList);
            default:
                // Every kind other than 0 or 1 lands here, for example kind 2.
                n98 descriptor = this.owner;
                return BaseNode.combine(descriptor, (SerialDescriptor[]) descriptor.j.getValue());
        }
    }
}
