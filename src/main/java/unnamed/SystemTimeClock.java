/*
 * MillisClock that reads System.currentTimeMillis on each call.
 */
package unnamed;

public class SystemTimeClock implements MillisClock {
    @Override // unnamed.MillisClock
    public final long millis() {
        return System.currentTimeMillis();
    }
}
