/*
 * Holds the PerfLogger instance obtained once from PerfLogger.getInstance when the class loads.
 */
package unnamed;

public final class DefaultConfig3 {
    public static final PerfLogger DEFAULT = PerfLogger.getInstance();
}
