/*
 * Status object whose text form is always healthy().
 */
package unnamed;

public class HealthyMarker {

    @Override
    public final String toString() {
        return "healthy()";
    }
}
