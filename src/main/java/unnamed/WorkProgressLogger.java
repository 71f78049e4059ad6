/*
 * The static initializer builds a log tag and discards it.
 */
package unnamed;

public final class WorkProgressLogger {
    static {
        CommonUtils3.makeLogTag("WorkProgressUpdater");
    }
}
