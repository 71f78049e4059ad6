/*
 * Returns a long reading from millis(); implementations define its source.
 */
package unnamed;

public interface MillisClock {
   long millis();
}
