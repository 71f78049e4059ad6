package unnamed;

import kotlin.uuid.Uuid;

/** An outlined toString step: a uuid's standard text. */
public final class UuidStrings {
    private UuidStrings() {
    }

    public static String toText(Uuid uuid) {
        return uuid.toString();
    }
}
