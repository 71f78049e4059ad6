/*
 * Configures CoroutineRunner with a ClassHandle for UuidValue and adds no behaviour of its own.
 */
package unnamed;

public final class UuidValueTypeSerializer extends CoroutineRunner {
    public UuidValueTypeSerializer() {
        super(new ClassHandle(UuidValue.class));
    }
}
