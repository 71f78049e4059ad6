/*
 * Single-method interface turning measurements and a list position into a long.
 */
package unnamed;

public interface LongMeasurer {
    long invoke(InputCursor measurements, int listPosition);
}
