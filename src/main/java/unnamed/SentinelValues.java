/*
 * Holds one long constant, UNSET, set to -1 during class initialization.
 */
package unnamed;

public abstract class SentinelValues {
    public static final long UNSET;

    static {
        DurationTypeCompanion companion = DurationType.COMPANION;
        UNSET = -1L;
    }
}
