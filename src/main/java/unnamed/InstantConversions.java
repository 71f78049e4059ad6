package unnamed;

/** A stored java.time moment as the Kotlin moment the domain holds. */
public final class InstantConversions {
    private InstantConversions() {
    }

    public static kotlin.time.Instant toKotlinInstant(java.time.Instant instant) {
        return kotlin.time.Instant.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }
}
