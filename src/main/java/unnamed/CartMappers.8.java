package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.LoyaltyValue;
import net.elrozo.domain.cart.models.SaleSortType;
import net.elrozo.domain.cart.models.SaleUIStateForMetrics;
import net.elrozo.domain.cart.models.ScanToConfirmSkipSource;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

// Mapping code that turns cart metadata, fulfilment, scan and loyalty records into their domain forms.
public abstract class CartMappers {
    // Codec used to decode the scan-to-confirm metrics JSON.
    public static final Lazy JSON_CODEC = kotlin.LazyKt.lazy(new DefaultValueProvider3((byte) 4));

    /**
     * Maps one stored cart metadata row to its domain event by its type string. A type not listed
     * here returns null. A ScanToConfirmMetrics row also returns null when its JSON is absent or
     * cannot be mapped. Timestamps are epoch milliseconds, placed in the given offset.
     */
    public static final AbstractUtility toDomainEvent(CartMetaDataEntity receiver, ZoneOffset zoneOffset) {
        AbstractUtility abstractUtility = null;
        switch (receiver.type) {
            case "SaleMetrics":
                String str = receiver.uiState;
                // A null or unrecognised UI state falls back to ComposeGrid rather than failing,
                // so older or unknown values still load.
                SaleUIStateForMetrics saleUIStateForMetrics = str != null ? Objects.equals(str, "Grid") ? SaleUIStateForMetrics.Grid : Objects.equals(str, "List") ? SaleUIStateForMetrics.List : Objects.equals(str, "ComposeGrid") ? SaleUIStateForMetrics.ComposeGrid : Objects.equals(str, "ComposeList") ? SaleUIStateForMetrics.ComposeList : SaleUIStateForMetrics.ComposeGrid : SaleUIStateForMetrics.ComposeGrid;
                String str2 = receiver.sortType;
                // A null or unrecognised sort type falls back to NameDesc. Matching is exact and
                // case-sensitive, so "nameasc" also becomes NameDesc.
                SaleSortType saleSortType = str2 != null ? Objects.equals(str2, "NameAsc") ? SaleSortType.NameAsc : Objects.equals(str2, "NameDesc") ? SaleSortType.NameDesc : Objects.equals(str2, "PriceAsc") ? SaleSortType.PriceAsc : Objects.equals(str2, "PriceDesc") ? SaleSortType.PriceDesc : Objects.equals(str2, "CbdAsc") ? SaleSortType.CbdAsc : Objects.equals(str2, "CbdDesc") ? SaleSortType.CbdDesc : Objects.equals(str2, "ThcAsc") ? SaleSortType.ThcAsc : Objects.equals(str2, "ThcDesc") ? SaleSortType.ThcDesc : Objects.equals(str2, "TotalThcAsc") ? SaleSortType.TotalThcAsc : Objects.equals(str2, "TotalThcDesc") ? SaleSortType.TotalThcDesc : Objects.equals(str2, "NetWeightAsc") ? SaleSortType.NetWeightAsc : Objects.equals(str2, "NetWeightDesc") ? SaleSortType.NetWeightDesc : SaleSortType.NameDesc : SaleSortType.NameDesc;
                abstractUtility = new SaleMetrics(saleUIStateForMetrics, saleSortType);
                break;
            case "OrderDetails":
                // A missing header id becomes -1 and a missing header name becomes "". The same
                // defaults are used for every event type below.
                BatchHeader batchHeader = new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : "");
                // Here the timestamp is required: unboxing a null timestamp throws
                // NullPointerException. Only Created tolerates a missing timestamp.
                OffsetInstant orderedAt = DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId()));
                OrderFulfilmentEntity orderFulfilmentEntity = receiver.fulfilment;
                String fulfilmentType = orderFulfilmentEntity.type;
                String name = orderFulfilmentEntity.recipientName;
                String primaryContact = orderFulfilmentEntity.primaryContact;
                String secondaryContact = orderFulfilmentEntity.secondaryContact;
                InvoicePlaceholder fulfilment;
                // DeliveryWithoutAddress and Delivery require a recipient name. Delivery also
                // requires an address. InStore and Pickup accept a missing name as "".
                switch (fulfilmentType) {
                    case "DeliveryWithoutAddress":
                        Objects.requireNonNull(name);
                        fulfilment = new PersonName(name, primaryContact, secondaryContact);
                        break;
                    case "Delivery":
                        AddressRecord addressRecord = orderFulfilmentEntity.address;
                        Objects.requireNonNull(addressRecord);
                        Address2 address = toRecordModel(addressRecord);
                        Objects.requireNonNull(name);
                        fulfilment = new AddressedParty(name, address, primaryContact, secondaryContact);
                        break;
                    case "InStore":
                        fulfilment = new InStoreFilter(name != null ? name : "", primaryContact, secondaryContact);
                        break;
                    case "Pickup":
                        fulfilment = new PickupDetails(name != null ? name : "", primaryContact, secondaryContact);
                        break;
                    default:
                        // An unknown fulfilment type yields no event. The null return only runs if
                        // the fail call comes back.
                        Failures.fail("Unknown Order fulfillment type " + fulfilmentType);
                        return null;
                }
                String sourceType = orderFulfilmentEntity.sourceType;
                String sourceId = orderFulfilmentEntity.sourceId;
                OrderSource source;
                // A null source type is read as Android. Any other value except Android or
                // Integrator is rejected, so adding a source type needs a branch here.
                if (Objects.equals(sourceType, "Android")) {
                    source = new AndroidDevice(sourceId != null ? sourceId : "");
                } else if (Objects.equals(sourceType, "Integrator")) {
                    source = new IntegratorDevice(sourceId != null ? sourceId : "");
                } else if (sourceType != null) {
                    ThrowHelpers.throwIllegalState("unknown sourceType: " + sourceType);
                    return null;
                } else {
                    source = new AndroidDevice(sourceId != null ? sourceId : "");
                }
                UUID fulfilmentUuid = orderFulfilmentEntity.id;
                Uuid fulfilmentId = CommonUtils3.toKotlinUuid(fulfilmentUuid, Uuid.Companion, fulfilmentUuid.getMostSignificantBits());
                UUID orderUuid = receiver.orderId;
                // The Java UUID is rebuilt as a Kotlin Uuid from its two 64-bit halves, so the
                // value is the same.
                Uuid orderId = Uuid.Companion.a(orderUuid.getMostSignificantBits(), orderUuid.getLeastSignificantBits());
                String reference = receiver.reference;
                Objects.requireNonNull(reference);
                Variant2 status;
                // Only these three statuses are accepted. Any other value, including null, throws.
                switch (receiver.status) {
                    case "InProgress":
                        status = Variant2.Primary.INSTANCE;
                        break;
                    case "OrderPlaced":
                        status = Variant2.Secondary.INSTANCE;
                        break;
                    case "ReadyForPickup":
                        status = Variant2.Tertiary.INSTANCE;
                        break;
                    default:
                        throw new IllegalStateException("Unknown Order Status " + receiver.status);
                }
                Number version = orderFulfilmentEntity.version;
                // Version is optional: a null version gives a null MobileOrdersVersion instead of
                // a default number.
                abstractUtility = new InvoiceInfo(orderId, reference, fulfilment, source, orderedAt, batchHeader, fulfilmentId, version != null ? new MobileOrdersVersion(version.intValue()) : null, status, receiver.note, receiver.details);
                break;
            case "Created":
                String createdReference = receiver.reference;
                // Unlike the other order events, a missing timestamp here becomes
                // OffsetInstant.MIN. A missing device id becomes -1 and a missing device name
                // becomes "". The device OS is always Android. A missing payload becomes "".
                abstractUtility = new InvoiceTiming(receiver.timestamp != null ? DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId())) : OffsetInstant.MIN, new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : ""), new DeviceData(receiver.deviceId != null ? receiver.deviceId.intValue() : -1, receiver.deviceName != null ? receiver.deviceName : "", DeviceOs.Android.INSTANCE), receiver.payload != null ? receiver.payload : "", createdReference);
                break;
            // This repeats the fulfilment mapping of OrderDetails with the same name and address
            // rules. It carries no source, status or version.
            case "OrderEdited":
                BatchHeader editedBatchHeader = new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : "");
                OffsetInstant editedAt = DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId()));
                OrderFulfilmentEntity editedFulfilmentEntity = receiver.fulfilment;
                String editedFulfilmentType = editedFulfilmentEntity.type;
                String editedName = editedFulfilmentEntity.recipientName;
                String editedPrimaryContact = editedFulfilmentEntity.primaryContact;
                String editedSecondaryContact = editedFulfilmentEntity.secondaryContact;
                InvoicePlaceholder editedFulfilment;
                switch (editedFulfilmentType) {
                    case "DeliveryWithoutAddress":
                        Objects.requireNonNull(editedName);
                        editedFulfilment = new PersonName(editedName, editedPrimaryContact, editedSecondaryContact);
                        break;
                    case "Delivery":
                        AddressRecord addressRecord = editedFulfilmentEntity.address;
                        Objects.requireNonNull(addressRecord);
                        Address2 address = toRecordModel(addressRecord);
                        Objects.requireNonNull(editedName);
                        editedFulfilment = new AddressedParty(editedName, address, editedPrimaryContact, editedSecondaryContact);
                        break;
                    case "InStore":
                        editedFulfilment = new InStoreFilter(editedName != null ? editedName : "", editedPrimaryContact, editedSecondaryContact);
                        break;
                    case "Pickup":
                        editedFulfilment = new PickupDetails(editedName != null ? editedName : "", editedPrimaryContact, editedSecondaryContact);
                        break;
                    default:
                        Failures.fail("Unknown Order fulfillment type " + editedFulfilmentType);
                        return null;
                }
                UUID editedFulfilmentUuid = editedFulfilmentEntity.id;
                abstractUtility = new OrderTotals(editedFulfilment, editedAt, editedBatchHeader, CommonUtils3.toKotlinUuid(editedFulfilmentUuid, Uuid.Companion, editedFulfilmentUuid.getMostSignificantBits()));
                break;
            case "Completed":
                abstractUtility = new DefaultLocale(DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId())), new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : ""));
                break;
            case "ScanToConfirmMetrics":
                String scanMetricsJson = receiver.scanMetricsJson;
                // With no JSON the result stays null, the same as an unknown type.
                if (scanMetricsJson != null) {
                    Object scanResult;
                    try {
                        // Everything from decoding to building the spans runs inside one try. Any
                        // Throwable, such as a null header name or an unknown skip source, drops
                        // the whole batch.
                        BatchPayload batchPayload = (BatchPayload) ((JsonCodec) JSON_CODEC.getValue()).decode(scanMetricsJson, new TypeToken<>(BatchPayload.class));
                        String headerName = batchPayload.headerName;
                        Objects.requireNonNull(headerName);
                        BatchHeader scanHeader = new BatchHeader(batchPayload.headerId, headerName);
                        boolean completed = batchPayload.completed;
                        ArrayList spanPayloads = batchPayload.spans;
                        ArrayList<SpanData> spans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spanPayloads, 10));
                        Iterator it = spanPayloads.iterator();
                        while (it.hasNext()) {
                            SpanPayload spanPayload = (SpanPayload) it.next();
                            LineItem3 lineItem = toLineItem(spanPayload.lineItem);
                            ArrayList scanDtos = spanPayload.scans;
                            ArrayList<ScanToConfirmScan> scans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanDtos, 10));
                            Iterator it2 = scanDtos.iterator();
                            while (it2.hasNext()) {
                                ScanToConfirmScanDto scanToConfirmScanDto = (ScanToConfirmScanDto) it2.next();
                                scans.add(new ScanToConfirmScan(scanToConfirmScanDto.value, scanToConfirmScanDto.label, scanToConfirmScanDto.description, scanToConfirmScanDto.count, scanToConfirmScanDto.timestamp));
                            }
                            ScanToConfirmSkip2 skipDto = spanPayload.skip;
                            // valueOf needs the exact enum constant name. Any other string throws,
                            // which discards the batch through the catch below.
                            ScanToConfirmSkip scanToConfirmSkip = skipDto != null ? new ScanToConfirmSkip(skipDto.reason, ScanToConfirmSkipSource.valueOf(skipDto.source), toQuantity(skipDto.quantity)) : null;
                            spans.add(new SpanData(lineItem, scans, scanToConfirmSkip));
                        }
                        scanResult = new TraceBatch(scanHeader, completed, spans);
                    } catch (Throwable th) {
                        scanResult = ResultHelpers.createFailure(th);
                    }
                    // The failure is discarded without logging. Callers only see a null event.
                    if (Result.isFailure_impl(scanResult)) {
                        scanResult = null;
                    }
                    abstractUtility = (TraceBatch) scanResult;
                }
                break;
            case "OrderHoldOriginSnapshot":
                String payload = receiver.payload;
                // A null or empty payload still yields a snapshot, holding an empty map.
                if (payload != null && payload.length() != 0) {
                    // Entries are separated by ';', each one is "productUuid|catalogProductId|decimal"; malformed entries are skipped.
                    List parts = StringUtils.split(payload, new String[]{";"}, 6);
                    ArrayList<Pair> entries = new ArrayList<>();
                    for (Object partObject : parts) {
                        String part = (String) partObject;
                        Pair entry = null;
                        if (!StringUtils.isBlank(part)) {
                            // An entry is kept only when it splits into exactly three fields. For
                            // example, "uuid|id|1.5" is kept, while "uuid|1.5" is skipped.
                            List fields = StringUtils.split(part, new String[]{"|"}, 2);
                            if (fields.size() == 3) {
                                Object uuidResult;
                                try {
                                    // An unparsable product UUID skips just this entry, not the
                                    // whole snapshot.
                                    UUID parsedUuid = UUID.fromString((String) fields.get(0));
                                    uuidResult = new ProductUuidKey(Uuid.Companion.a(parsedUuid.getMostSignificantBits(), parsedUuid.getLeastSignificantBits()));
                                } catch (Throwable th) {
                                    uuidResult = ResultHelpers.createFailure(th);
                                }
                                if (Result.isFailure_impl(uuidResult)) {
                                    uuidResult = null;
                                }
                                ProductUuidKey productUuidKey = (ProductUuidKey) uuidResult;
                                Uuid productUuid = productUuidKey != null ? productUuidKey.productUuid : null;
                                if (productUuid != null) {
                                    String catalogId = (String) fields.get(1);
                                    // An empty catalog id field is stored as no catalog id. For
                                    // example, "uuid||2" keeps the product with a null catalog id.
                                    if (catalogId.length() <= 0) {
                                        catalogId = null;
                                    }
                                    Object decimalResult;
                                    try {
                                        // An unparsable decimal skips the entry, so a product
                                        // appears in the map only with a valid value.
                                        decimalResult = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString((String) fields.get(2));
                                    } catch (Throwable th) {
                                        decimalResult = ResultHelpers.createFailure(th);
                                    }
                                    if (Result.isFailure_impl(decimalResult)) {
                                        decimalResult = null;
                                    }
                                    com.ionspin.kotlin.bignum.decimal.BigDecimal value = (com.ionspin.kotlin.bignum.decimal.BigDecimal) decimalResult;
                                    if (value != null) {
                                        entry = new Pair<>(new Pair<>(new ProductUuidKey(productUuid), catalogId != null ? new CatalogProductId(catalogId) : null), value);
                                    }
                                }
                            }
                        }
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                    Map map = kotlin.collections.MapsKt.toMap(entries);
                    abstractUtility = new OrderHoldSnapshot(map);
                } else {
                    Map map = kotlin.collections.MapsKt.emptyMap();
                    abstractUtility = new OrderHoldSnapshot(map);
                }
                break;
        }
        return abstractUtility;
    }

    /**
     * Builds one promotion detail per discount entry. The map keys are not used; only the values
     * are. Every detail carries the same sale id, converted to a Java UUID.
     */
    public static final ArrayList<CartPromotionDetail> mapEntries(Uuid saleId, Map<Uuid, DiscountEntry> receiver) {
        Collection<DiscountEntry> values = receiver.values();
        ArrayList<CartPromotionDetail> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<DiscountEntry> it = values.iterator();
        while (it.hasNext()) {
            DiscountEntry discountEntry = it.next();
            DiscountTarget target = discountEntry.target;
            UUID saleUuid = new UUID(saleId.getMostSignificantBits(), saleId.getLeastSignificantBits());
            Uuid discountId = discountEntry.discountId;
            UUID discountUuid = new UUID(discountId.getMostSignificantBits(), discountId.getLeastSignificantBits());
            Uuid targetId = target.id;
            UUID targetUuid = new UUID(targetId.getMostSignificantBits(), targetId.getLeastSignificantBits());
            arrayList.add(new CartPromotionDetail(saleUuid, discountEntry.name, discountUuid, targetUuid));
        }
        return arrayList;
    }

    /**
     * Builds one loyalty record per discount in list order. The position index is stored with each
     * record. For example, the third discount gets index 2.
     */
    public static final ArrayList<LoyaltyDiscountRecord> mapDiscounts(Uuid saleId, List<? extends LoyaltyDiscountBase> discounts) {
        ArrayList<LoyaltyDiscountRecord> records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discounts, 10));
        int i = 0;
        for (Object obj : discounts) {
            int nextIndex = i + 1;
            // The index counts as an int, so this check catches a wrap past Int.MAX_VALUE before a
            // negative index is stored.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            LoyaltyDiscountBase loyaltyDiscountBase = (LoyaltyDiscountBase) obj;
            LoyaltyValue value = loyaltyDiscountBase.value();
            BigDecimal bigDecimal = null;
            String discountType;
            // The stored type string follows the value variant: "Dollar", "None" or "Percent".
            // Only these three variants are expected.
            if (value instanceof DollarValue) {
                discountType = "Dollar";
            } else if (Objects.equals(value, LoyaltyValue.None.INSTANCE)) {
                discountType = "None";
            } else {
                if (!(value instanceof PercentValue)) {
                    Failures.unreachable();
                    return null;
                }
                discountType = "Percent";
            }
            String kind;
            // Only SpringbigOffer and Reward2 are expected. They are stored as "Offer" and
            // "Reward".
            if (loyaltyDiscountBase instanceof SpringbigOffer) {
                kind = "Offer";
            } else {
                if (!(loyaltyDiscountBase instanceof Reward2)) {
                    Failures.unreachable();
                    return null;
                }
                kind = "Reward";
            }
            LoyaltyValue valueForAmount = loyaltyDiscountBase.value();
            com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue;
            // A dollar value stores its amount, and a percent value stores its percent number as
            // is. A None value stores no discount value, so that column is null.
            if (valueForAmount instanceof DollarValue) {
                discountValue = ((DollarValue) loyaltyDiscountBase.value()).amount.value;
            } else if (Objects.equals(valueForAmount, LoyaltyValue.None.INSTANCE)) {
                discountValue = null;
            } else {
                if (!(valueForAmount instanceof PercentValue)) {
                    Failures.unreachable();
                    return null;
                }
                discountValue = ((PercentValue) loyaltyDiscountBase.value()).percent;
            }
            UUID javaUuid = new UUID(saleId.getMostSignificantBits(), saleId.getLeastSignificantBits());
            long id = loyaltyDiscountBase.id();
            long points = loyaltyDiscountBase.points();
            BigDecimal javaBigDecimal = DecimalConverter.toJavaBigDecimal(loyaltyDiscountBase.amount().value);
            Instant javaInstant = InstantConverter.toJavaInstant(loyaltyDiscountBase.createdAt());
            if (discountValue != null) {
                bigDecimal = DecimalConverter.toJavaBigDecimal(discountValue);
            }
            BigDecimal bigDecimal2 = bigDecimal;
            // The sequence is boxed to a Long, while id and points are stored as plain longs.
            records.add(new LoyaltyDiscountRecord(javaUuid, i, kind, id, loyaltyDiscountBase.name(), points, javaBigDecimal, javaInstant, discountType, bigDecimal2, Long.valueOf(loyaltyDiscountBase.sequence())));
            i = nextIndex;
        }
        return records;
    }

    /**
     * Turns the settings' tax application into the name that parseTaxApplication reads back. Only
     * PreTax and PostTax are expected.
     */
    public static final String taxApplicationName(Settings receiver) {
        switch (receiver.taxApplication) {
            case PreTax:
                return "PreTax";
            case PostTax:
                return "PostTax";
            default:
                Failures.unreachable();
                return null;
        }
    }

    /**
     * Parses a stored tax application name with exact, case-sensitive matching. A null receiver
     * throws at hashCode.
     */
    public static final TaxApplication parseTaxApplication(String receiver) {
        switch (receiver.hashCode()) {
            case -1896261080:
                if (receiver.equals("PreTax")) {
                    return TaxApplication.PreTax;
                }
                throw new IllegalStateException("Unhandled TaxApplication: ".concat(receiver).toString());
            // The empty string, whose hash code is 0, is read as PostTax. This lets a blank stored
            // value load with that default.
            case 0:
                if (receiver.equals("")) {
                    return TaxApplication.PostTax;
                }
                throw new IllegalStateException("Unhandled TaxApplication: ".concat(receiver).toString());
            case 1273430731:
                if (receiver.equals("PostTax")) {
                    return TaxApplication.PostTax;
                }
                throw new IllegalStateException("Unhandled TaxApplication: ".concat(receiver).toString());
            // Any other string throws, including names that match only in hash code.
            default:
                throw new IllegalStateException("Unhandled TaxApplication: ".concat(receiver).toString());
        }
    }

    /**
     * Same mapping as taxApplicationName, but for the alias tax application field.
     */
    public static final String taxApplicationAlias(Settings receiver) {
        switch (receiver.aliasTaxApplication) {
            case PreTax:
                return "PreTax";
            case PostTax:
                return "PostTax";
            default:
                Failures.unreachable();
                return null;
        }
    }
}
