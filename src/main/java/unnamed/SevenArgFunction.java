/*
 * Function type taking seven untyped arguments and returning an untyped result.
 */
package unnamed;

public interface SevenArgFunction extends ScannerBase {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
