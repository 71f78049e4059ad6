/*
 * Abstract supplier whose subclasses provide a kotlin Uuid through getUuid.
 */
package unnamed;

import kotlin.uuid.Uuid;

public abstract class UuidSource {
    public abstract Uuid getUuid();
}
