/*
 * An abstract serializer factory whose private constructor lets only nested classes extend it.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public abstract class ValueFactory3 {
    private ValueFactory3() {
    }

    public abstract KSerializer create();
}
