/*
 * Holds one UUID; the second constructor ignores its int argument.
 */
package unnamed;

import java.util.UUID;

public final class UuidWrapper {
    public final UUID uuid;

    public UuidWrapper(UUID uuid) {
        this.uuid = uuid;
    }

    public UuidWrapper(UUID uuid, int i) {
        this.uuid = uuid;
    }
}
