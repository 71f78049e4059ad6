/*
 * Turns a service-supplied purchase limit configuration into a PurchaseLimitTemplate in one static
 * pass of nested loops. Each limit yields its conditions and gauges, and each gauge yields its
 * purchase histories, product-to-gauge conversions, limit amount with override, title and
 * dependency ids. Type strings sent by the service pick the internal classes through switch
 * statements and if chains, and every decimal amount is moved into the bignum BigDecimal through
 * BigDecimalConverter. Each output list keeps the order of its input, and no state is carried
 * between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfigurationV2;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitV2Condition;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitV2Gauge;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitV2Limit;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitV2ProductToGauge;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitV2ProviderAmountToGauge;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitV2PurchaseHistory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;

import kotlin.collections.CollectionsKt;

import net.elrozo.domain.covaresult.CovaResult;

/**
 *
 * Maps the ServicePurchaseLimitConfigurationV2 model, which mirrors the one sent by the service,
 * into the internal limit configuration model.
 *
 * The mapping follows the chain of the configuration classes, from the limits down to the
 * purchase history, product conversions and gauge titles.
 *
 * mapConfiguration returns a Result of type
 * - Failure if the configuration is null or has no limits
 * - Success with the resulting configuration otherwise.
 * Unsupported types in the configuration throw a POSException.
 */
public final class PurchaseLimitConfigMapper {
    public final transient Logger logger = Logger.getLogger(PurchaseLimitConfigMapper.class);

    /**
     * Exceptions raised while mapping, including POSException for unknown types and
     * NullPointerException from absent required values, are not turned into a Failure; the catch
     * at the end hands them on to the caller unchanged.
     */
    public static final CovaResult mapConfiguration(ServicePurchaseLimitConfigurationV2 configuration) {
        try {
            if (configuration == null) {
                return new CovaResult.Failure("The service purchase limit configuration v2 in preference is null");
            }
            Collection<ServicePurchaseLimitV2Limit> limits = configuration.getLimits();
            // Only an empty limits collection is rejected; a limit with no conditions or no gauges
            // further down is still mapped and accepted.
            if (limits.isEmpty()) {
                return new CovaResult.Failure("The \"Limits\" field is missing.");
            }
            int schemaVersion = configuration.getSchemaVersion();
            String country = configuration.getCountry();
            String state = configuration.getState();
            // A missing state becomes an empty string so the template always gets a non-null
            // state, while country and templateVersion are passed through as they arrive.
            if (state == null) {
                state = "";
            }
            String templateVersion = configuration.getTemplateVersion();
            String traceabilityProvider = configuration.getTraceabilityProvider() == null
                    ? null :
                    configuration.getTraceabilityProvider();
            // collectionSizeOrDefault returns the size when the input is a Collection and 10
            // otherwise, so three limits give an initial capacity of 3; it only sizes the list,
            // not its contents.
            List<PurchaseLimit> limitsResult = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limits, 10));
            for (final ServicePurchaseLimitV2Limit limit : limits) {
                Iterable<ServicePurchaseLimitV2Condition> limitConditions = limit.getConditions();
                List<PurchaseLimitCondition> conditions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limitConditions, 10));
                for (final ServicePurchaseLimitV2Condition condition : limitConditions) {
                    PurchaseLimitCondition conditionMappingResult;
                    String type = condition.getType();
                    // Switching on a String throws NullPointerException for a null type, so a
                    // condition without a type fails there instead of reaching the default branch.
                    switch (type) {
                        case "CustomerJurisdiction":
                            // Only the exact value "InState" maps to the in-state condition; any
                            // other value, null or differently cased text included, becomes
                            // out-of-state.
                            if (Intrinsics.areEqual(condition.getJurisdictionType(), "InState")) {
                                conditionMappingResult = PurchaseLimitCondition.InStateCondition.INSTANCE;
                            } else {
                                conditionMappingResult = PurchaseLimitCondition.OutOfStateCondition.INSTANCE;
                            }
                            break;
                        case "MinimumAge":
                            conditionMappingResult = new MinimumAgeCondition(condition.getMinimumAge());
                            break;
                        case "Default":
                            conditionMappingResult = PurchaseLimitCondition.DefaultCondition.INSTANCE;
                            break;
                        case "Customer":
                            // Only the exact value "Med" selects the medical condition; every
                            // other customer type, null included, maps to non-medical.
                            if (Intrinsics.areEqual(condition.getCustomerType(), "Med")) {
                                conditionMappingResult = PurchaseLimitCondition.MedCondition.INSTANCE;
                            } else {
                                conditionMappingResult = PurchaseLimitCondition.NonMedCondition.INSTANCE;
                            }
                            break;
                        case "MaximumAge":
                            conditionMappingResult = new MaximumAgeCondition(condition.getMaximumAge());
                            break;
                        case "Limit":
                            // requireNonNull throws NullPointerException when a Limit condition
                            // has no limit type, which ends the whole mapping rather than skipping
                            // the condition.
                            conditionMappingResult = new LimitTypeCondition(Objects.requireNonNull(condition.getLimitType()));
                            break;
                        default:
                            throw new POSException("mapCondition doesn't support [" + condition.getType() + ']', 0);
                    }
                    conditions.add(conditionMappingResult);
                }
                Iterable<ServicePurchaseLimitV2Gauge> limitGauges = limit.getGauges();
                List<Gauge> gauges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limitGauges, 10));
                // Each gauge is built from its amount used (histories plus product conversions),
                // its purchase limit, its title and its dependency ids, in that order.
                for (final ServicePurchaseLimitV2Gauge gauge : limitGauges) {
                    String id = gauge.getId() == null
                            ? null :
                            gauge.getId();
                    Iterable<ServicePurchaseLimitV2PurchaseHistory> histories = gauge.getAmountUsed().getPurchaseHistory();
                    List<PurchaseHistory> purchaseHistory = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(histories, 10));
                    for (final ServicePurchaseLimitV2PurchaseHistory history : histories) {
                        PurchaseHistory historyMappingResult;
                        String historyType = history.getType();
                        // The two history kinds differ in where the period lives: a Looping
                        // history has one period shared by all of its providers, while a
                        // Traceability history reads a period and a traceability type from each
                        // provider.
                        if (Intrinsics.areEqual(historyType, "Looping")) {
                            String period = history.getPeriod();
                            Iterable<ServicePurchaseLimitV2ProviderAmountToGauge> loopingProviders = history.getProviderAmountToGauge();
                            List<LoopingProviderConversion> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loopingProviders, 10));
                            for (final ServicePurchaseLimitV2ProviderAmountToGauge provider : loopingProviders) {
                                String property = provider.getProperty();
                                // Each provider's factor for converting into the gauge unit is
                                // carried over as a bignum decimal next to its property name.
                                com.ionspin.kotlin.bignum.decimal.BigDecimal conversionToGaugeUnit = BigDecimalConverter.toBigNumDecimal(provider.getConversionToGaugeUnit());
                                providers.add(new LoopingProviderConversion(conversionToGaugeUnit, property));
                            }
                            historyMappingResult = new LoopingPurchaseHistory(period, providers);
                        }
                        else if (Intrinsics.areEqual(historyType, "Traceability")) {
                            Iterable<ServicePurchaseLimitV2ProviderAmountToGauge> traceabilityProviders = history.getProviderAmountToGauge();
                            List<TraceabilityProviderConversion> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(traceabilityProviders, 10));
                            for (final ServicePurchaseLimitV2ProviderAmountToGauge provider : traceabilityProviders) {
                                String period = provider.getPeriod();
                                String traceabilityType = provider.getTraceabilityType();
                                com.ionspin.kotlin.bignum.decimal.BigDecimal conversionToGaugeUnit = BigDecimalConverter.toBigNumDecimal(provider.getConversionToGaugeUnit());
                                providers.add(new TraceabilityProviderConversion(period, conversionToGaugeUnit, traceabilityType));
                            }
                            // Traceability histories are wrapped only with their provider list;
                            // nothing from the history itself other than its providers is read
                            // here.
                            historyMappingResult = new Traceability2(providers);
                        }
                        else {
                            throw new POSException("mapPurchaseHistory doesn't support [" + history.getType() + ']', 0);
                        }
                        purchaseHistory.add(historyMappingResult);
                    }
                    Iterable<ServicePurchaseLimitV2ProductToGauge> productsToGauge = gauge.getAmountUsed().getProductToGauge();
                    List<ProductToGauge> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productsToGauge, 10));
                    for (final ServicePurchaseLimitV2ProductToGauge productToGauge : productsToGauge) {
                        String rmpt = productToGauge.getRmpt();
                        ConversionRate conversionRate;
                        String conversionType = productToGauge.getConversionToGaugeAmount().getType();
                        // A String switch like this one throws NullPointerException when the
                        // conversion type is null. Six type names are accepted; anything else
                        // throws POSException.
                        switch (conversionType) {
                            case "CustomNetWeightConversion": {
                                BigDecimal defaultQuantityForGramProductConversion = productToGauge.getConversionToGaugeAmount().getDefaultQuantityForGramProductConversion();
                                com.ionspin.kotlin.bignum.decimal.BigDecimal convert = BigDecimalConverter.toBigNumDecimal(defaultQuantityForGramProductConversion);
                                String field = productToGauge.getConversionToGaugeAmount().getField();
                                String expectedUnit = productToGauge.getConversionToGaugeAmount().getExpectedUnit();
                                // The custom variants ignore any equivalentTo sent by the service
                                // and always build an EquivalentAmount with a null amount.
                                conversionRate = new CustomNetWeightProductConversion(convert, field, expectedUnit, new EquivalentAmount(null, (byte) 10));
                            }
                            break;
                            case "NetWeightConversion": {
                                BigDecimal defaultQuantityForGramProductConversion2 = productToGauge.getConversionToGaugeAmount().getDefaultQuantityForGramProductConversion();
                                com.ionspin.kotlin.bignum.decimal.BigDecimal convert2 = BigDecimalConverter.toBigNumDecimal(defaultQuantityForGramProductConversion2);
                                String field2 = productToGauge.getConversionToGaugeAmount().getField();
                                String expectedUnit2 = productToGauge.getConversionToGaugeAmount().getExpectedUnit();
                                BigDecimal equivalentTo = productToGauge.getConversionToGaugeAmount().getEquivalentTo();
                                // equivalentTo is converted only when present; a missing value
                                // stays null inside the EquivalentAmount instead of being read as
                                // zero.
                                conversionRate = new NetWeightProductConversion(convert2, field2, expectedUnit2, new EquivalentAmount(equivalentTo != null ? BigDecimalConverter.toBigNumDecimal(equivalentTo) : null, (byte) 10));
                            }
                            break;
                            case "CannabinoidConversion": {
                                String field3 = productToGauge.getConversionToGaugeAmount().getField();
                                String expectedUnit3 = productToGauge.getConversionToGaugeAmount().getExpectedUnit();
                                BigDecimal equivalentTo2 = productToGauge.getConversionToGaugeAmount().getEquivalentTo();
                                // The cannabinoid and plain field conversions carry no default
                                // gram quantity; only the two net weight variants read that value.
                                conversionRate = new CannabinoidProductConversion(field3, expectedUnit3, new EquivalentAmount(equivalentTo2 != null ? BigDecimalConverter.toBigNumDecimal(equivalentTo2) : null, (byte) 10));
                            }
                            break;
                            case "FieldConversion": {
                                String field4 = productToGauge.getConversionToGaugeAmount().getField();
                                String expectedUnit4 = productToGauge.getConversionToGaugeAmount().getExpectedUnit();
                                BigDecimal equivalentTo3 = productToGauge.getConversionToGaugeAmount().getEquivalentTo();
                                conversionRate = new FieldConversion(field4, expectedUnit4, new EquivalentAmount(equivalentTo3 != null ? BigDecimalConverter.toBigNumDecimal(equivalentTo3) : null, (byte) 10));
                            }
                            break;
                            case "CustomCannabinoidConversion": {
                                String field5 = productToGauge.getConversionToGaugeAmount().getField();
                                String expectedUnit5 = productToGauge.getConversionToGaugeAmount().getExpectedUnit();
                                conversionRate = new CustomCannabinoidProductConversion(field5, expectedUnit5, new EquivalentAmount(null, (byte) 10));
                            }
                            break;
                            case "CustomFieldConversion": {
                                String field6 = productToGauge.getConversionToGaugeAmount().getField();
                                String expectedUnit6 = productToGauge.getConversionToGaugeAmount().getExpectedUnit();
                                conversionRate = new CustomFieldProductConversion(field6, expectedUnit6, new EquivalentAmount(null, (byte) 10));
                            }
                            break;
                            default: {
                                throw new POSException("mapProductToGauge doesn't support [" + productToGauge.getConversionToGaugeAmount().getType() + ']', 0);
                            }
                        }
                        // Each product entry pairs the rmpt value, passed through as it is, with
                        // the conversion chosen above.
                        products.add(new ProductToGauge(rmpt, conversionRate));
                    }
                    final AmountUsed amountUsed = new AmountUsed(purchaseHistory, products);
                    // The gauge's limit amount is converted to a bignum decimal; its unit string
                    // is kept as sent.
                    final com.ionspin.kotlin.bignum.decimal.BigDecimal limitAmount = BigDecimalConverter.toBigNumDecimal(gauge.getPurchaseLimit().getLimit());
                    String unit = gauge.getPurchaseLimit().getUnit();
                    LimitOverride limitOverride;
                    // A missing override and an explicit "None" both end up as NoLimitOverride, so
                    // callers cannot tell the two cases apart.
                    if (gauge.getPurchaseLimit().getLimitOverride() == null) {
                        limitOverride = LimitOverride.NoLimitOverride.INSTANCE;
                    }
                    else {
                        final String overrideType = gauge.getPurchaseLimit().getLimitOverride().getType();
                        // When an override object is present, its type must be one of the four
                        // names below, and a null type throws NullPointerException from the String
                        // switch.
                        switch (overrideType) {
                            case "SmallestPositiveEquivalency":
                                limitOverride = LimitOverride.SmallestPositiveLimitOverride.INSTANCE;
                                break;
                            case "None":
                                limitOverride = LimitOverride.NoLimitOverride.INSTANCE;
                                break;
                            case "GramLimit":
                                limitOverride = LimitOverride.GramLimitOverride.INSTANCE;
                                break;
                            case "Metrc":
                                limitOverride = LimitOverride.MetrcLimitOverride.INSTANCE;
                                break;
                            default: {
                                throw new POSException("mapGauge doesn't support [" + gauge.getPurchaseLimit().getLimitOverride().getType() + ']', 0);
                            }
                        }
                    }
                    final GaugePurchaseLimit purchaseLimit = new GaugePurchaseLimit(limitAmount, unit, limitOverride);
                    String full = gauge.getTitle().getFull();
                    String short1 = gauge.getTitle().getShort();
                    String subtitle = gauge.getTitle().getSubtitle() == null
                            ? null :
                            gauge.getTitle().getSubtitle();
                    // The full and short titles are copied as they are; only the subtitle may be
                    // absent.
                    final GaugeTitle gaugeTitle = new GaugeTitle(full, short1, subtitle);
                    Iterable<String> dependencyOn = gauge.getDependencyOn();
                    List<GaugeId> dependencies = new ArrayList<>();
                    // Each dependency string is wrapped in a GaugeId in input order, with
                    // duplicates kept and no check that a gauge with that id exists.
                    for (final String dependency : dependencyOn) {
                        dependencies.add(new GaugeId(dependency));
                    }
                    // The gauge id can be null and is passed on unchanged.
                    gauges.add(new Gauge(id, amountUsed, purchaseLimit, gaugeTitle, dependencies));
                }
                // Each service limit becomes one PurchaseLimit, so the result has exactly as many
                // limits as the input.
                limitsResult.add(new PurchaseLimit(conditions, gauges));
            }
            // The top-level fields read before the loops are combined here with the mapped limits,
            // and the template is returned only once every nested item has mapped without error.
            PurchaseLimitTemplate templateToLimitConfig = new PurchaseLimitTemplate(schemaVersion, country, state, templateVersion, traceabilityProvider, limitsResult);
            return new CovaResult.Success(templateToLimitConfig);
        } catch (Throwable undeclared) {
            // rethrow always throws and never returns, so this throw statement is never reached;
            // it only satisfies the compiler's need for every path to end in a return or a throw.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at runtime, so the original throwable,
        // checked or unchecked, propagates as it is and the declared RuntimeException is never
        // created.
        throw (T) thrown;
    }
}
