package unnamed;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

/**
 * Static mapping helpers that turn a domain Cart into the flat storage entities held by
 * CartAndEntities. The class is abstract, so it is only used through its static members.
 */
public abstract class CartMappers {
    public static final Lazy clock = kotlin.LazyKt.lazy(new LazyInitializer((byte) 4));
    /**
     * Stored type label for prescription overrides. It is used both for required grants of
     * PrescriptionOverrideSetting and for granted CustomerPrescriptionOverride rows, so both
     * tables carry the same string for that kind.
     */
    public static final String customerPrescriptionOverrideType;

    /**
     * Flattens a cart and its optional invoice into one CartAndEntities. Every child row repeats
     * the cart id, and most carry an index that records the source list order. A null invoice
     * gives empty payment and status lists. A null customer gives empty purchase-limit and
     * traceability lists. Timestamps are stored as epoch milliseconds, except payment processed
     * times, which are whole seconds. If any Unreachable.fail() call returns, the method returns
     * null instead of a snapshot.
     */
    public static final CartAndEntities buildSnapshot(Cart cart, Invoice invoice) {
        // Placeholder station id for metadata kinds that have no station (Completed, OrderDetails,
        // OrderEdited). It is paired with an empty station name; only Created stores a real
        // station.
        Integer missingId = -1;
        PurchaseLimitCalculation purchaseLimitCalculation = cart.purchaseLimitCalculation;
        CartTaxExemptions exemptTaxes = cart.exemptTaxes;
        CartCustomer customer = cart.customer;
        Uuid cartId = cart.cartId;
        Iterable lineItems = cart.lineItems;
        // Presizes to the exact size when lineItems is a collection, and to 10 otherwise. The same
        // sizing is used for the other child lists below.
        ArrayList productRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        int lineIndex = 0;
        for (Object o : lineItems) {
            int nextIndex = lineIndex + 1;
            // An index that has passed Int.MAX_VALUE wraps to a negative value. throwIndexOverflow
            // stops the mapping there. The following throw null only satisfies the compiler. Every
            // indexed loop below repeats this guard.
            if (lineIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The index is stored with each product row so that reading the rows back can restore
            // line-item order.
            productRecords.add(toProductRecord(cartId, lineIndex, (CartLineItem) o));
            lineIndex = nextIndex;
        }
        CartEntity cartEntity = toCartEntity(cart);
        // Catalog details come from map values and get no index, so their stored order follows the
        // map's iteration order.
        Iterable catalogItemDetails = (Iterable) cart.catalogItemDetails.values();
        ArrayList catalogItemDetailEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(catalogItemDetails, 10));
        for (CatalogItemDetail detail : (Iterable<CatalogItemDetail>) catalogItemDetails) {
            catalogItemDetailEntities.add(toCacheBundle(cartId, detail));
        }
        Iterable loyaltyRewards = cart.loyaltyRewards;
        ArrayList loyaltyRewardEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRewards, 10));
        int rewardIndex = 0;
        for (Object o : loyaltyRewards) {
            int nextIndex = rewardIndex + 1;
            if (rewardIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            loyaltyRewardEntities.add(toEntry(cartId, rewardIndex, (LoyaltyReward) o));
            rewardIndex = nextIndex;
        }
        Iterable alpineIqDiscounts = cart.alpineIqDiscounts;
        ArrayList alpineIqDiscountEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10));
        int alpineIndex = 0;
        for (Object o : alpineIqDiscounts) {
            int nextIndex = alpineIndex + 1;
            if (alpineIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            alpineIqDiscountEntities.add(toDiscountRecord(cartId, alpineIndex, (AlpineIqDiscount) o));
            alpineIndex = nextIndex;
        }
        Iterable taxValues = cart.taxValues.entries;
        ArrayList taxValueEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxValues, 10));
        for (TaxValue taxValue : (Iterable<TaxValue>) taxValues) {
            // Kotlin Uuid and java.util.UUID are both built from the same two 64-bit halves, so
            // this is the same cart id in the type the entities expect.
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            Uuid taxId = taxValue.id;
            UUID taxUuid = new UUID(taxId.getMostSignificantBits(), taxId.getLeastSignificantBits());
            BigDecimal amount = DecimalConverter.toBigDecimal(taxValue.amount.value);
            BigDecimal baseAmount = DecimalConverter.toBigDecimal(taxValue.baseAmount.value);
            taxValueEntities.add(new TaxValueEntity(uuid, taxUuid, amount, baseAmount));
        }
        // The DiscountEntity rows are built from cart.taxDetails values and are not indexed; each
        // row keeps its own sequence instead.
        Iterable discounts = (Iterable) cart.taxDetails.values();
        ArrayList discountEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discounts, 10));
        for (CartDiscount discount : (Iterable<CartDiscount>) discounts) {
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            String name = discount.name;
            Uuid discountId = discount.discountId;
            UUID discountUuid = new UUID(discountId.getMostSignificantBits(), discountId.getLeastSignificantBits());
            int sequence = discount.sequence;
            DiscountValue value = discount.value;
            String valueType;
            // The stored valueType is a fixed class-name string. Renaming a DiscountValue subclass
            // does not change it, but changing a string here does change what is persisted.
            if (value instanceof BasePriceListPricePercentage) {
                valueType = "BasePriceListPricePercentage";
            } else if (value instanceof FlatRate) {
                valueType = "FlatRate";
            } else {
                if (!(value instanceof SoldAtPricePercentage)) {
                    Unreachable.fail();
                    return null;
                }
                valueType = "SoldAtPricePercentage";
            }
            // The amount is read through DiscountAmounts.amountOf for every value type, so
            // percentage and flat values share one column.
            BigDecimal amount = DecimalConverter.toBigDecimal(DiscountAmounts.amountOf(value));
            discountEntities.add(new DiscountEntity(uuid, name, discountUuid, amount, sequence, valueType));
        }
        Iterable taxExemptions = (Iterable) exemptTaxes.exemptTaxes;
        ArrayList taxExemptionEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxExemptions, 10));
        for (TaxExemption exemption : (Iterable<TaxExemption>) taxExemptions) {
            Uuid taxId = exemption.getTaxId();
            UUID taxUuid = new UUID(taxId.getMostSignificantBits(), taxId.getLeastSignificantBits());
            // Only AutoTaxExemption is flagged as automatic; every other exemption is stored with
            // false.
            boolean automatic = exemption instanceof AutoTaxExemption;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            taxExemptionEntities.add(new TaxExemptionEntity(uuid, taxUuid, automatic));
        }
        Iterable overrides = (Iterable) exemptTaxes.autoTaxExemptionOverrides;
        ArrayList taxExemptionOverrideEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(overrides, 10));
        for (TaxExemptionOverride override : (Iterable<TaxExemptionOverride>) overrides) {
            Uuid taxId = override.taxId;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            UUID taxUuid = new UUID(taxId.getMostSignificantBits(), taxId.getLeastSignificantBits());
            taxExemptionOverrideEntities.add(new TaxExemptionOverrideEntity(uuid, taxUuid));
        }
        Iterable metaData = cart.metaData;
        // This list is not presized because EmptyMetaData entries produce no row.
        ArrayList metaDataEntities = new ArrayList<>();
        // The index advances for every entry, skipped ones included. For example, [Created, Empty,
        // Completed] stores rows with indices 0 and 2, so stored indices can have gaps.
        int metaIndex = 0;
        for (Object o : metaData) {
            int nextIndex = metaIndex + 1;
            if (metaIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CartMetaData metaEntry = (CartMetaData) o;
            CartMetaDataEntity entity;
            if (metaEntry instanceof CreatedMetaData) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                CreatedMetaData created = (CreatedMetaData) metaEntry;
                EmployeeRef employee = created.employee;
                Integer employeeId = employee.id;
                String employeeName = employee.fullName;
                StationRef station = created.station;
                Integer stationId = station.id;
                String stationName = station.name;
                // Stored as epoch milliseconds, unlike payment processed times.
                Long createdAt = created.createdAt.instant.toEpochMilliseconds();
                entity = new CartMetaDataEntity(uuid, metaIndex, "Created", created.reference, employeeId,
                        employeeName, stationId, stationName, createdAt, created.description, null, null, null, null,
                        null, null, null);
            } else if (metaEntry instanceof CompletedMetaData) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                CompletedMetaData completed = (CompletedMetaData) metaEntry;
                EmployeeRef employee = completed.employee;
                Integer employeeId = employee.id;
                String employeeName = employee.fullName;
                Long completedAt = completed.completedAt.instant.toEpochMilliseconds();
                // Completed has no station, reference or description. The station slots get
                // missingId and "", and the description slot gets "".
                entity = new CartMetaDataEntity(uuid, metaIndex, "Completed", null, employeeId, employeeName,
                        missingId, "", completedAt, "", null, null, null, null, null, null, null);
            } else if (metaEntry instanceof OrderDetailsMetaData) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                OrderDetailsMetaData details = (OrderDetailsMetaData) metaEntry;
                EmployeeRef employee = details.employee;
                FulfilmentVersion fulfilmentVersion = details.fulfilmentVersion;
                Uuid locationId = details.locationId;
                OrderSource source = details.source;
                OrderFulfilment fulfilment = details.fulfilment;
                String description = details.description;
                Integer employeeId = employee.id;
                String employeeName = employee.fullName;
                Long placedAt = details.placedAt.instant.toEpochMilliseconds();
                Uuid orderId = details.orderId;
                UUID orderUuid = new UUID(orderId.getMostSignificantBits(), orderId.getLeastSignificantBits());
                OrderFulfilmentEntity fulfilmentEntity;
                if (fulfilment instanceof DeliveryFulfilment) {
                    DeliveryFulfilment delivery = (DeliveryFulfilment) fulfilment;
                    String name = delivery.name;
                    // Only the Delivery fulfilment carries an address; the other fulfilment kinds
                    // store a null address.
                    AddressEntity address = toRecordDto(delivery.address);
                    String sourceId = source.id;
                    String sourceType;
                    // Source type strings are only "Android" or "Integrator". The same mapping is
                    // repeated in each fulfilment branch.
                    if (source instanceof AndroidOrderSource) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorOrderSource)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    // The version is null when the order has no fulfilmentVersion.
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.number) : null;
                    fulfilmentEntity = new OrderFulfilmentEntity("Delivery", name, sourceId, sourceType, locationUuid,
                            version, delivery.details, delivery.comment, address);
                } else if (fulfilment instanceof InStoreFulfilment) {
                    InStoreFulfilment inStore = (InStoreFulfilment) fulfilment;
                    String name = inStore.name;
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidOrderSource) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorOrderSource)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.number) : null;
                    fulfilmentEntity = new OrderFulfilmentEntity("InStore", name, sourceId, sourceType, locationUuid,
                            version, inStore.details, inStore.comment, null);
                } else if (fulfilment instanceof PickupFulfilment) {
                    PickupFulfilment pickup = (PickupFulfilment) fulfilment;
                    String name = pickup.name;
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidOrderSource) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorOrderSource)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.number) : null;
                    fulfilmentEntity = new OrderFulfilmentEntity("Pickup", name, sourceId, sourceType, locationUuid,
                            version, pickup.details, pickup.comment, null);
                } else {
                    if (!(fulfilment instanceof DeliveryWithoutAddressFulfilment)) {
                        Unreachable.fail();
                        return null;
                    }
                    DeliveryWithoutAddressFulfilment delivery = (DeliveryWithoutAddressFulfilment) fulfilment;
                    String name = delivery.name;
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidOrderSource) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorOrderSource)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.number) : null;
                    fulfilmentEntity = new OrderFulfilmentEntity("DeliveryWithoutAddress", name, sourceId, sourceType,
                            locationUuid, version, delivery.details, delivery.comment, null);
                }
                String externalReference = details.externalReference;
                OrderStatus status = details.status;
                String statusName;
                // Order status singletons are matched by equality, not by type, and stored as
                // their short names.
                if (Intrinsics.areEqual(status, OrderStatus.InProgress.INSTANCE)) {
                    statusName = "InProgress";
                } else if (Intrinsics.areEqual(status, OrderStatus.OrderPlaced.INSTANCE)) {
                    statusName = "OrderPlaced";
                } else {
                    if (!Intrinsics.areEqual(status, OrderStatus.ReadyForPickup.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    statusName = "ReadyForPickup";
                }
                String notes = details.notes;
                // For OrderDetails, details.description goes in the fourth slot, which holds the
                // reference for Created rows. The description slot itself gets "".
                entity = new CartMetaDataEntity(uuid, metaIndex, "OrderDetails", description, employeeId,
                        employeeName, missingId, "", placedAt, "", orderUuid, fulfilmentEntity, externalReference,
                        statusName, null, null, notes);
            } else if (metaEntry instanceof OrderEditedMetaData) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                OrderEditedMetaData edited = (OrderEditedMetaData) metaEntry;
                EmployeeRef employee = edited.employee;
                Uuid locationId = edited.locationId;
                OrderFulfilment fulfilment = edited.fulfilment;
                Integer employeeId = employee.id;
                String employeeName = employee.fullName;
                Long editedAt = edited.editedAt.instant.toEpochMilliseconds();
                OrderFulfilmentEntity fulfilmentEntity;
                if (fulfilment instanceof DeliveryFulfilment) {
                    DeliveryFulfilment delivery = (DeliveryFulfilment) fulfilment;
                    String name = delivery.name;
                    AddressEntity address = toRecordDto(delivery.address);
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    // Edited fulfilments carry no source id, source type or version; those slots
                    // stay null for every fulfilment kind.
                    fulfilmentEntity = new OrderFulfilmentEntity("Delivery", name, null, null, locationUuid, null,
                            delivery.details, delivery.comment, address);
                } else if (fulfilment instanceof InStoreFulfilment) {
                    InStoreFulfilment inStore = (InStoreFulfilment) fulfilment;
                    String name = inStore.name;
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("InStore", name, null, null, locationUuid, null,
                            inStore.details, inStore.comment, null);
                } else if (fulfilment instanceof PickupFulfilment) {
                    PickupFulfilment pickup = (PickupFulfilment) fulfilment;
                    String name = pickup.name;
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("Pickup", name, null, null, locationUuid, null,
                            pickup.details, pickup.comment, null);
                } else {
                    if (!(fulfilment instanceof DeliveryWithoutAddressFulfilment)) {
                        Unreachable.fail();
                        return null;
                    }
                    DeliveryWithoutAddressFulfilment delivery = (DeliveryWithoutAddressFulfilment) fulfilment;
                    String name = delivery.name;
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("DeliveryWithoutAddress", name, null, null,
                            locationUuid, null, delivery.details, delivery.comment, null);
                }
                entity = new CartMetaDataEntity(uuid, metaIndex, "OrderEdited", null, employeeId, employeeName,
                        missingId, "", editedAt, "", null, fulfilmentEntity, null, null, null, null, null);
            } else if (metaEntry instanceof SaleMetricsMetaData) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                SaleMetricsMetaData metrics = (SaleMetricsMetaData) metaEntry;
                String primaryName = metrics.primaryMetric.name();
                String secondaryName = metrics.secondaryMetric.name();
                // The metrics are stored by enum constant name, so renaming a constant changes the
                // persisted value.
                entity = new CartMetaDataEntity(uuid, metaIndex, "SaleMetrics", null, null, null, null, null, null,
                        null, null, null, null, null, primaryName, secondaryName, null);
            } else if (metaEntry instanceof EmptyMetaData) {
                // No row is written, but metaIndex still advances below.
                entity = null;
            } else if (metaEntry instanceof OrderHoldOriginSnapshot) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                // Hold origins are joined into one string with ";" between entries, each entry
                // formatted by EntryFormatter. The result is stored in the description slot.
                String holdOrigins = kotlin.collections.CollectionsKt.joinToString((Iterable) ((OrderHoldOriginSnapshot) metaEntry).holdOrigins.entrySet(), ";", "", "", -1, "...", new EntryFormatter((byte) 4));
                entity = new CartMetaDataEntity(uuid, metaIndex, "OrderHoldOriginSnapshot", null, null, null, null,
                        null, null, holdOrigins, null, null, null, null, null, null, null);
            } else {
                if (!(metaEntry instanceof ScanToConfirmMetrics)) {
                    Unreachable.fail();
                    return null;
                }
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                ScanToConfirmMetrics metrics = (ScanToConfirmMetrics) metaEntry;
                EmployeeRef employee = metrics.employee;
                Integer employeeId = employee.id;
                String employeeName = employee.fullName;
                String encodedMetrics = encodeScanToConfirmMetrics(metrics);
                // This is the only metadata row built with the extra final argument, which holds
                // the encoded scan-to-confirm metrics.
                entity = new CartMetaDataEntity(uuid, metaIndex, "ScanToConfirmMetrics", null, employeeId,
                        employeeName, null, null, null, null, null, null, null, null, null, null, null,
                        encodedMetrics);
            }
            if (entity != null) {
                metaDataEntities.add(entity);
            }
            metaIndex = nextIndex;
        }
        List gaugeEntities;
        // Gauges exist only when a purchase-limit calculation is present; otherwise the list is
        // empty.
        if (purchaseLimitCalculation != null) {
            Iterable gauges = purchaseLimitCalculation.gauges;
            ArrayList gaugeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gauges, 10));
            gaugeEntities = gaugeList;
            int gaugeIndex = 0;
            for (Object o : gauges) {
                int nextIndex = gaugeIndex + 1;
                if (gaugeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PurchaseLimitGauge gauge = (PurchaseLimitGauge) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                BigDecimal limit = DecimalConverter.toBigDecimal(gauge.limit);
                BigDecimal used = DecimalConverter.toBigDecimal(gauge.used);
                String category = gauge.category;
                String name = gauge.name;
                String unit = gauge.unit;
                String description = gauge.description;
                GaugeState state = gauge.state;
                String stateName;
                if (Intrinsics.areEqual(state, GaugeState.AtLimit.INSTANCE)) {
                    stateName = "AtLimit";
                } else if (Intrinsics.areEqual(state, GaugeState.OverLimit.INSTANCE)) {
                    stateName = "OverLimit";
                } else {
                    if (!Intrinsics.areEqual(state, GaugeState.UnderLimit.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    stateName = "UnderLimit";
                }
                gaugeList.add(new PurchaseLimitGaugeEntity(uuid, gaugeIndex, limit, used, category, name, unit,
                        description, stateName));
                gaugeIndex = nextIndex;
            }
        } else {
            gaugeEntities = CollectionsKt.emptyList();
        }
        LoadResult purchaseLimits;
        if (customer != null) {
            purchaseLimits = customer.limitResults.purchaseLimits;
        } else {
            purchaseLimits = null;
        }
        List purchaseLimitEntities;
        // A failed load and an absent customer both store an empty list, so the stored rows cannot
        // tell them apart.
        if (purchaseLimits instanceof LoadFailure) {
            purchaseLimitEntities = CollectionsKt.emptyList();
        } else if (purchaseLimits instanceof LoadSuccess) {
            Iterable periodLimits = (Iterable) ((LoadSuccess) purchaseLimits).data;
            ArrayList periodAmounts = new ArrayList<>();
            // Each period's amount map is flattened into (period, entry) pairs in period order.
            for (PurchaseLimitPeriod periodLimit : (Iterable<PurchaseLimitPeriod>) periodLimits) {
                Iterable amounts = (Iterable) periodLimit.amounts.entrySet();
                ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amounts, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) amounts) {
                    // The period is boxed so it can sit in a Pair; it is unboxed through .value
                    // when the row is built.
                    Period period = Period.box(periodLimit.period);
                    pairs.add(new Pair(period, entry));
                }
                MutableCollections.addAll(periodAmounts, pairs);
            }
            // The index runs across all periods, not per period. For example, period A with 2
            // amounts and period B with 1 amount gives indices 0, 1 and 2.
            ArrayList limitList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periodAmounts, 10));
            purchaseLimitEntities = limitList;
            int limitIndex = 0;
            for (Object o : periodAmounts) {
                int nextIndex = limitIndex + 1;
                if (limitIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) o;
                String period = ((Period) pair.component1()).value;
                Map.Entry entry = (Map.Entry) pair.component2();
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String key = (String) entry.getKey();
                BigDecimal amount = DecimalConverter.toBigDecimal((com.ionspin.kotlin.bignum.decimal.BigDecimal) entry.getValue());
                limitList.add(new PurchaseLimitAmountEntity(limitIndex, period, key, amount, uuid));
                limitIndex = nextIndex;
            }
        } else {
            // Any other LoadResult kind ends in Unreachable.fail(); only null reaches the empty
            // list.
            if (purchaseLimits != null) {
                Unreachable.fail();
                return null;
            }
            purchaseLimitEntities = CollectionsKt.emptyList();
        }
        LoadResult traceabilityResult;
        if (customer != null) {
            traceabilityResult = customer.limitResults.traceabilityAmounts;
        } else {
            traceabilityResult = null;
        }
        List purchaseAmountEntities;
        if (traceabilityResult instanceof LoadFailure) {
            purchaseAmountEntities = CollectionsKt.emptyList();
        } else if (traceabilityResult instanceof LoadSuccess) {
            // Purchase, allowed and used amounts are all read from the same traceabilityAmounts
            // result, each from its own list.
            Iterable purchaseAmounts = ((TraceabilityAmounts) ((LoadSuccess) traceabilityResult).data).purchaseAmount;
            ArrayList amountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchaseAmounts, 10));
            int amountIndex = 0;
            for (Object o : purchaseAmounts) {
                int nextIndex = amountIndex + 1;
                if (amountIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TraceabilityAmount traceabilityAmount = (TraceabilityAmount) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String period = traceabilityAmount.period;
                BigDecimal amount = DecimalConverter.toBigDecimal(traceabilityAmount.amount);
                String category = traceabilityAmount.category;
                amountList.add(new TraceabilityAmountEntity(amountIndex, period, category, amount, uuid));
                amountIndex = nextIndex;
            }
            purchaseAmountEntities = amountList;
        } else {
            if (traceabilityResult != null) {
                Unreachable.fail();
                return null;
            }
            purchaseAmountEntities = CollectionsKt.emptyList();
        }
        LoadResult allowedResult;
        if (customer != null) {
            // This reads the same traceabilityAmounts result as above; the allowedPurchaseAmount
            // list feeds these rows.
            allowedResult = customer.limitResults.traceabilityAmounts;
        } else {
            allowedResult = null;
        }
        List allowedAmountEntities;
        if (allowedResult instanceof LoadFailure) {
            allowedAmountEntities = CollectionsKt.emptyList();
        } else if (allowedResult instanceof LoadSuccess) {
            Iterable allowedAmounts = ((TraceabilityAmounts) ((LoadSuccess) allowedResult).data).allowedPurchaseAmount;
            ArrayList amountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedAmounts, 10));
            int amountIndex = 0;
            for (Object o : allowedAmounts) {
                int nextIndex = amountIndex + 1;
                if (amountIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TraceabilityAmount traceabilityAmount = (TraceabilityAmount) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String period = traceabilityAmount.period;
                BigDecimal amount = DecimalConverter.toBigDecimal(traceabilityAmount.amount);
                String category = traceabilityAmount.category;
                amountList.add(new TraceabilityAmountsAllowedEntity(amountIndex, period, category, amount, uuid));
                amountIndex = nextIndex;
            }
            allowedAmountEntities = amountList;
        } else {
            if (allowedResult != null) {
                Unreachable.fail();
                return null;
            }
            allowedAmountEntities = CollectionsKt.emptyList();
        }
        LoadResult usedResult;
        if (customer != null) {
            // This also reads traceabilityAmounts; the usedPurchaseAmount list feeds these rows.
            usedResult = customer.limitResults.traceabilityAmounts;
        } else {
            usedResult = null;
        }
        List usedAmountEntities;
        if (usedResult instanceof LoadFailure) {
            usedAmountEntities = CollectionsKt.emptyList();
        } else if (usedResult instanceof LoadSuccess) {
            Iterable usedAmounts = ((TraceabilityAmounts) ((LoadSuccess) usedResult).data).usedPurchaseAmount;
            ArrayList amountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usedAmounts, 10));
            int amountIndex = 0;
            for (Object o : usedAmounts) {
                int nextIndex = amountIndex + 1;
                if (amountIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TraceabilityAmount traceabilityAmount = (TraceabilityAmount) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String period = traceabilityAmount.period;
                BigDecimal amount = DecimalConverter.toBigDecimal(traceabilityAmount.amount);
                String category = traceabilityAmount.category;
                amountList.add(new TraceabilityAmountsUsedEntity(amountIndex, period, category, amount, uuid));
                amountIndex = nextIndex;
            }
            usedAmountEntities = amountList;
        } else {
            if (usedResult != null) {
                Unreachable.fail();
                return null;
            }
            usedAmountEntities = CollectionsKt.emptyList();
        }
        Iterable requiredGrants = (Iterable) cart.saleOverrideGrantsRequired;
        ArrayList saleOverrideGrantRequiredEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(requiredGrants, 10));
        int requiredIndex = 0;
        for (Object o : requiredGrants) {
            int nextIndex = requiredIndex + 1;
            if (requiredIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // This starts as the prescription label. PrescriptionOverrideSetting matches none of
            // the branches below and keeps this value, while any other unmatched setting ends in
            // Unreachable.fail().
            String overrideType = CartMappers.customerPrescriptionOverrideType;
            SaleOverrideSetting setting = (SaleOverrideSetting) o;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            if (Intrinsics.areEqual(setting, DiscountSaleOverrideSetting.INSTANCE)) {
                overrideType = "DiscountSaleOverride";
            } else if (Intrinsics.areEqual(setting, PurchaseLimitSaleOverrideSetting.INSTANCE)) {
                overrideType = "PurchaseLimitSaleOverride";
            } else if (Intrinsics.areEqual(setting, FloorPricingSaleOverrideSetting.INSTANCE)) {
                overrideType = "FloorPricingSaleOverride";
            } else if (Intrinsics.areEqual(setting, CustomerNotVerifiedOverrideSetting.INSTANCE)) {
                // CustomerNotVerified is stored under this longer name, in both the required and
                // the granted tables. The two strings must stay identical.
                overrideType = "CustomerNotVerifiedWithTraceabilityValidationOverride";
            } else if (Intrinsics.areEqual(setting, MinRequiredAgeOverrideSetting.INSTANCE)) {
                overrideType = "MinRequiredAgeOverride";
            } else if (!Intrinsics.areEqual(setting, PrescriptionOverrideSetting.INSTANCE)) {
                Unreachable.fail();
                return null;
            }
            saleOverrideGrantRequiredEntities.add(new SaleOverrideGrantRequiredEntity(uuid, requiredIndex, overrideType));
            requiredIndex = nextIndex;
        }
        Iterable grants = (Iterable) cart.saleOverrideGrants;
        ArrayList saleOverrideGrantEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grants, 10));
        int grantIndex = 0;
        for (Object o : grants) {
            int nextIndex = grantIndex + 1;
            if (grantIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SaleOverride saleOverride = (SaleOverride) o;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            String overrideType;
            if (saleOverride instanceof DiscountSaleOverride) {
                overrideType = "DiscountSaleOverride";
            } else if (saleOverride instanceof PurchaseLimitSaleOverride) {
                overrideType = "PurchaseLimitSaleOverride";
            } else if (saleOverride instanceof FloorPricingSaleOverride) {
                overrideType = "FloorPricingSaleOverride";
            } else if (saleOverride instanceof CustomerNotVerifiedSaleOverride) {
                overrideType = "CustomerNotVerifiedWithTraceabilityValidationOverride";
            } else if (saleOverride instanceof MinRequiredAgeSaleOverride) {
                overrideType = "MinRequiredAgeOverride";
            } else {
                if (!(saleOverride instanceof CustomerPrescriptionOverride)) {
                    Unreachable.fail();
                    return null;
                }
                // The shared constant keeps this label equal to the one written for required
                // prescription grants.
                overrideType = customerPrescriptionOverrideType;
            }
            int grantedById = saleOverride.getGrantedBy().id;
            String grantedByName = saleOverride.getGrantedBy().fullName;
            BigDecimal amount;
            // Only discount overrides carry an amount; every other override kind stores zero.
            if (saleOverride instanceof DiscountSaleOverride) {
                amount = DecimalConverter.toBigDecimal(((DiscountSaleOverride) saleOverride).amount);
            } else if (saleOverride instanceof PurchaseLimitSaleOverride) {
                amount = BigDecimal.ZERO;
            } else if (saleOverride instanceof FloorPricingSaleOverride) {
                amount = BigDecimal.ZERO;
            } else if (saleOverride instanceof CustomerNotVerifiedSaleOverride) {
                amount = BigDecimal.ZERO;
            } else if (saleOverride instanceof MinRequiredAgeSaleOverride) {
                amount = BigDecimal.ZERO;
            } else {
                if (!(saleOverride instanceof CustomerPrescriptionOverride)) {
                    Unreachable.fail();
                    return null;
                }
                amount = BigDecimal.ZERO;
            }
            saleOverrideGrantEntities.add(new SaleOverrideGrantEntity(uuid, grantIndex, overrideType, grantedById,
                    grantedByName, amount));
            grantIndex = nextIndex;
        }
        Iterable payments;
        List paymentEntities;
        // Payments are mapped only when an invoice exists and its payment list is non-null.
        if (invoice != null && (payments = invoice.payments) != null) {
            ArrayList paymentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
            paymentEntities = paymentList;
            int paymentIndex = 0;
            for (Object o : payments) {
                int nextIndex = paymentIndex + 1;
                if (paymentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Payment payment = (Payment) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                Uuid paymentId = Payments.detailsOf(payment).paymentId;
                UUID paymentUuid = new UUID(paymentId.getMostSignificantBits(), paymentId.getLeastSignificantBits());
                // isCash is computed once and reused in every per-field branch below.
                boolean isCash = payment instanceof CashPayment;
                String paymentType;
                if (isCash) {
                    paymentType = "PhysicalCurrency";
                } else if (payment instanceof CustomerAccountPayment) {
                    paymentType = "CustomerAccount";
                } else if (payment instanceof IntegratedCardPayment) {
                    paymentType = "IntegratedCard";
                } else if (payment instanceof AdyenPayment) {
                    paymentType = "CovaPayAdyen";
                } else if (payment instanceof AdyenOnlinePayment) {
                    paymentType = "CovaPayAdyenOnline";
                } else if (payment instanceof DatacapPayment) {
                    paymentType = "CovaPayDatacap";
                } else if (payment instanceof BreeoPayment) {
                    paymentType = "CovaPayBreeo";
                } else if (payment instanceof CashlessAtmPayment) {
                    paymentType = "CovaPayCashlessATM";
                } else if (payment instanceof IntegratedGiftCardPayment) {
                    paymentType = "IntegratedGiftCard";
                } else if (payment instanceof NonIntegratedCardPayment) {
                    paymentType = "NonIntegratedCard";
                } else if (payment instanceof OnlinePayment) {
                    paymentType = "OnlinePayment";
                } else if (payment instanceof OtherPayment) {
                    paymentType = "Other";
                } else if (payment instanceof StrongholdPayment) {
                    paymentType = "CovaPayStronghold";
                } else {
                    if (!(payment instanceof UnknownPayment)) {
                        Unreachable.fail();
                        return null;
                    }
                    paymentType = "Unknown";
                }
                // The position comes from Payments.indexOf and is stored in addition to
                // paymentIndex, which is the position in invoice.payments.
                int position = Payments.indexOf(payment);
                // The reference defaults to "" rather than null. Cash, customer account,
                // NonIntegratedCard, Other, Stronghold and Unknown payments keep the "".
                String reference = "";
                if (!isCash && !(payment instanceof CustomerAccountPayment)) {
                    if (payment instanceof IntegratedCardPayment) {
                        reference = ((IntegratedCardPayment) payment).reference;
                    } else if (payment instanceof AdyenPayment) {
                        reference = ((AdyenPayment) payment).reference;
                    } else if (payment instanceof AdyenOnlinePayment) {
                        reference = ((AdyenOnlinePayment) payment).reference;
                    } else if (payment instanceof DatacapPayment) {
                        reference = ((DatacapPayment) payment).reference;
                    } else if (payment instanceof BreeoPayment) {
                        reference = ((BreeoPayment) payment).reference;
                    } else if (payment instanceof CashlessAtmPayment) {
                        reference = ((CashlessAtmPayment) payment).reference;
                    } else if (payment instanceof IntegratedGiftCardPayment) {
                        reference = ((IntegratedGiftCardPayment) payment).reference;
                    } else if (payment instanceof OnlinePayment) {
                        reference = ((OnlinePayment) payment).reference;
                    } else if (!(payment instanceof NonIntegratedCardPayment) && !(payment instanceof OtherPayment)
                            && !(payment instanceof StrongholdPayment) && !(payment instanceof UnknownPayment)) {
                        Unreachable.fail();
                        return null;
                    }
                }
                Long sequenceNumber;
                // Only IntegratedCardPayment carries a sequence number; every other kind stores
                // null.
                if (!isCash && !(payment instanceof CustomerAccountPayment)) {
                    if (payment instanceof IntegratedCardPayment) {
                        sequenceNumber = ((IntegratedCardPayment) payment).sequenceNumber;
                    } else {
                        if (!(payment instanceof AdyenPayment) && !(payment instanceof AdyenOnlinePayment)
                                && !(payment instanceof DatacapPayment) && !(payment instanceof BreeoPayment)
                                && !(payment instanceof CashlessAtmPayment)
                                && !(payment instanceof IntegratedGiftCardPayment)
                                && !(payment instanceof NonIntegratedCardPayment) && !(payment instanceof OnlinePayment)
                                && !(payment instanceof OtherPayment) && !(payment instanceof StrongholdPayment)
                                && !(payment instanceof UnknownPayment)) {
                            Unreachable.fail();
                            return null;
                        }
                        sequenceNumber = null;
                    }
                } else {
                    sequenceNumber = null;
                }
                UUID customerAccountUuid;
                // Only CustomerAccountPayment stores an account id.
                if (!isCash) {
                    if (payment instanceof CustomerAccountPayment) {
                        Uuid customerAccountId = ((CustomerAccountPayment) payment).customerAccountId;
                        customerAccountUuid = new UUID(customerAccountId.getMostSignificantBits(),
                                customerAccountId.getLeastSignificantBits());
                    } else {
                        if (!(payment instanceof IntegratedCardPayment) && !(payment instanceof AdyenPayment)
                                && !(payment instanceof AdyenOnlinePayment) && !(payment instanceof DatacapPayment)
                                && !(payment instanceof BreeoPayment) && !(payment instanceof CashlessAtmPayment)
                                && !(payment instanceof IntegratedGiftCardPayment)
                                && !(payment instanceof NonIntegratedCardPayment) && !(payment instanceof OnlinePayment)
                                && !(payment instanceof OtherPayment) && !(payment instanceof StrongholdPayment)
                                && !(payment instanceof UnknownPayment)) {
                            Unreachable.fail();
                            return null;
                        }
                        customerAccountUuid = null;
                    }
                } else {
                    customerAccountUuid = null;
                }
                String externalId;
                // The external id is stored for Adyen, AdyenOnline, Datacap, Breeo, CashlessAtm,
                // IntegratedGiftCard, Online and Stronghold payments. Every other kind stores
                // null.
                if (!isCash && !(payment instanceof CustomerAccountPayment)
                        && !(payment instanceof IntegratedCardPayment)) {
                    if (payment instanceof AdyenPayment) {
                        externalId = ((AdyenPayment) payment).externalId;
                    } else if (payment instanceof AdyenOnlinePayment) {
                        externalId = ((AdyenOnlinePayment) payment).externalId;
                    } else if (payment instanceof DatacapPayment) {
                        externalId = ((DatacapPayment) payment).externalId;
                    } else if (payment instanceof BreeoPayment) {
                        externalId = ((BreeoPayment) payment).externalId;
                    } else if (payment instanceof CashlessAtmPayment) {
                        externalId = ((CashlessAtmPayment) payment).externalId;
                    } else if (payment instanceof IntegratedGiftCardPayment) {
                        externalId = ((IntegratedGiftCardPayment) payment).externalId;
                    } else if (!(payment instanceof NonIntegratedCardPayment)) {
                        if (payment instanceof OnlinePayment) {
                            externalId = ((OnlinePayment) payment).externalId;
                        } else if (!(payment instanceof OtherPayment)) {
                            if (payment instanceof StrongholdPayment) {
                                externalId = ((StrongholdPayment) payment).externalId;
                            } else {
                                if (!(payment instanceof UnknownPayment)) {
                                    Unreachable.fail();
                                    return null;
                                }
                                externalId = null;
                            }
                        } else {
                            externalId = null;
                        }
                    } else {
                        externalId = null;
                    }
                } else {
                    externalId = null;
                }
                String terminalId;
                // The terminal id is stored only for Adyen, AdyenOnline, Datacap, Breeo and
                // CashlessAtm payments.
                if (!isCash && !(payment instanceof CustomerAccountPayment)
                        && !(payment instanceof IntegratedCardPayment)) {
                    if (payment instanceof AdyenPayment) {
                        terminalId = ((AdyenPayment) payment).terminalId;
                    } else if (payment instanceof AdyenOnlinePayment) {
                        terminalId = ((AdyenOnlinePayment) payment).terminalId;
                    } else if (payment instanceof DatacapPayment) {
                        terminalId = ((DatacapPayment) payment).terminalId;
                    } else if (payment instanceof BreeoPayment) {
                        terminalId = ((BreeoPayment) payment).terminalId;
                    } else if (payment instanceof CashlessAtmPayment) {
                        terminalId = ((CashlessAtmPayment) payment).terminalId;
                    } else {
                        if (!(payment instanceof IntegratedGiftCardPayment)
                                && !(payment instanceof NonIntegratedCardPayment) && !(payment instanceof OnlinePayment)
                                && !(payment instanceof OtherPayment) && !(payment instanceof StrongholdPayment)
                                && !(payment instanceof UnknownPayment)) {
                            Unreachable.fail();
                            return null;
                        }
                        terminalId = null;
                    }
                } else {
                    terminalId = null;
                }
                BigDecimal amount = DecimalConverter.toBigDecimal(Payments.detailsOf(payment).amount.value);
                MoneyAmount tipAmount = Payments.detailsOf(payment).tipAmount;
                com.ionspin.kotlin.bignum.decimal.BigDecimal tipValue;
                BigDecimal tipDecimal;
                // The tip is null when either the tip amount or its value is missing, rather than
                // zero.
                if (tipAmount != null && (tipValue = tipAmount.value) != null) {
                    tipDecimal = DecimalConverter.toBigDecimal(tipValue);
                } else {
                    tipDecimal = null;
                }
                // The change amount and the change type below are both derived from the same
                // change field.
                BigDecimal changeAmount = DecimalConverter.toBigDecimal(
                        Payments.changeAmountOf(Payments.detailsOf(payment).change));
                ChangeType change = Payments.detailsOf(payment).change;
                String changeType;
                if (change instanceof CashBack) {
                    changeType = "CashBack";
                } else if (change instanceof ChangeDue) {
                    changeType = "ChangeDue";
                } else {
                    if (!Intrinsics.areEqual(change, NoChange.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    changeType = "None";
                }
                // stored in seconds
                long processedAtSeconds = Payments.detailsOf(payment).processedAt.instant.toEpochMilliseconds() / 1000L;
                Uuid linkedPaymentId = Payments.detailsOf(payment).linkedPaymentId;
                UUID linkedPaymentUuid;
                if (linkedPaymentId != null) {
                    // The linked id is read through the boxed PaymentReference, not used directly.
                    Uuid linkedId = PaymentReference.box(linkedPaymentId).id;
                    linkedPaymentUuid = new UUID(linkedId.getMostSignificantBits(), linkedId.getLeastSignificantBits());
                } else {
                    linkedPaymentUuid = null;
                }
                int statusCode = Payments.detailsOf(payment).statusCode;
                String note = Payments.detailsOf(payment).note;
                boolean isManual = Payments.detailsOf(payment).isManual;
                MoneyAmount feeAmount = Payments.detailsOf(payment).feeAmount;
                com.ionspin.kotlin.bignum.decimal.BigDecimal feeValue;
                BigDecimal feeDecimal;
                if (feeAmount != null && (feeValue = feeAmount.value) != null) {
                    feeDecimal = DecimalConverter.toBigDecimal(feeValue);
                } else {
                    feeDecimal = null;
                }
                MoneyAmount secondFeeAmount = Payments.detailsOf(payment).feeAmount;
                com.ionspin.kotlin.bignum.decimal.BigDecimal secondFeeValue;
                BigDecimal secondFeeDecimal;
                if (secondFeeAmount != null && (secondFeeValue = secondFeeAmount.value) != null) {
                    secondFeeDecimal = DecimalConverter.toBigDecimal(secondFeeValue);
                } else {
                    secondFeeDecimal = null;
                }
                paymentList.add(new PaymentEntity(uuid, paymentIndex, paymentUuid, paymentType, position, reference,
                        sequenceNumber, customerAccountUuid, externalId, amount, changeAmount, changeType,
                        processedAtSeconds, linkedPaymentUuid, statusCode, note, isManual, feeDecimal,
                        secondFeeDecimal, terminalId, tipDecimal));
                paymentIndex = nextIndex;
            }
        } else {
            paymentEntities = CollectionsKt.emptyList();
        }
        // Promotion details, v2 promotion details, status entries and loyalty offers are mapped by
        // the helpers named here.
        ArrayList promotionDetailEntities = mapEntries(cartId, cart.promotionDetails);
        ArrayList v2PromotionDetailEntities = mapDiscounts(cartId, cart.v2PromotionDetails);
        Iterable errors;
        List errorEntities;
        // Errors are stored only when a calculation exists and its error list is non-null.
        if (purchaseLimitCalculation != null && (errors = purchaseLimitCalculation.errors) != null) {
            ArrayList errorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errors, 10));
            errorEntities = errorList;
            int errorIndex = 0;
            for (Object o : errors) {
                int nextIndex = errorIndex + 1;
                if (errorIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PurchaseLimitCalculationError error = (PurchaseLimitCalculationError) o;
                PurchaseLimitCalculationErrorEntity errorEntity;
                // Each error kind is stored under a fixed dotted name, and its fields go into
                // kind-specific slots: network name 4th, product id 5th, expected and actual unit
                // 6th and 7th, field name or cannabinoid 8th, details 9th, message 10th, period
                // 11th.
                if (error instanceof ExpectedFieldError) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    ExpectedFieldError fieldError = (ExpectedFieldError) error;
                    Uuid productId = fieldError.productId;
                    UUID productUuid = new UUID(productId.getMostSignificantBits(), productId.getLeastSignificantBits());
                    String fieldName = fieldError.fieldName;
                    String message = fieldError.message;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedField", null, productUuid, null,
                            null, fieldName, null, message, null);
                } else if (error instanceof ExpectedUnitError) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    ExpectedUnitError unitError = (ExpectedUnitError) error;
                    Uuid productId = unitError.productId;
                    UUID productUuid = new UUID(productId.getMostSignificantBits(), productId.getLeastSignificantBits());
                    String expectedUnit = unitError.expectedUnit;
                    String actualUnit = unitError.actualUnit;
                    String message = unitError.message;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedUnit", null, productUuid,
                            expectedUnit, actualUnit, null, null, message, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitCalculationError.Failure.WrongSchemaVersion.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Failure.WrongSchemaVersion", null, null, null, null, null,
                            null, null, null);
                } else if (error instanceof LoopingWarning) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    String details = ((LoopingWarning) error).details;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Looping", null, null, null, null, null, details,
                            null, null);
                } else if (error instanceof NetworkNotFoundWarning) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    String networkName = ((NetworkNotFoundWarning) error).networkName;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.NetworkNotFound", networkName, null,
                            null, null, null, null, null, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitCalculationError.Warning.Traceability.PatientNotFound.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.PatientNotFound", null, null, null,
                            null, null, null, null, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitCalculationError.Warning.Traceability.MedCardNumberIsEmpty.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.MedCardNumberIsEmpty", null, null,
                            null, null, null, null, null, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitCalculationError.Warning.Traceability.MedCardIsNotActiveOrFormatIsNotCorrect.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.MedCardIsNotActiveOrFormatIsNotCorrect",
                            null, null, null, null, null, null, null, null);
                } else if (error instanceof PeriodNotFoundWarning) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    String period = ((PeriodNotFoundWarning) error).period;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.PeriodNotFound", null, null, null, null,
                            null, null, null, period);
                } else {
                    if (!(error instanceof ExpectedCannabinoidError)) {
                        Unreachable.fail();
                        return null;
                    }
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    ExpectedCannabinoidError cannabinoidError = (ExpectedCannabinoidError) error;
                    Uuid productId = cannabinoidError.productId;
                    UUID productUuid = new UUID(productId.getMostSignificantBits(), productId.getLeastSignificantBits());
                    String cannabinoid = cannabinoidError.cannabinoid;
                    String message = cannabinoidError.message;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedCannabinoid", null, productUuid,
                            null, null, cannabinoid, null, message, null);
                }
                errorList.add(errorEntity);
                errorIndex = nextIndex;
            }
        } else {
            errorEntities = CollectionsKt.emptyList();
        }
        // Status entries exist only with an invoice; without one the list is empty.
        List statusEntities = invoice != null ? mapStatusEntries(cartId, invoice.statusEntries) : CollectionsKt.emptyList();
        ArrayList loyaltyOfferEntities = mapLoyaltyOffers(cartId, cart.springbigLoyaltyRewardsAndOffers);
        Iterable confirmationLines = cart.cartConfirmationLines;
        ArrayList confirmationLineEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(confirmationLines, 10));
        int confirmationIndex = 0;
        for (Object o : confirmationLines) {
            int nextIndex = confirmationIndex + 1;
            if (confirmationIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CartConfirmationLine line = (CartConfirmationLine) o;
            Quantity quantity = line.quantity;
            ConfirmationState state = line.confirmationState;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            Uuid itemId = line.itemId;
            UUID itemUuid = new UUID(itemId.getMostSignificantBits(), itemId.getLeastSignificantBits());
            String name = line.name;
            String description = line.description;
            BigDecimal unitPrice = DecimalConverter.toBigDecimal(line.unitPrice.value);
            BigDecimal totalPrice = DecimalConverter.toBigDecimal(line.totalPrice.value);
            // The quantity is stored as a unit label plus a value. Each stores the item count and
            // Gram stores the grams as decimals.
            boolean isEach = quantity instanceof EachQuantity;
            String quantityUnit;
            if (isEach) {
                quantityUnit = "Each";
            } else {
                if (!(quantity instanceof GramQuantity)) {
                    Unreachable.fail();
                    return null;
                }
                quantityUnit = "Gram";
            }
            BigDecimal quantityValue;
            if (isEach) {
                // The count converts exactly, with scale 0.
                quantityValue = BigDecimal.valueOf(((EachQuantity) quantity).count);
            } else {
                if (!(quantity instanceof GramQuantity)) {
                    Unreachable.fail();
                    return null;
                }
                quantityValue = DecimalConverter.toBigDecimal(((GramQuantity) quantity).grams);
            }
            String variantName = line.variantName;
            String note = line.note;
            String stateName;
            if (Intrinsics.areEqual(state, ConfirmationState.NoConfirmationRequired.INSTANCE)) {
                stateName = "NoConfirmationRequired";
            } else if (Intrinsics.areEqual(state, ConfirmationState.RequiresConfirmation.INSTANCE)) {
                stateName = "RequiresConfirmation";
            } else if (Intrinsics.areEqual(state, ConfirmationState.FullyConfirmed.INSTANCE)) {
                stateName = "FullyConfirmed";
            } else if (Intrinsics.areEqual(state, ConfirmationState.Skipped.INSTANCE)) {
                stateName = "Skipped";
            } else {
                if (!(state instanceof PartiallyConfirmed)) {
                    Unreachable.fail();
                    return null;
                }
                stateName = "PartiallyConfirmed";
            }
            // A confirmed count is stored only for PartiallyConfirmed; every other state stores
            // null.
            Integer confirmedCount = state instanceof PartiallyConfirmed
                    ? Integer.valueOf(((PartiallyConfirmed) state).confirmed.count) : null;
            confirmationLineEntities.add(new CartConfirmationLineEntity(uuid, confirmationIndex, itemUuid, name,
                    description, unitPrice, totalPrice, quantityUnit, quantityValue, variantName, note, stateName,
                    confirmedCount));
            confirmationIndex = nextIndex;
        }
        // The lists are positional and raw-typed, so swapping two of them still compiles. This
        // order must match the CartAndEntities constructor, not the order the lists are built in.
        return new CartAndEntities(cartEntity, productRecords, discountEntities, taxExemptionEntities,
                taxExemptionOverrideEntities, taxValueEntities, catalogItemDetailEntities, loyaltyRewardEntities,
                alpineIqDiscountEntities, metaDataEntities, saleOverrideGrantRequiredEntities,
                saleOverrideGrantEntities, paymentEntities, statusEntities, gaugeEntities, errorEntities,
                purchaseLimitEntities, purchaseAmountEntities, allowedAmountEntities, usedAmountEntities,
                promotionDetailEntities, v2PromotionDetailEntities, loyaltyOfferEntities, confirmationLineEntities);
    }
}
