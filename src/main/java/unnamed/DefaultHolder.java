/*
 * Abstract CredentialCallbacks subtype exposing DEFAULT_VALUE 0; loading it constructs a discarded
 * ConstantsHolder5.
 */
package unnamed;

public abstract class DefaultHolder extends CredentialCallbacks {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ConstantsHolder5(0);
    }
}
