/*
 * Single-method contract that maps an xaa.t0 value to a long.
 */
package unnamed;

public interface LongResolver {
    long resolve(xaa.t0 input);
}
