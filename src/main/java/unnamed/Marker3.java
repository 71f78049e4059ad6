/*
 * Marker interface that extends MeasureResult and adds nothing.
 */
package unnamed;

public interface Marker3 extends MeasureResult {
}
