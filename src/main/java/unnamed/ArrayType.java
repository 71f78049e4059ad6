/*
 * Names an array type after its element descriptor: the descriptor's a() result plus "Array", so
 * "Int" gives "IntArray".
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayType extends TypeBase {
    public final String name;

    public ArrayType(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        this.name = serialDescriptor.a() + "Array";
    }

    @Override
    public final String a() {
        return this.name;
    }
}
