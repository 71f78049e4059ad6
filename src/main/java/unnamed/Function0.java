/*
 * Declares a callable that takes no arguments and returns an Object.
 */
package unnamed;

public interface Function0 extends ScannerBase {

    Object invoke();
}
