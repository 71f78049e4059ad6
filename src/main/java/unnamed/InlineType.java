/*
 * kotlinx.serialization descriptor subtype whose constructor fixes inlineFlag to true, so isInline
 * always returns true. Equality is structural, while the hash is the inherited hash multiplied by
 * 31.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InlineType extends n98 {
    public final boolean inlineFlag;

    public InlineType(String serialName, GeneratedCoder provider) {
        super(serialName, provider, 1);
        this.inlineFlag = true;
    }

    /**
     * Equality requires, in order, an InlineType, a_4 equal to the other's a(), an inline other,
     * equal arrays from both j values, c equal to the other's f(), and fi5.b true for a() and for
     * e() of each pair of i(index) results; any failed test returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InlineType) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                String otherName = serialDescriptor.a();
                if (a_4.equals(otherName)) {
                    InlineType that = (InlineType) obj;
                    if (that.inlineFlag && Arrays.equals((SerialDescriptor[]) this.j.getValue(), (SerialDescriptor[]) that.j.getValue())) {
                        int otherCount = serialDescriptor.f();
                        int count = this.c;
                        if (count == otherCount) {
                            for (int index = 0; index < count; index++) {
                                if (!fi5.b(i(index).a(), serialDescriptor.i(index).a()) || !fi5.b(i(index).e(), serialDescriptor.i(index).e())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An inherited hash of 7 gives 217.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
