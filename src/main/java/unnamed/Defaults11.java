/*
 * Holds one int constant equal to zero; being static final, it is inlined wherever it is read.
 */
package unnamed;

public final class Defaults11 {

    public static final int DEFAULT_VALUE = 0;
}
