/*
 * Models an availability state as an object carrying a text label, with five shared constants for
 * the known states. toString returns the label, so each constant prints as the name it was given.
 */
package unnamed;

public final class AvailabilityState {
    public static final AvailabilityStateCompanion COMPANION = new AvailabilityStateCompanion(0);
    public static final AvailabilityState UNKNOWN = new AvailabilityState("UNKNOWN");
    public static final AvailabilityState UNSUPPORTED = new AvailabilityState("UNSUPPORTED");
    public static final AvailabilityState UNAVAILABLE = new AvailabilityState("UNAVAILABLE");
    public static final AvailabilityState AVAILABLE = new AvailabilityState("AVAILABLE");
    public static final AvailabilityState ACTIVE = new AvailabilityState("ACTIVE");
    /**
     * Set once by the constructor and returned unchanged by toString.
     */
    public final String label;

    public AvailabilityState(String str) {
        this.label = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.label;
    }
}
