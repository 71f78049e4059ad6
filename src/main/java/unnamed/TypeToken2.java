/*
 * Captures a type variable from its subclass's declaration and uses it as identity: equality, hash
 * and text all delegate to the captured TypeVariable.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class TypeToken2 extends TypeCapturer {
    public final TypeVariable typeVariable;

    public TypeToken2() {
        Type capture = capture();
        // Checked before the cast: the third argument is the condition, and the captured type
        // fills the %s of the message.
        Preconditions2.checkArgument(capture, "%s should be a type variable.", capture instanceof TypeVariable);
        this.typeVariable = (TypeVariable) capture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeToken2) {
            return this.typeVariable.equals(((TypeToken2) obj).typeVariable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return this.typeVariable.toString();
    }
}
