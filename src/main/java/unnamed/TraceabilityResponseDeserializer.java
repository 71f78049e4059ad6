/*
 * Turns a JSON object into a TraceabilityResponse. LimitType becomes the limit type, and each
 * element of the Limits array becomes a TraceabilityAmount built from its Type, Amount and Period
 * fields. The two other lists in the response are always empty.
 */
package unnamed;

import com.dorlelia.pos.dataservices.TraceabilityAmount;
import com.dorlelia.pos.dataservices.TraceabilityResponse;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class TraceabilityResponseDeserializer implements JsonNodeDeserializer {
    @Override
    public final Object deserialize(JsonNode json, Type type, JsonReadContext context) {
        json.getClass();
        JsonObjectNode root = json.asObject();
        String limitType = root.get("LimitType").asString();
        JsonArrayNode limits = root.get("Limits").asArray();
        // Pre-sizes the list to the array's size when limits is a collection, and to 10 otherwise.
        ArrayList<TraceabilityAmount> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limits, 10));
        Iterator<JsonNode> it = ((ArrayList<JsonNode>) limits.elements).iterator();
        while (it.hasNext()) {
            JsonNode next = it.next();
            String period = next.asObject().get("Period").asString();
            // A missing value makes these getClass calls throw, so one bad element fails the whole
            // response.
            period.getClass();
            BigDecimal amount = next.asObject().get("Amount").asBigDecimal();
            amount.getClass();
            String amountType = next.asObject().get("Type").asString();
            amountType.getClass();
            // TraceabilityAmount takes type, amount and period in that order, which differs from
            // the order the fields are read.
            arrayList.add(new TraceabilityAmount(amountType, amount, period));
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        return new TraceabilityResponse(arrayList, emptyList, emptyList, limitType);
    }
}
