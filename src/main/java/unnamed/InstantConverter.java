package unnamed;

import kotlin.time.jdk8.InstantConversionsJDK8Kt;

/**
 * The shrunk name the Java mappers call the standard library's java.time/kotlin.time instant
 * conversions by (kotlin.time.jdk8.InstantConversionsJDK8Kt); it hands each call on.
 */
public final class InstantConverter {
    private InstantConverter() {
    }

    public static kotlin.time.Instant toKotlinInstant(java.time.Instant instant) {
        return InstantConversionsJDK8Kt.toKotlinInstant(instant);
    }

    public static java.time.Instant toJavaInstant(kotlin.time.Instant instant) {
        return InstantConversionsJDK8Kt.toJavaInstant(instant);
    }
}
