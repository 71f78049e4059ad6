/*
 * One function object with four behaviors chosen by kind, all reading the same map. Kind 0 turns a
 * pair of product key and line item into a pair of product and line item, or null when the key has
 * no product; kind 1 tests a CaptureResultData against allowed values per CaptureResult key; kind
 * 2 and every other kind look up a line item's product through HashUtil.requireValue.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.uuid.Uuid;

public final class ResultLookup implements g74 {
    public final Map lookup;
    public final byte kind;

    public ResultLookup(Map lookup, byte kind) {
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Pair pair = (Pair) obj;
                ProductUuidKey productUuid = (ProductUuidKey) pair.component1();
                Uuid lineItemUuid = productUuid.uuid;
                LineItem3 lineItem = (LineItem3) pair.component2();
                Map map = this.lookup;
                ProductFull product = (ProductFull) map.get(productUuid);
                // A key with no product yields null instead of a pair; the line item is passed
                // through unchanged.
                if (product != null) {
                    return new Pair(product, lineItem);
                }
                return null;
            }
            case 1: {
                CaptureResultData capture = (CaptureResultData) obj;
                Map map2 = this.lookup;
                // every key must hold one of the accepted values
                for (Object item : map2.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List expected = (List) entry.getValue();
                    // CollectionsKt.contains compares with equals, so a value matches when it
                    // equals any element of the list.
                    if (!kotlin.collections.CollectionsKt.contains(expected,capture.get(key))) {
                        // The first key whose captured value is not in its list rejects the
                        // capture; an empty map accepts every capture.
                        return false;
                    }
                }
                return true;
            }
            case 2: {
                LineItem3 lineItem = (LineItem3) obj;
                Map map = this.lookup;
                return (ProductFull) HashUtil.requireValue(lineItem.getProductKey(), map);
            }
            // Same lookup as kind 2, so kind 2 and any other value behave alike.
            default: {
                LineItem3 lineItem = (LineItem3) obj;
                Map map = this.lookup;
                return (ProductFull) HashUtil.requireValue(lineItem.getProductKey(), map);
            }
        }
    }
}
