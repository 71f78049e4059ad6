package unnamed;

import java.util.UUID;
import kotlin.uuid.Uuid;

/** A stored java UUID as the Kotlin Uuid the domain holds (the most significant bits given, as the compiled callers pass them). */
public final class UuidConverter {
    private UuidConverter() {
    }

    public static Uuid toKotlinUuid(UUID uuid, long mostSignificantBits) {
        return Uuid.Companion.fromLongs(mostSignificantBits, uuid.getLeastSignificantBits());
    }
}
