package unnamed;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import kotlin.uuid.Uuid;
import kotlin.collections.CollectionsKt;

public abstract class CartMappers {
    // Lazily created JSON encoder used by encode()
    public static final kotlin.Lazy clock = kotlin.LazyKt.lazy(new DefaultValueProvider3((byte) 4));

    /**
     * Builds one record per promotion value, in the map's iteration order; keys are ignored and
     * every record repeats the same cart id. An empty map gives an empty list.
     */
    public static final ArrayList toRecords(Uuid cartId, Map promotions) {
        Collection values = promotions.values();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            SpanEntry spanEntry = (SpanEntry) it.next();
            long mostSignificantBits = cartId.getMostSignificantBits();
            long leastSignificantBits = cartId.getLeastSignificantBits();
            // Copies the two 64-bit halves, so the java.util.UUID holds the same value as the
            // Kotlin Uuid.
            UUID uuid = new UUID(mostSignificantBits, leastSignificantBits);
            String name = spanEntry.name;
            Uuid uuid2 = spanEntry.promotionId;
            long mostSignificantBits2 = uuid2.getMostSignificantBits();
            long leastSignificantBits2 = uuid2.getLeastSignificantBits();
            list.add(new V2PromotionDetailEntity(uuid, name, new UUID(mostSignificantBits2, leastSignificantBits2), spanEntry.numberOfTimesApplied, spanEntry.type));
        }
        return list;
    }

    /**
     * Converts the batch to DTOs, keeping span and scan order, and serialises them with the shared
     * encoder.
     */
    public static final String encode(TraceBatch traceBatch) {
        int version = traceBatch.header.version;
        String label = traceBatch.header.label;
        boolean complete = traceBatch.complete;
        Iterable iterable = traceBatch.spans;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SpanData spanData = (SpanData) it.next();
            LineItem3 lineItem3 = spanData.lineItem;
            // toPlainString avoids exponent notation: a price of 1E+2 is written as "100", not
            // "1E+2".
            LineItemDto lineItemDto = new LineItemDto(lineItem3.id.toString(), lineItem3.sku, lineItem3.name, lineItem3.brand, lineItem3.category, CartMappers.toQuantityDto(lineItem3.quantity), DecimalConverter.toBigDecimal(lineItem3.price.amount).toPlainString());
            Iterable iterable2 = spanData.scans;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                ScanToConfirmScan scanToConfirmScan = (ScanToConfirmScan) it2.next();
                arrayList2.add(new ScanToConfirmScanDto(scanToConfirmScan.scannedAt, scanToConfirmScan.rawScannedData, scanToConfirmScan.scanDataType, scanToConfirmScan.unitNumber, scanToConfirmScan.matchType));
            }
            ScanToConfirmSkip scanToConfirmSkip = spanData.skip;
            // A missing skip stays null in the payload. The source is written by enum constant
            // name, so renaming a constant changes the JSON.
            ScanToConfirmSkip2 skipPayload = scanToConfirmSkip != null ? new ScanToConfirmSkip2(scanToConfirmSkip.skippedAt, scanToConfirmSkip.source.name(), CartMappers.toQuantityDto(scanToConfirmSkip.skippedQuantity)) : null;
            arrayList.add(new SpanPayload(lineItemDto, arrayList2, skipPayload));
        }
        return ((JsonCodec) clock.getValue()).encode(new BatchPayload(version, label, complete, arrayList));
    }
}
