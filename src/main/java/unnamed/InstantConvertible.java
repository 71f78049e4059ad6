/*
 * Contract for any type that can produce a kotlin.time Instant.
 */
package unnamed;

import kotlin.time.Instant;

public interface InstantConvertible {
   Instant toInstant();
}
