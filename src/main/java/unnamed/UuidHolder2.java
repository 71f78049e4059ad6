/*
 * Wraps one UUID in a final public field; equality stays Object identity.
 */
package unnamed;

import java.util.UUID;

public final class UuidHolder2 {

    public final UUID uuid;

    public UuidHolder2(UUID uuid) {
        this.uuid = uuid;
    }
}
