/*
 * Maps a UuidKey to the string form of its uuid; any other input fails at the cast.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidToStringMapper
implements kotlin.jvm.functions.Function1 {
    public static final UuidToStringMapper INSTANCE = new UuidToStringMapper();

    @Override
    public final Object invoke(Object object) {
        Uuid uuid = ((UuidKey) object).uuid;
        return uuid.toString();
    }
}
