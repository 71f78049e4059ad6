/*
 * Turns cart line items into amounts measured against purchase-limit gauges, and folds gauge
 * states for display. lineItemAmount picks a branch by the product's conversion type. It reads a
 * per-unit figure from the item's specifications (through findSpecification) or its package
 * cannabinoids (through findUnitConversion), checks units with unitsMatch, and returns either the
 * converted amount or zero with a PurchaseLimitError. extraGauges uses it for gauges with the
 * smallest-positive override: when hasExemptions finds a positive allowance for the gauge's
 * period, it sums the cart for each depleted category from exemptCategories. toGauges then maps
 * rows to GaugeItems, raising each row's state by the states of the rows it depends on, while
 * limitTemplate supplies the traceability response both exemption helpers read.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

/**
 * Holds only static helpers; being abstract, it is not instantiated directly.
 */
public abstract class LineItemUtils {

    public static final Set SET_SIZES = kotlin.collections.SetsKt.setOf(new SetSize(2));

    /**
     * Shared by every multiply and divide in this class: 28 significant digits, rounding half away
     * from zero, and a scale of 4, so each product or quotient keeps at most four digits after the
     * point, e.g. 1.23456 becomes 1.2346.
     */
    public static final com.ionspin.kotlin.bignum.decimal.DecimalMode DECIMAL_MODE = new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L,
            RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4);

    /**
     * Returns the item's amount in gauge terms with a null error, or zero with the matching error;
     * every error return carries zero. The amount is per-unit figure × quantity × rate, where a
     * missing rate counts as one. unitsMatch yields TRUE, FALSE or null (nothing to compare), and
     * most branches treat null like FALSE; the decimal-quantity branches treat it like TRUE.
     */
    public static final Pair<BigDecimal, PurchaseLimitError> lineItemAmount(ProductToGauge product, LineItem4 lineItem) {
        // Reads what the branches need: the cannabinoid list for the two cannabinoid types, the
        // specifications for the other four, and the quantity and name for every result.
        List cannabinoids = lineItem.packageCannabinoids;
        UtilityBase quantity = lineItem.quantity;
        String lineName = lineItem.productName;
        Uuid lineId = lineItem.catalogId;
        Map specifications = lineItem.specifications;
        ConversionRate conversion = product.conversionToGaugeAmount;
        boolean isCannabinoid = conversion instanceof CannabinoidProductConversion;
        String fieldName;
        // Resolves the name used to look up the item's specification; it is resolved for the
        // cannabinoid types too, but those branches search packageCannabinoids instead and ignore
        // hasSpecification.
        if (isCannabinoid) {
            fieldName = ((CannabinoidProductConversion) conversion).name;
        } else if (conversion instanceof CustomCannabinoidProductConversion) {
            fieldName = ((CustomCannabinoidProductConversion) conversion).name;
        } else if (conversion instanceof CustomFieldProductConversion) {
            fieldName = ((CustomFieldProductConversion) conversion).name;
        } else if (conversion instanceof CustomNetWeightProductConversion) {
            fieldName = ((CustomNetWeightProductConversion) conversion).name;
        } else if (conversion instanceof FieldConversion) {
            fieldName = ((FieldConversion) conversion).field;
        } else {
            // Any conversion type outside the six handled here goes through Unreachable.fail() and
            // returns null.
            if (!(conversion instanceof NetWeightProductConversion)) {
                Unreachable.fail();
                return null;
            }
            fieldName = ((NetWeightProductConversion) conversion).name;
        }
        // Computed once for the specification-based branches; findSpecification matches by
        // containment, so a key such as 'Net Weight (g)' satisfies the name 'net weight'.
        boolean hasSpecification = findSpecification(fieldName, specifications) != null;
        // TRUE when the unit on the item's data equals the conversion's unit, FALSE when they
        // differ, null when no specification or cannabinoid value is found or it records no unit.
        Boolean sameUnit = unitsMatch(conversion, lineItem);
        // Net weight on a per-each quantity uses the item's own specification as the weight of one
        // unit. Example: spec 3.5, count 2, rate 1 gives 7.
        if (conversion instanceof NetWeightProductConversion) {
            if (quantity instanceof EachQuantity2) {
                // Without a matching specification the item cannot be weighed, so the error names
                // the field the conversion looks for.
                if (!hasSpecification) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    MissingMeasurementField error = new MissingMeasurementField(lineName, ((NetWeightProductConversion) conversion).name);
                    return new Pair<>(zero, error);
                }
                if (Intrinsics.areEqual(sameUnit, Boolean.TRUE)) {
                    NetWeightProductConversion netWeight = (NetWeightProductConversion) conversion;
                    Specification2 specification = findSpecification(netWeight.name, specifications);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit;
                    if (specification != null) {
                        perUnit = specification.value;
                    } else {
                        perUnit = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    }
                    // Per-unit weight times the item count, rounded by DECIMAL_MODE to at most
                    // four decimal places.
                    com.ionspin.kotlin.bignum.decimal.BigDecimal total = perUnit.multiply(BigDecimal.Companion.fromInt(((EachQuantity2) quantity).count), DECIMAL_MODE);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal rate = netWeight.rate.value;
                    // A rate with no value counts as one, leaving the weight unchanged.
                    if (rate == null) {
                        rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                    return new Pair<>(converted, null);
                }
                // Only FALSE or null get past this check. FALSE means the units differ; null means
                // the specification records no unit. Both report MissingUnit with the unit the
                // conversion expects, not the one found.
                if (!Intrinsics.areEqual(sameUnit, Boolean.FALSE) && sameUnit != null) {
                    Unreachable.fail();
                    return null;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                NetWeightProductConversion netWeight = (NetWeightProductConversion) conversion;
                Specification2 specification = findSpecification(netWeight.name, specifications);
                MissingUnit error = new MissingUnit(lineName, netWeight.unit);
                return new Pair<>(zero, error);
            }
            // A decimal quantity multiplies the conversion's fixed amount, not the item's
            // specification: amount × quantity × rate. Example: amount 1, quantity 2.5, rate 1
            // gives 2.5. Only an explicit FALSE blocks this; a null unit check still computes.
            if (quantity instanceof DecimalWrapper) {
                NetWeightProductConversion netWeight = (NetWeightProductConversion) conversion;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = netWeight.amount;
                if (!Intrinsics.areEqual(sameUnit, Boolean.TRUE) && sameUnit != null) {
                    if (sameUnit.equals(Boolean.FALSE)) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        Specification2 specification = findSpecification(netWeight.name, specifications);
                        MissingUnit error = new MissingUnit(lineName, netWeight.unit);
                        return new Pair<>(zero, error);
                    }
                    Unreachable.fail();
                    return null;
                }
                // The specification value is not read on this path, so no MissingMeasurementField
                // is raised for decimal quantities.
                com.ionspin.kotlin.bignum.decimal.BigDecimal total = amount.multiply(((DecimalWrapper) quantity).value, DECIMAL_MODE);
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate = netWeight.rate.value;
                if (rate == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                return new Pair<>(converted, null);
            }
            // Quantity kinds other than EachQuantity2 and DecimalWrapper go through
            // Unreachable.fail() and return null.
            Unreachable.fail();
            return null;
        }
        // Same flow as net weight, except the rate holder itself may be null; a null holder and a
        // null value both fall back to one.
        if (conversion instanceof CustomNetWeightProductConversion) {
            if (quantity instanceof EachQuantity2) {
                if (!hasSpecification) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    MissingMeasurementField error = new MissingMeasurementField(lineName, ((CustomNetWeightProductConversion) conversion).name);
                    return new Pair<>(zero, error);
                }
                if (Intrinsics.areEqual(sameUnit, Boolean.TRUE)) {
                    CustomNetWeightProductConversion customNetWeight = (CustomNetWeightProductConversion) conversion;
                    Specification2 specification = findSpecification(customNetWeight.name, specifications);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit;
                    if (specification != null) {
                        perUnit = specification.value;
                    } else {
                        perUnit = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal total = perUnit.multiply(BigDecimal.Companion.fromInt(((EachQuantity2) quantity).count), DECIMAL_MODE);
                    EquivalentAmount rateHolder = customNetWeight.rate;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal rate;
                    // The assignment inside the condition reads the value only when the holder
                    // exists, so a null holder never gets dereferenced.
                    if (rateHolder == null || (rate = rateHolder.value) == null) {
                        rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                    return new Pair<>(converted, null);
                }
                if (!Intrinsics.areEqual(sameUnit, Boolean.FALSE) && sameUnit != null) {
                    Unreachable.fail();
                    return null;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                CustomNetWeightProductConversion customNetWeight = (CustomNetWeightProductConversion) conversion;
                Specification2 specification = findSpecification(customNetWeight.name, specifications);
                MissingUnit error = new MissingUnit(lineName, customNetWeight.unit);
                return new Pair<>(zero, error);
            }
            if (quantity instanceof DecimalWrapper) {
                CustomNetWeightProductConversion customNetWeight = (CustomNetWeightProductConversion) conversion;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = customNetWeight.amount;
                // Re-evaluates the unit check with the same inputs as sameUnit, and branches on it
                // exactly as the net-weight decimal case does.
                Boolean recheckedUnit = unitsMatch(conversion, lineItem);
                if (!Intrinsics.areEqual(recheckedUnit, Boolean.TRUE) && recheckedUnit != null) {
                    if (recheckedUnit.equals(Boolean.FALSE)) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        Specification2 specification = findSpecification(customNetWeight.name, specifications);
                        MissingUnit error = new MissingUnit(lineName, customNetWeight.unit);
                        return new Pair<>(zero, error);
                    }
                    Unreachable.fail();
                    return null;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal total = amount.multiply(((DecimalWrapper) quantity).value, DECIMAL_MODE);
                EquivalentAmount rateHolder = customNetWeight.rate;
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate;
                if (rateHolder == null || (rate = rateHolder.value) == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                return new Pair<>(converted, null);
            }
            Unreachable.fail();
            return null;
        }
        // Field conversions multiply the named specification by the quantity, then by
        // equivalentTo. Example: spec 10, quantity 3, equivalentTo 0.5 gives 30, then 15.
        if (conversion instanceof FieldConversion) {
            // The missing field is reported by the conversion's field name, as for the other
            // specification-based types.
            if (!hasSpecification) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                MissingMeasurementField error = new MissingMeasurementField(lineName, ((FieldConversion) conversion).field);
                return new Pair<>(zero, error);
            }
            if (Intrinsics.areEqual(sameUnit, Boolean.TRUE)) {
                FieldConversion fieldConversion = (FieldConversion) conversion;
                Specification2 specification = findSpecification(fieldConversion.field, specifications);
                com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit;
                if (specification != null) {
                    perUnit = specification.value;
                } else {
                    perUnit = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                // Unlike the net-weight branches, the quantity kind is not split here; every kind
                // goes through CommonUtilsKt.toBigDecimal.
                com.ionspin.kotlin.bignum.decimal.BigDecimal total = perUnit.multiply(CommonUtilsKt.toBigDecimal(quantity), DECIMAL_MODE);
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate = fieldConversion.equivalentTo.value;
                if (rate == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                return new Pair<>(converted, null);
            }
            if (!Intrinsics.areEqual(sameUnit, Boolean.FALSE) && sameUnit != null) {
                Unreachable.fail();
                return null;
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            FieldConversion fieldConversion = (FieldConversion) conversion;
            Specification2 specification = findSpecification(fieldConversion.field, specifications);
            // Reports the unit the conversion expects, not the one recorded on the item.
            MissingUnit error = new MissingUnit(lineName, fieldConversion.expectedUnit);
            return new Pair<>(zero, error);
        }
        // Same as the field branch but with a rate holder that may be null; a missing holder or
        // value counts as one.
        if (conversion instanceof CustomFieldProductConversion) {
            if (!hasSpecification) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                MissingMeasurementField error = new MissingMeasurementField(lineName, ((CustomFieldProductConversion) conversion).name);
                return new Pair<>(zero, error);
            }
            if (Intrinsics.areEqual(sameUnit, Boolean.TRUE)) {
                CustomFieldProductConversion customField = (CustomFieldProductConversion) conversion;
                Specification2 specification = findSpecification(customField.name, specifications);
                com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit;
                if (specification != null) {
                    perUnit = specification.value;
                } else {
                    perUnit = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal total = perUnit.multiply(CommonUtilsKt.toBigDecimal(quantity), DECIMAL_MODE);
                EquivalentAmount rateHolder = customField.rate;
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate;
                if (rateHolder == null || (rate = rateHolder.value) == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                return new Pair<>(converted, null);
            }
            if (!Intrinsics.areEqual(sameUnit, Boolean.FALSE) && sameUnit != null) {
                Unreachable.fail();
                return null;
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            CustomFieldProductConversion customField = (CustomFieldProductConversion) conversion;
            Specification2 specification = findSpecification(customField.name, specifications);
            MissingUnit error = new MissingUnit(lineName, customField.unit);
            return new Pair<>(zero, error);
        }
        // Cannabinoid conversions take the per-unit figure from the package cannabinoids.
        // findUnitConversion falls back to a name-only match, so a value recorded in another unit
        // is still found here. It then fails the unit check as MissingUnit rather than
        // MissingPackageCannabinoid.
        if (isCannabinoid) {
            CannabinoidProductConversion cannabinoid = (CannabinoidProductConversion) conversion;
            String unit = cannabinoid.unit;
            String name = cannabinoid.name;
            if (findUnitConversion(name, unit, cannabinoids) == null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                MissingPackageCannabinoid error = new MissingPackageCannabinoid(lineName, name);
                return new Pair<>(zero, error);
            }
            if (Intrinsics.areEqual(sameUnit, Boolean.TRUE)) {
                CannabinoidValue unitConversion = findUnitConversion(name, unit, cannabinoids);
                com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit;
                if (unitConversion != null) {
                    // Uses the larger of the value's min and max, so a range of 8 to 10 counts as
                    // 10 per unit; with quantity 2 and rate 1 that gives 20.
                    perUnit = kotlin.comparisons.ComparisonsKt.maxOf(unitConversion.min, unitConversion.max);
                } else {
                    perUnit = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal total = perUnit.multiply(CommonUtilsKt.toBigDecimal(quantity), DECIMAL_MODE);
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate = cannabinoid.rate.value;
                if (rate == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                return new Pair<>(converted, null);
            }
            // FALSE, or a found value with no unit, falls through to MissingUnit for the
            // conversion's unit.
            if (!Intrinsics.areEqual(sameUnit, Boolean.FALSE) && sameUnit != null) {
                Unreachable.fail();
                return null;
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            CannabinoidValue unitConversion = findUnitConversion(name, unit, cannabinoids);
            MissingUnit error = new MissingUnit(lineName, unit);
            return new Pair<>(zero, error);
        }
        // Mirrors the cannabinoid branch, with a rate holder that may be null.
        if (conversion instanceof CustomCannabinoidProductConversion) {
            CustomCannabinoidProductConversion customCannabinoid = (CustomCannabinoidProductConversion) conversion;
            String unit = customCannabinoid.unit;
            String name = customCannabinoid.name;
            if (findUnitConversion(name, unit, cannabinoids) == null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                MissingPackageCannabinoid error = new MissingPackageCannabinoid(lineName, name);
                return new Pair<>(zero, error);
            }
            if (Intrinsics.areEqual(sameUnit, Boolean.TRUE)) {
                CannabinoidValue unitConversion = findUnitConversion(name, unit, cannabinoids);
                com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit;
                if (unitConversion != null) {
                    perUnit = kotlin.comparisons.ComparisonsKt.maxOf(unitConversion.min, unitConversion.max);
                } else {
                    perUnit = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal total = perUnit.multiply(CommonUtilsKt.toBigDecimal(quantity), DECIMAL_MODE);
                EquivalentAmount rateHolder = customCannabinoid.rate;
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate;
                if (rateHolder == null || (rate = rateHolder.value) == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal converted = total.multiply(rate, DECIMAL_MODE);
                return new Pair<>(converted, null);
            }
            if (!Intrinsics.areEqual(sameUnit, Boolean.FALSE) && sameUnit != null) {
                Unreachable.fail();
                return null;
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            CannabinoidValue unitConversion = findUnitConversion(name, unit, cannabinoids);
            MissingUnit error = new MissingUnit(lineName, unit);
            return new Pair<>(zero, error);
        }
        // A conversion type matched by no branch above goes through Unreachable.fail() and returns
        // null.
        Unreachable.fail();
        return null;
    }

    /**
     * Builds a traceability amount for a category from a decimal string: the category and period
     * pass through unchanged, and BigDecimal.parseString parses the amount.
     */
    public static final TraceabilityAmount2 categoryLimit(String lineItemRmpt, String amount, String period) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal parsed = BigDecimal.Companion.parseString(amount);
        return new TraceabilityAmount2(lineItemRmpt, parsed, period);
    }

    /**
     * True when the traceability response lists, for the gauge's period, at least one category
     * with a positive amountOz. The period comes from the first provider amount of the first
     * purchase-history entry, so both lists must be non-empty. A null response gives false, and so
     * does an empty amountsAvailable.
     */
    public static final boolean hasExemptions(Gauge gauge, TraceabilityResponse2 traceabilityResponse2) {
        Object usage = gauge.amountUsed.purchaseHistory.get(0);
        TraceabilityProviderConversion providerAmount = (TraceabilityProviderConversion) ((Traceability2) usage).providerAmounts.get(0);
        if (traceabilityResponse2 != null) {
            List amounts = traceabilityResponse2.amountsAvailable;
            if (amounts == null || !amounts.isEmpty()) {
                for (TraceabilityAmount2 item : (List<TraceabilityAmount2>) amounts) {
                    // Intrinsics.areEqual compares the periods without failing on null, so two
                    // null periods count as equal.
                    if (Intrinsics.areEqual(item.period, providerAmount.period)) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal available = item.amountOz;
                        if (available.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds extra rows only for gauges with SmallestPositiveLimitOverride whose period still has
     * a positive allowance somewhere. Each row shows how much of the cart falls in a category
     * whose allowance for that period is zero or less, with a zero limit and AtLimit state.
     * Returns the deduplicated conversion errors first and the deduplicated rows second.
     */
    public static final Pair<List<PurchaseLimitError>, List<GaugeRow>> extraGauges(GaugeContext predicate, PurchaseLimitTemplate template, List lineItems) {
        ArrayList errors = new ArrayList<>();
        // Takes the gauges of whichever limit ListSearch.findFirst returns from template.limits
        // for the predicate.
        Iterable gauges = ListSearch.findFirst(template.limits, predicate).gauges;
        // Pre-sizes the list to the gauge count when gauges is a collection, otherwise to 10.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(gauges, 10);
        ArrayList rowsPerGauge = new ArrayList<>(capacity);
        for (Gauge gauge : (Iterable<Gauge>) gauges) {
            Object rows;
            // hasExemptions asks whether any category still has a positive allowance, while
            // exemptCategories lists those with none; a gauge gets rows only when the first holds
            // and the second is non-empty.
            if (Intrinsics.areEqual(gauge.purchaseLimit.override, LimitOverride.SmallestPositiveLimitOverride.INSTANCE)
                    && hasExemptions(gauge, limitTemplate(predicate))) {
                Iterable dependencies = exemptCategories(gauge, limitTemplate(predicate));
                ArrayList gaugeRows = new ArrayList<>();
                rows = gaugeRows;
                // One candidate row per depleted category. The category name is matched against
                // both the gauge's products and the line items by exact, case-sensitive string
                // equality.
                for (DependencyRef dependencyRef : (Iterable<DependencyRef>) dependencies) {
                    String dependenciesRMPT = dependencyRef.rmpt;
                    GaugeRow row = null;
                    ProductToGauge productToGauge = null;
                    // The first product whose rmpt equals the category wins; later duplicates are
                    // ignored.
                    Iterator products = gauge.amountUsed.productToGauge.iterator();
                    while (products.hasNext()) {
                        ProductToGauge candidate = (ProductToGauge) products.next();
                        if (candidate.rmpt.equals(dependenciesRMPT)) {
                            productToGauge = candidate;
                            break;
                        }
                    }
                    Pair pair;
                    // No product for the category means nothing in the cart can be measured for
                    // it: amount zero, no errors, and so no row, since the rounded amount is not
                    // positive.
                    if (productToGauge == null) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        pair = new Pair<>(zero, EmptyList.INSTANCE);
                    } else {
                        ArrayList matchingItems = new ArrayList<>();
                        Iterator itemIterator = lineItems.iterator();
                        while (itemIterator.hasNext()) {
                            Object next = itemIterator.next();
                            // Gathers only the line items of this category, in cart order.
                            if (((LineItem4) next).rmpt.equals(dependenciesRMPT)) {
                                matchingItems.add(next);
                            }
                        }
                        ArrayList conversions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matchingItems, 10));
                        for (LineItem4 lineItem : (ArrayList<LineItem4>) matchingItems) {
                            conversions.add(lineItemAmount(productToGauge, lineItem));
                        }
                        com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        Pair accumulated = new Pair<>(zero, EmptyList.INSTANCE);
                        // Sum the converted amounts and collect the conversion errors
                        for (Pair converted : (ArrayList<Pair>) conversions) {
                            // Starts from zero and an empty list. Each pass adds the item's amount
                            // and appends its error, if any. Items with errors contribute zero, so
                            // they add nothing to the total.
                            com.ionspin.kotlin.bignum.decimal.BigDecimal sum = ((com.ionspin.kotlin.bignum.decimal.BigDecimal) accumulated.getFirst())
                                    .add((com.ionspin.kotlin.bignum.decimal.BigDecimal) converted.getFirst());
                            PurchaseLimitError error = (PurchaseLimitError) converted.getSecond();
                            // CollectionsKt.plus returns a new list, so the list from the previous
                            // step is not modified.
                            List collected = error != null ? (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection) accumulated.getSecond(), error)
                                    : (List) accumulated.getSecond();
                            accumulated = new Pair<>(sum, collected);
                        }
                        com.ionspin.kotlin.bignum.decimal.BigDecimal total = (com.ionspin.kotlin.bignum.decimal.BigDecimal) accumulated.component1();
                        List collectedErrors = (List) accumulated.component2();
                        // Finds the rate lineItemAmount multiplied in, so dividing by it below
                        // returns the total to the product's own unit. Example: two items weighing
                        // 7 each at rate 2 convert to 14 apiece; the sum 28 divided by 2 gives 14.
                        ConversionRate conversionRate = productToGauge.conversionToGaugeAmount;
                        EquivalentAmount rateHolder;
                        if (conversionRate instanceof NetWeightProductConversion) {
                            rateHolder = ((NetWeightProductConversion) conversionRate).rate;
                        } else if (conversionRate instanceof CustomNetWeightProductConversion) {
                            rateHolder = ((CustomNetWeightProductConversion) conversionRate).rate;
                        } else if (conversionRate instanceof FieldConversion) {
                            rateHolder = ((FieldConversion) conversionRate).equivalentTo;
                        } else if (conversionRate instanceof CustomFieldProductConversion) {
                            rateHolder = ((CustomFieldProductConversion) conversionRate).rate;
                        } else if (conversionRate instanceof CannabinoidProductConversion) {
                            rateHolder = ((CannabinoidProductConversion) conversionRate).rate;
                        } else {
                            // Types other than the six listed go through Unreachable.fail(), and
                            // the whole method returns null.
                            if (!(conversionRate instanceof CustomCannabinoidProductConversion)) {
                                Unreachable.fail();
                                return null;
                            }
                            rateHolder = ((CustomCannabinoidProductConversion) conversionRate).rate;
                        }
                        // A null holder, possible for the custom types, is replaced by one whose
                        // value is one, and a null value also counts as one. When no rate is
                        // given, the divisor is one and the total is unchanged.
                        if (rateHolder == null) {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal one = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                            rateHolder = new EquivalentAmount(one, (byte) 10);
                        }
                        com.ionspin.kotlin.bignum.decimal.BigDecimal rate = rateHolder.value;
                        if (rate == null) {
                            rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
                        }
                        // Divides with DECIMAL_MODE, so the result has at most four decimal places
                        // before display rounding.
                        com.ionspin.kotlin.bignum.decimal.BigDecimal gaugeAmount = total.divide(rate, DECIMAL_MODE);
                        pair = new Pair<>(gaugeAmount, collectedErrors);
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal amount = (com.ionspin.kotlin.bignum.decimal.BigDecimal) pair.component1();
                    List rowErrors = (List) pair.component2();
                    // Errors are collected even when the category yields no row, so a failed
                    // conversion is still reported.
                    errors.addAll(rowErrors);
                    // Only the unit is read from unitAndFactor. It is empty for custom conversion
                    // types or a category with no product, and digitsFor then treats it like any
                    // unit other than mg or ml.
                    String unit = unitAndFactor(dependenciesRMPT, gauge).component1();
                    long unitDecimalPlaces = digitsFor(unit);
                    RoundingMode mode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO;
                    // Rounds to the unit's display precision, half away from zero. Example: 0.4 in
                    // mg rounds to 0 and drops the row, 0.5 in mg rounds to 1, and 0.4 in g stays
                    // 0.4.
                    com.ionspin.kotlin.bignum.decimal.BigDecimal rounded = amount.roundToDigitPositionAfterDecimalPoint(unitDecimalPlaces, mode);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    // Only a positive rounded amount makes a row; zero or below leaves row null,
                    // and nothing is added for this category.
                    if (rounded.compareTo(zero) > 0) {
                        // The limit is zero rounded to the same places, so the row shows the
                        // cart's amount against a zero allowance.
                        com.ionspin.kotlin.bignum.decimal.BigDecimal limit = zero.roundToDigitPositionAfterDecimalPoint(digitsFor(unit), mode);
                        // Shorten long product type names for display
                        switch (dependenciesRMPT) {
                            case "Cannabis Infused Product":
                                dependenciesRMPT = "Infused";
                                break;
                            case "Medical Marijuana Product":
                                dependenciesRMPT = "MMP";
                                break;
                            case "Marijuana Concentrate":
                                dependenciesRMPT = "Marijuana Con.";
                                break;
                            case "Solid Infused Product":
                                dependenciesRMPT = "Solid";
                                break;
                            case "Liquid Infused Product":
                                dependenciesRMPT = "Liquid";
                                break;
                            // Category names not listed keep their full text.
                            default:
                                break;
                        }
                        // Every extra row is AtLimit, which toGauges lets win over any state it is
                        // merged with.
                        GaugeStatus state = GaugeStatus.AtLimit;
                        GaugeEntry entry = new GaugeEntry(rounded, limit, unit, "", dependenciesRMPT, "", state);
                        // Attaches this category's conversion errors to the row as well as to the
                        // overall error list.
                        row = new GaugeRow(entry, "", EmptyList.INSTANCE, rowErrors);
                    }
                    if (row != null) {
                        gaugeRows.add(row);
                    }
                }
            } else {
                rows = EmptyList.INSTANCE;
            }
            // Gauges that do not qualify add an empty list, so rowsPerGauge holds exactly one list
            // per gauge before flattening.
            rowsPerGauge.add(rows);
        }
        // Flattens the per-gauge lists and drops equal rows through a set. Kotlin's toMutableSet
        // keeps first-seen order, so rows stay in gauge order, then category order.
        List allRows = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(kotlin.collections.CollectionsKt.flatten(rowsPerGauge)));
        // Errors are deduplicated the same way, so an equal error met under two gauges is reported
        // once.
        List allErrors = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(errors));
        return new Pair<>(allErrors, allRows);
    }

    /**
     * Finds the cannabinoid value for a name and unit in two passes: first both must match, then
     * the name alone. Values' names and units are trimmed and lowercased with Locale.ROOT, while
     * the requested name and unit are only lowercased. Example: a value ' THC ' in 'MG' matches
     * 'thc' with 'mg' on the first pass; asked for 'g', it is still returned by the second. An
     * empty list gives null.
     */
    public static final CannabinoidValue findUnitConversion(String name, String unit, List list) {
        CannabinoidValue found = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CannabinoidValue unitConversion = (CannabinoidValue) iterator.next();
            Locale locale = Locale.ROOT;
            String candidateName = StringsKt.trim(unitConversion.name).toString().toLowerCase(locale);
            String expectedName = name.toLowerCase(locale);
            String candidateUnit;
            if (unitConversion.unit != null) {
                candidateUnit = StringsKt.trim(unitConversion.unit).toString().toLowerCase(locale);
            } else {
                candidateUnit = "";
            }
            String expectedUnit = unit.toLowerCase(locale);
            if (candidateName.equals(expectedName) && candidateUnit.equals(expectedUnit)) {
                found = unitConversion;
                break;
            }
        }
        if (found == null) {
            // Fall back to a match on the name alone
            Iterator nameIterator = list.iterator();
            // The first value with the name wins, whatever its unit; unitsMatch later compares
            // that unit and reports the difference.
            while (nameIterator.hasNext()) {
                CannabinoidValue unitConversion = (CannabinoidValue) nameIterator.next();
                Locale locale = Locale.ROOT;
                String candidateName = StringsKt.trim(unitConversion.name).toString().toLowerCase(locale);
                String expectedName = name.toLowerCase(locale);
                if (candidateName.equals(expectedName)) {
                    return unitConversion;
                }
            }
            return null;
        }
        return found;
    }

    /**
     * Decimal places for showing an amount in a unit: only exact, case-sensitive 'mg' or 'ml' give
     * 0, and anything else, 'MG' included, gives 2.
     */
    public static final long digitsFor(String unit) {
        if (unit.equals("mg")) {
            return 0L;
        }
        if (unit.equals("ml")) {
            return 0L;
        }
        return 2L;
    }

    /**
     * Converts gauge rows to GaugeItems one for one, in input order, raising each row's state by
     * the states of the rows it depends on. Dependencies resolve by gauge id against rows in the
     * same list. Rows without a gaugeId can depend on others, but nothing can depend on them.
     */
    public static final ArrayList toGauges(List list) {
        // Starts from the list CommonUtils3.createEmptyList gives for the input, then adds every
        // row that has a gaugeId.
        ArrayList rowsWithId = CommonUtils3.createEmptyList(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((GaugeRow) next).gaugeId != null) {
                rowsWithId.add(next);
            }
        }
        // Sizes the map for the rows with ids through mapCapacity, never below 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rowsWithId, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Maps each id to its row's own state, not its merged one, so a merge never passes through
        // two levels of dependencies. When two rows share an id, the later row's state wins.
        LinkedHashMap statesById = new LinkedHashMap<>(capacity);
        for (GaugeRow row : (ArrayList<GaugeRow>) rowsWithId) {
            String gaugeId = row.gaugeId;
            GaugeId id = new GaugeId(gaugeId);
            GaugeStatus state = row.gauge.state;
            Pair pair = new Pair<>(id, state);
            statesById.put(pair.getFirst(), pair.getSecond());
        }
        ArrayList entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        // Each row starts from its own state. Example: an UnderLimit row depending on ids in
        // OverLimit, then AtLimit, becomes OverLimit, then AtLimit.
        for (GaugeRow row : (List<GaugeRow>) list) {
            Iterable dependencies = row.dependencies;
            GaugeEntry gauge = row.gauge;
            GaugeStatus state = gauge.state;
            // Dependencies are folded in list order; a GaugeId that no row carries is skipped and
            // leaves the state as it is.
            for (GaugeId dependency : (Iterable<GaugeId>) dependencies) {
                String id = dependency.value;
                // The lookup relies on GaugeId equality, so a dependency matches only if it equals
                // the GaugeId built from some row's gaugeId.
                GaugeStatus dependencyState = (GaugeStatus) statesById.get(dependency);
                if (dependencyState == null) {
                    continue;
                }
                GaugeStatus normal = GaugeStatus.UnderLimit;
                GaugeStatus merged = normal;
                // From UnderLimit, an AtLimit or OverLimit dependency replaces the state, and an
                // UnderLimit one leaves it.
                if (state.equals(normal)) {
                    if (!dependencyState.equals(normal)) {
                        GaugeStatus warning = GaugeStatus.AtLimit;
                        if (!dependencyState.equals(warning)) {
                            if (!dependencyState.equals(GaugeStatus.OverLimit)) {
                                Unreachable.fail();
                                return null;
                            }
                            merged = GaugeStatus.OverLimit;
                        } else {
                            merged = warning;
                        }
                    }
                } else {
                    // AtLimit already ranks highest, so every known dependency state leaves it as
                    // it is.
                    GaugeStatus warning = GaugeStatus.AtLimit;
                    if (state.equals(warning)) {
                        if (!dependencyState.equals(normal) && !dependencyState.equals(warning)
                                && !dependencyState.equals(GaugeStatus.OverLimit)) {
                            Unreachable.fail();
                            return null;
                        }
                        merged = warning;
                    } else {
                        // From OverLimit, only an AtLimit dependency changes the state.
                        GaugeStatus exceeded = GaugeStatus.OverLimit;
                        // A row state outside the three handled ends like an unknown dependency
                        // state above: through Unreachable.fail(), with a null result for the
                        // whole list.
                        if (!state.equals(exceeded)) {
                            Unreachable.fail();
                            return null;
                        }
                        merged = exceeded;
                        if (!dependencyState.equals(normal)) {
                            if (!dependencyState.equals(warning)) {
                                if (!dependencyState.equals(exceeded)) {
                                    Unreachable.fail();
                                    return null;
                                }
                                merged = exceeded;
                            } else {
                                merged = warning;
                            }
                        }
                    }
                }
                // Merging works like taking the higher of two states in the order Normal <
                // Exceeded < Warning. Warning beats anything, Exceeded beats Normal, and Normal
                // stays only when both sides are Normal. Because of this, folding over the
                // dependencies gives the same result in any order. For example, an Exceeded row
                // with dependencies in Exceeded and Normal ends as Exceeded.
                state = merged;
            }
            // Only the state changes. Amount, limit, unit and texts are copied from the row's own
            // entry into the cart's gauge (GaugeItem: the short title is its id, the full title its
            // label), and every input row yields exactly one entry, in input order.
            com.ionspin.kotlin.bignum.decimal.BigDecimal amountUsed = gauge.amountUsed;
            com.ionspin.kotlin.bignum.decimal.BigDecimal purchaseLimit = gauge.purchaseLimit;
            String unit = gauge.unit;
            String description = gauge.description;
            String title = gauge.title;
            String summary = gauge.summary;
            entries.add(new GaugeItem(title, description, summary, amountUsed, purchaseLimit, unit, state));
        }
        return entries;
    }

    /**
     * Extracts the traceability response from the context's limit data; it is present only when
     * the context and its limitData exist and the stored result is a Success. A Failure or a
     * missing result gives null, which both exemption helpers read as having no allowances. Any
     * other result kind goes through Unreachable.fail().
     */
    public static final TraceabilityResponse2 limitTemplate(GaugeContext predicate) {
        LimitData history;
        CovaResult result;
        if (predicate != null && (history = predicate.limitData) != null) {
            result = history.limits;
        } else {
            result = null;
        }
        // Only a Success carries a response, and its value is cast to TraceabilityResponse2
        // without a type check.
        if (result instanceof Success) {
            return (TraceabilityResponse2) ((Success) result).getValue();
        }
        if (!(result instanceof Failure) && result != null) {
            Unreachable.fail();
        }
        return null;
    }

    /**
     * Lists the categories whose allowance for the gauge's period is zero or less, as
     * DependencyRefs in the response's order. The period comes from the same first entry and first
     * provider amount as in hasExemptions, so the two helpers agree on the period. A null response
     * gives an empty list, and repeated categories give repeated refs.
     */
    public static final List exemptCategories(Gauge gauge, TraceabilityResponse2 traceabilityResponse2) {
        Object usage = gauge.amountUsed.purchaseHistory.get(0);
        TraceabilityProviderConversion providerAmount = (TraceabilityProviderConversion) ((Traceability2) usage).providerAmounts.get(0);
        if (traceabilityResponse2 != null) {
            Iterable amountsAvailable = traceabilityResponse2.amountsAvailable;
            ArrayList depleted = new ArrayList<>();
            // Iterates the response's amountsAvailable, which must be non-null here.
            for (Object next : amountsAvailable) {
                TraceabilityAmount2 traceabilityAmount = (TraceabilityAmount2) next;
                if (Intrinsics.areEqual(traceabilityAmount.period, providerAmount.period)) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal available = traceabilityAmount.amountOz;
                    // Zero counts as depleted, the exact complement of the positive test in
                    // hasExemptions, so every amount for the period falls on exactly one side.
                    if (available.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) <= 0) {
                        depleted.add(next);
                    }
                }
            }
            ArrayList dependencyRefs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(depleted, 10));
            for (TraceabilityAmount2 traceabilityAmount : (ArrayList<TraceabilityAmount2>) depleted) {
                String rmpt = traceabilityAmount.appliesToTraceabilityType;
                dependencyRefs.add(new DependencyRef(rmpt));
            }
            return dependencyRefs;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the unit and rate of the gauge's product for a category. It gives an empty unit with
     * zero when the category has no product or uses a custom conversion type. A missing rate value
     * also gives zero here, unlike lineItemAmount, where it means one. Example: a net-weight
     * product in 'g' with rate 0.5 gives ('g', 0.5).
     */
    public static final Pair<String, BigDecimal> unitAndFactor(String name, Gauge gauge) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        Pair<String, BigDecimal> fallback = new Pair<>("", zero);
        ProductToGauge productToGauge = null;
        Iterator products = gauge.amountUsed.productToGauge.iterator();
        while (products.hasNext()) {
            ProductToGauge candidate = (ProductToGauge) products.next();
            if (candidate.rmpt.equals(name)) {
                productToGauge = candidate;
                break;
            }
        }
        // The nested negations send the custom net-weight, custom field and custom cannabinoid
        // types straight to the fallback; only a type outside all six goes through
        // Unreachable.fail().
        if (productToGauge != null) {
            ConversionRate conversionRate = productToGauge.conversionToGaugeAmount;
            if (conversionRate instanceof NetWeightProductConversion) {
                NetWeightProductConversion netWeight = (NetWeightProductConversion) conversionRate;
                String unit = netWeight.unit;
                com.ionspin.kotlin.bignum.decimal.BigDecimal rate = netWeight.rate.value;
                if (rate == null) {
                    rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                return new Pair<>(unit, rate);
            }
            if (!(conversionRate instanceof CustomNetWeightProductConversion)) {
                if (conversionRate instanceof FieldConversion) {
                    FieldConversion fieldConversion = (FieldConversion) conversionRate;
                    String unit = fieldConversion.expectedUnit;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal rate = fieldConversion.equivalentTo.value;
                    if (rate == null) {
                        rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    }
                    return new Pair<>(unit, rate);
                }
                if (!(conversionRate instanceof CustomFieldProductConversion)) {
                    if (conversionRate instanceof CannabinoidProductConversion) {
                        CannabinoidProductConversion cannabinoid = (CannabinoidProductConversion) conversionRate;
                        String unit = cannabinoid.unit;
                        com.ionspin.kotlin.bignum.decimal.BigDecimal rate = cannabinoid.rate.value;
                        if (rate == null) {
                            rate = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        }
                        return new Pair<>(unit, rate);
                    }
                    if (!(conversionRate instanceof CustomCannabinoidProductConversion)) {
                        Unreachable.fail();
                        return null;
                    }
                }
            }
        }
        return fallback;
    }

    /**
     * Tells whether the unit on the line item's data equals the unit the conversion expects. For
     * the four specification-based types, the lookup name is the conversion's name or field. The
     * two cannabinoid types use findUnitConversion, whose name-only fallback can return a value in
     * another unit and so yield FALSE. Example: a specification in 'g' against a conversion in
     * 'mg' gives FALSE.
     */
    public static final Boolean unitsMatch(ConversionRate conversionRate, LineItem4 lineItem) {
        Pair units;
        if (conversionRate instanceof NetWeightProductConversion) {
            Map specifications = lineItem.specifications;
            NetWeightProductConversion netWeight = (NetWeightProductConversion) conversionRate;
            Specification2 specification = findSpecification(netWeight.name, specifications);
            if (specification == null) {
                return null;
            }
            String specificationUnit = specification.unit;
            if (specificationUnit == null) {
                return null;
            }
            units = new Pair<>(new UnitLabel(specificationUnit), new UnitLabel(netWeight.unit));
        } else if (conversionRate instanceof CustomNetWeightProductConversion) {
            Map specifications = lineItem.specifications;
            CustomNetWeightProductConversion customNetWeight = (CustomNetWeightProductConversion) conversionRate;
            Specification2 specification = findSpecification(customNetWeight.name, specifications);
            if (specification == null) {
                return null;
            }
            String specificationUnit = specification.unit;
            if (specificationUnit == null) {
                return null;
            }
            units = new Pair<>(new UnitLabel(specificationUnit), new UnitLabel(customNetWeight.unit));
        } else if (conversionRate instanceof FieldConversion) {
            Map specifications = lineItem.specifications;
            FieldConversion fieldConversion = (FieldConversion) conversionRate;
            Specification2 specification = findSpecification(fieldConversion.field, specifications);
            if (specification == null) {
                return null;
            }
            String specificationUnit = specification.unit;
            if (specificationUnit == null) {
                return null;
            }
            units = new Pair<>(new UnitLabel(specificationUnit), new UnitLabel(fieldConversion.expectedUnit));
        } else if (conversionRate instanceof CustomFieldProductConversion) {
            Map specifications = lineItem.specifications;
            CustomFieldProductConversion customField = (CustomFieldProductConversion) conversionRate;
            Specification2 specification = findSpecification(customField.name, specifications);
            if (specification == null) {
                return null;
            }
            String specificationUnit = specification.unit;
            if (specificationUnit == null) {
                return null;
            }
            units = new Pair<>(new UnitLabel(specificationUnit), new UnitLabel(customField.unit));
        } else if (conversionRate instanceof CannabinoidProductConversion) {
            List cannabinoids = lineItem.packageCannabinoids;
            CannabinoidProductConversion cannabinoid = (CannabinoidProductConversion) conversionRate;
            String unit = cannabinoid.unit;
            CannabinoidValue unitConversion = findUnitConversion(cannabinoid.name, unit, cannabinoids);
            if (unitConversion == null) {
                return null;
            }
            String conversionUnit = unitConversion.unit;
            if (conversionUnit == null) {
                return null;
            }
            units = new Pair<>(new UnitLabel(conversionUnit), new UnitLabel(unit));
        } else {
            if (!(conversionRate instanceof CustomCannabinoidProductConversion)) {
                Unreachable.fail();
                return null;
            }
            List cannabinoids = lineItem.packageCannabinoids;
            CustomCannabinoidProductConversion customCannabinoid = (CustomCannabinoidProductConversion) conversionRate;
            String unit = customCannabinoid.unit;
            CannabinoidValue unitConversion = findUnitConversion(customCannabinoid.name, unit, cannabinoids);
            if (unitConversion == null) {
                return null;
            }
            String conversionUnit = unitConversion.unit;
            if (conversionUnit == null) {
                return null;
            }
            units = new Pair<>(new UnitLabel(conversionUnit), new UnitLabel(unit));
        }
        // Compares the values of the two UnitLabels with equality that tolerates null; this method
        // does no trimming or case folding of its own.
        return Intrinsics.areEqual(((UnitLabel) units.component1()).value, ((UnitLabel) units.component2()).value);
    }

    /**
     * Looks up a specification whose key name needs only to contain the requested name, after
     * trimming and lowercasing both with Locale.ROOT. The first key in the map's iteration order
     * that matches wins. No match, or an empty map, gives null.
     */
    public static final Specification2 findSpecification(String name, Map map) {
        ArrayList names = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            names.add(((SpecKey) entry.getKey()).name);
        }
        String match = null;
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            Locale locale = Locale.ROOT;
            String candidateName = StringsKt.trim(candidate).toString().toLowerCase(locale);
            // The requested name is trimmed and lowercased again on every pass and gives the same
            // string each time.
            String wanted = StringsKt.trim(name).toString().toLowerCase(locale);
            // Specification keys only need to contain the requested name
            if (StringsKt.contains(candidateName, wanted, false)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            // Returns whatever the map holds for a SpecKey built from the matched name alone.
            return (Specification2) map.get(new SpecKey(match));
        }
        return null;
    }
}
