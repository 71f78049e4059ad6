package unnamed;

import kotlin.uuid.Uuid;

public final class UuidMapper implements UnaryFunction {
    public static final UuidMapper INSTANCE = new UuidMapper();

    @Override
    public final Object invoke(Object data) {
        Uuid uuid = ((UuidHolder) data).uuid;
        return new CustomerAccount3(uuid);
    }
}
