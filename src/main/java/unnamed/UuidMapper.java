/*
 * A stateless singleton function that turns a UuidHolder into a new CustomerAccount3 built from
 * its uuid. Any other input type throws ClassCastException.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class UuidMapper implements Function1 {
    public static final UuidMapper INSTANCE = new UuidMapper();

    @Override
    public final Object invoke(Object data) {
        Uuid uuid = ((UuidHolder) data).uuid;
        return new CustomerAccount3(uuid);
    }
}
