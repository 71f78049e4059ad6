package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * ChainedOperation's error mapping of an updated line's stock check (marker 10): the first product
 * short of stock, a (ProductUuidKey, ProductName) pair, becomes the update's NotEnoughStock.
 */
public final class pfb implements Function1<Object, Object> {
    private final byte marker;

    public pfb(byte marker) {
        this.marker = marker;
    }

    @Override
    public Object invoke(Object error) {
        Pair shortOf = (Pair) error;
        return new NotEnoughStock(((ProductUuidKey) shortOf.getFirst()).uuid, ((ProductName) shortOf.getSecond()).name);
    }
}
