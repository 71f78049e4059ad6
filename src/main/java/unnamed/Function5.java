/*
 * Declares a five-argument function taking and returning untyped objects.
 */
package unnamed;

public interface Function5 extends ScannerBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
