package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import com.dorlelia.pos.exceptions.POSException;

import java.time.Instant;
import java.time.ZoneOffset;
import java.math.BigDecimal;
import java.util.UUID;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptyList;
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import net.elrozo.domain.cart.models.TaxApplication;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashSet;
import kotlin.Result;
import kotlinx.datetime.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import net.elrozo.domain.cart.models.SaleSortType;
import net.elrozo.domain.cart.models.SaleUIStateForMetrics;
import net.elrozo.domain.cart.models.ScanToConfirmSkipSource;

/**
 * Abstract and made only of static members, so it works as a namespace and holds no instance
 * state. Apart from the lazily built Gson in clock and the constant below, every value a method
 * uses comes from its arguments, so the methods can be called in any order and from any thread
 * that may share that Gson.
 */
public abstract class CartMappers {
    /**
     * Lazily holds the JsonCodec that writes parentPackageIdsJson in toCatalogRecord and reads it
     * back in toCatalogItemDetail, so both directions (and the scan-to-confirm metrics) share one codec.
     */
    public static final kotlin.Lazy clock = kotlin.LazyKt.lazy(new JsonConfigSource((byte) 4));
    /**
     * Stored type name for the prescription override. buildSnapshot writes it for both required
     * and granted overrides, and toSale compares against it when reading them back, so both
     * directions spell it the same way. Changing the text makes rows written with the old text
     * fail toSale's lookup with a POSException.
     */
    public static final String customerPrescriptionOverrideType;

    static {
        // Assigned in a static initializer rather than in its declaration, so it is not a
        // compile-time constant, and other classes read the current value at run time instead of
        // copying the literal into themselves.
        customerPrescriptionOverrideType = "CustomerPrescriptionOverride";
    }

    /**
     * Turns a stored QuantityDto back into a domain quantity, the inverse of toQuantityDto. "Each"
     * gives an EachQuantity2 holding the count, and "Gram" parses the weight text into a decimal
     * wrapped in DecimalWrapper. Any other kind gives EachQuantity2(0) instead of failing, so an
     * unexpected kind shows up as a zero quantity. A null kind throws NullPointerException at
     * equals.
     */
    public static final UtilityBase toQuantity(QuantityDto quantityDto) {
        String unit = quantityDto.kind;
        if (unit.equals("Each")) {
            Integer count = quantityDto.count;
            // A missing count reads as zero. Example: kind "Each" with count 3 gives
            // EachQuantity2(3), and kind "Each" with a null count gives EachQuantity2(0).
            return new EachQuantity2(count != null ? count.intValue() : 0);
        } else if (unit.equals("Gram")) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion companion = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion;
            String weight = quantityDto.weight;
            if (weight == null) {
                // A missing weight is parsed as "0", so a gram quantity without a weight reads
                // back as zero grams rather than null.
                weight = "0";
            }
            // getClass() here only forces a null check on the companion; the returned Class is
            // discarded.
            companion.getClass();
            return new DecimalWrapper(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString(weight));
        } else {
            // equals is case-sensitive, so a kind such as "gram" or "each" lands here as zero
            // items and raises no error.
            return new EachQuantity2(0);
        }
    }

    /**
     * Rebuilds a scan-confirmation line from its JSON form, reversing the LineItemDto that encode
     * writes. The id text must be a valid UUID, since UUID.fromString throws
     * IllegalArgumentException otherwise, and name must be non-null. sku, brand and category pass
     * through as stored, the quantity goes through toQuantity, and a missing price becomes zero.
     */
    public static final ScanConfirmationLine toLineItem(LineItemDto lineItemDto) {
        java.util.UUID uuid = UUID.fromString(lineItemDto.id);
        uuid.getClass();
        // Converts the parsed java.util.UUID into the Kotlin Uuid type the domain line uses.
        Uuid kotlinUuid = CommonUtils3.toKotlinUuid(uuid, Uuid.Companion, uuid.getMostSignificantBits());
        String name = lineItemDto.name;
        name.getClass();
        String sku = lineItemDto.sku;
        String brand = lineItemDto.brand;
        if (brand == null) {
            brand = null;
        }
        String category = lineItemDto.category;
        if (category == null) {
            category = null;
        }
        // The nested quantity goes through toQuantity, so an unknown kind becomes a zero count
        // instead of an error.
        UtilityBase quantity = toQuantity(lineItemDto.quantity);
        String price = lineItemDto.price;
        // A stored price text is handed to DollarValue's String constructor. A missing price
        // becomes DollarValue.ZERO, so a line saved without a price reads back as costing nothing
        // rather than as null.
        if (price != null) {
            return new ScanConfirmationLine(kotlinUuid, name, sku, brand, category, quantity, new DollarValue(price));
        } else {
            DollarValue.Companion.getClass();
            return new ScanConfirmationLine(kotlinUuid, name, sku, brand, category, quantity, DollarValue.ZERO);
        }
    }

    /**
     * Serialises a domain quantity for the scan-metrics JSON, the inverse of toQuantity. An
     * each-quantity keeps only its count, with a null weight, and a gram quantity keeps only its
     * weight text, with a null count. Any other UtilityBase subtype reaches
     * Unreachable.noWhenBranchMatched.
     */
    public static final QuantityDto toQuantityDto(UtilityBase quantity) {
        if (quantity instanceof EachQuantity2) {
            return new QuantityDto("Each", ((EachQuantity2) quantity).count, null);
        } else if (quantity instanceof DecimalWrapper) {
            // toPlainString never uses exponent notation, so a weight stored internally as 1E+1 is
            // written as "10", which toQuantity's parseString reads back as the same amount.
            return new QuantityDto("Gram", null, DecimalConverter.toJavaBigDecimal(((DecimalWrapper) quantity).value).toPlainString());
        } else {
            // The null return is reached only if noWhenBranchMatched returns instead of throwing.
            Unreachable.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Rebuilds the payload shared by all payment kinds (ExcessPayment) from one stored payment
     * row; toInvoice calls it for every payment. Amounts convert from java.math.BigDecimal to
     * DollarValue, and optional columns stay null when absent: tip, drawerId,
     * maxPositiveTransactionAmount and maxNegativeTransactionAmount. excessPaymentAmountType picks
     * the excess kind, and the time is rebuilt in the given offset. Any throwable leaves through
     * rethrow$ unchanged, including the POSException for an unknown excess kind.
     */
    public static final ExcessPayment toExcessPayment(CartPayment cartPayment, ZoneOffset zoneOffset) {
        try {
            Object excessPayment;
            // The excess amount is read once but used only by the CashBack and ChangeDue kinds;
            // for "None" it is ignored, so a null there does no harm in that case.
            BigDecimal excessAmount = cartPayment.excessPaymentAmount;
            // amount is required; it is converted to the multiplatform decimal before being
            // wrapped as money.
            DollarValue dollarValue = new DollarValue(BigDecimalConverter.fromJavaBigDecimal(cartPayment.amount));
            BigDecimal originalAmount = cartPayment.tip;
            // The tip is optional: a null column gives a null tip rather than zero.
            DollarValue dollarValue2 = originalAmount != null ? new DollarValue(BigDecimalConverter.fromJavaBigDecimal(originalAmount)) : null;
            String excessPaymentType = cartPayment.excessPaymentAmountType;
            // Dispatches on the string's hash first and then confirms with equals in each branch.
            // Only the exact texts "ChangeDue", "None" and "CashBack" are accepted, the same three
            // texts buildSnapshot writes. Any other text throws POSException, even one whose hash
            // happens to match, and a null type throws NullPointerException at hashCode().
            int hashCode = excessPaymentType.hashCode();
            if (hashCode != -835765244) {
                if (hashCode != 2433880) {
                    if (hashCode != 88180442 || !excessPaymentType.equals("CashBack")) {
                        throw new POSException("Unknown excessPayment type", 0);
                    }
                    excessPayment = new CashBack(new DollarValue(BigDecimalConverter.fromJavaBigDecimal(excessAmount)));
                } else if (!excessPaymentType.equals("None")) {
                    throw new POSException("Unknown excessPayment type", 0);
                } else {
                    // "None" maps to the NoneType singleton, which carries no amount.
                    excessPayment = NoneType.INSTANCE;
                }
            } else if (!excessPaymentType.equals("ChangeDue")) {
                throw new POSException("Unknown excessPayment type", 0);
            } else {
                excessPayment = new ChangeDueType(new DollarValue(BigDecimalConverter.fromJavaBigDecimal(excessAmount)));
            }
            // timeTakenUtc is read as whole epoch seconds with Instant.ofEpochSecond, the same
            // unit buildSnapshot uses when it divides the payment time's milliseconds by 1000. Any
            // sub-second part is already gone and comes back as zero.
            Instant instant = Instant.ofEpochSecond(cartPayment.timeTakenUtc);
            instant.getClass();
            // Converted to the Kotlin Instant type before being turned into a local date-time.
            kotlin.time.Instant kotlinInstant = InstantConverter.toKotlinInstant(instant);
            kotlinx.datetime.TimeZone.Companion timeZoneFactory = kotlinx.datetime.TimeZone.Companion;
            String id = zoneOffset.getId();
            id.getClass();
            timeZoneFactory.getClass();
            // The offset's id doubles as a time-zone id, for example "+02:00", or "Z" for UTC. The
            // payment's local date-time is therefore expressed in the fixed offset toInvoice was
            // given, not in a region with daylight-saving rules.
            OffsetInstant createdAt = ContentHelpers.toLocalDateTime(kotlinInstant, TimeZoneFactory.of(id));
            java.util.UUID referenceId = cartPayment.drawerId;
            // drawerId is optional; a null column gives a null reference id.
            Uuid uuid = referenceId != null ? CommonUtils3.toKotlinUuid(referenceId, Uuid.Companion, referenceId.getMostSignificantBits()) : null;
            int sequence = (int) cartPayment.takenByUser;
            String paymentMethod = cartPayment.paymentMethodName;
            // paymentMethodName is required; a null value throws NullPointerException here.
            paymentMethod.getClass();
            java.util.UUID paymentId = cartPayment.paymentId;
            // paymentId is also required: calling getMostSignificantBits on a null id throws.
            Uuid uuid1 = CommonUtils3.toKotlinUuid(paymentId, Uuid.Companion, paymentId.getMostSignificantBits());
            boolean voided = cartPayment.allowOverPayment;
            BigDecimal roundingAmount = cartPayment.maxPositiveTransactionAmount;
            // The two optional limits become DollarValue only when present; a null column stays
            // null and is not replaced with zero.
            DollarValue dollarValue3 = roundingAmount != null ? new DollarValue(BigDecimalConverter.fromJavaBigDecimal(roundingAmount)) : null;
            BigDecimal feeAmount = cartPayment.maxNegativeTransactionAmount;
            // The arguments go in the constructor's order: amount, tip, excess kind, local time,
            // reference id, sequence, method name, payment id, voided flag, and the two optional
            // amounts. Several of these share a type, so a swapped argument would compile and put
            // a value in the wrong field.
            return new ExcessPayment(dollarValue, dollarValue2, excessPayment, createdAt, uuid, sequence, paymentMethod, uuid1, voided, dollarValue3, feeAmount != null ? new DollarValue(BigDecimalConverter.fromJavaBigDecimal(feeAmount)) : null);
        } catch (Throwable thrown) {
            // Rethrows whatever the body threw without wrapping it, so callers see the original
            // exception type.
            throw rethrow$(thrown);
        }
    }

    /**
     * Rebuilds a gift-card transaction request from its stored row. The display name, amount and
     * reference count carry over, and transactionType picks the kind. "Activation" and "Reload"
     * map to their kinds, and any other text, null included, becomes Activation. mapStatusEntries
     * only writes those two texts, so the fallback only matters for rows it did not write.
     */
    public static final TransactionRequest toTransactionRequest(TransactionRequestDto dto) {
        String transactionType;
        return new TransactionRequest(dto.giftCardDisplayName, new DollarValue(BigDecimalConverter.fromJavaBigDecimal(dto.amount)), dto.referenceCount, Intrinsics.areEqual(transactionType = dto.transactionType, "Activation") ? TransactionKind.Activation.INSTANCE : Intrinsics.areEqual(transactionType, "Reload") ? TransactionKind.Reload.INSTANCE : TransactionKind.Activation.INSTANCE);
    }

    public static final Address2 toRecordModel(AddressRecord addressRecord) {
        addressRecord.getClass();
        java.util.UUID addressId = addressRecord.addressId;
        // A null addressId throws here, because its bits are read before conversion.
        Uuid uuid = CommonUtils3.toKotlinUuid(addressId, Uuid.Companion, addressId.getMostSignificantBits());
        return new Address2(uuid, addressRecord.countryCode, addressRecord.country, addressRecord.locality, addressRecord.stateCode, addressRecord.state, addressRecord.postalCode, addressRecord.postOfficeBoxNumber, addressRecord.streetAddress1, addressRecord.streetAddress2);
    }

    /**
     * Inverse of toRecordModel: writes a domain address as a stored row. buildSnapshot uses it for
     * delivery fulfilments and toCartContents for the customer's two addresses. A null address
     * throws at the null check.
     */
    public static final AddressRecord toRecordDto(Address2 address2) {
        address2.getClass();
        Uuid addressId = address2.addressId;
        long mostSignificantBits = addressId.getMostSignificantBits();
        long leastSignificantBits = addressId.getLeastSignificantBits();
        // The java.util.UUID is built from the same most- and least-significant 64-bit halves, so
        // the stored id carries exactly the domain id's 128 bits.
        java.util.UUID id = new java.util.UUID(mostSignificantBits, leastSignificantBits);
        String countryCode = address2.countryCode;
        String locality = address2.locality;
        String postalCode = address2.postalCode;
        String postOfficeBoxNumber = address2.postOfficeBoxNumber;
        String stateCode = address2.stateCode;
        String streetAddress1 = address2.streetAddress1;
        String streetAddress2 = address2.streetAddress2;
        String country = address2.country;
        String state = address2.state;
        return new AddressRecord(id, countryCode, country, locality, stateCode, state, postalCode, postOfficeBoxNumber, streetAddress1, streetAddress2);
    }

    /**
     * Writes one third-party discount applied to the cart as a storage row; i is its zero-based
     * position in the cart's list, supplied by buildSnapshot. The discount's kind becomes a type
     * string and its defined amount a nullable BigDecimal. A dollar kind stores the dollar value,
     * a percent kind the percentage, and the None kind null. toSale switches on the same three
     * strings to rebuild the kind.
     */
    public static final Discount5 toDiscountRecord(Uuid uuid, int i, AlpineIqDiscount2 alpineIqDiscount2) {
        uuid.getClass();
        alpineIqDiscount2.getClass();
        AlpineAmountType amount = alpineIqDiscount2.kind;
        // The dollar test is kept in a variable because the kind is examined twice, once for the
        // type string and once for the amount.
        boolean isDollar = amount instanceof AlpineDollarAmount;
        BigDecimal noAmount = null;
        String type;
        if (isDollar) {
            type = "Dollar";
        } else if (Intrinsics.areEqual(amount, AlpineAmountType.None.INSTANCE)) {
            type = "None";
        } else if (amount instanceof AlpinePercentAmount) {
            type = "Percent";
        } else {
            // Any kind beyond the three reaches the failure helper; the null return happens only
            // if that helper returns instead of throwing.
            Unreachable.noWhenBranchMatched();
            return null;
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal definedAmount;
        if (isDollar) {
            definedAmount = ((AlpineDollarAmount) amount).amount.value;
        } else if (Intrinsics.areEqual(amount, AlpineAmountType.None.INSTANCE)) {
            // Example: a None kind stores type "None" and a null defined amount. toSale's "None"
            // case never looks at that amount, so the null is never converted back.
            definedAmount = null;
        } else if (amount instanceof AlpinePercentAmount) {
            definedAmount = ((AlpinePercentAmount) amount).percent;
        } else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        // Every id column is rebuilt from the Kotlin id's two 64-bit halves, the same scheme used
        // throughout this class.
        java.util.UUID id = new java.util.UUID(mostSignificantBits, leastSignificantBits);
        String discountId = alpineIqDiscount2.id;
        String name = alpineIqDiscount2.name;
        String description = alpineIqDiscount2.description;
        // The discount's own value, its expiry and its points are converted separately from the
        // kind's defined amount. All three are required, because each is converted without a null
        // check.
        BigDecimal fromKotlin = DecimalConverter.toJavaBigDecimal(alpineIqDiscount2.amount.value);
        Instant instant = InstantConverter.toJavaInstant(alpineIqDiscount2.expiresAt);
        BigDecimal fromKotlin2 = definedAmount != null ? DecimalConverter.toJavaBigDecimal(definedAmount) : noAmount;
        BigDecimal fromKotlin3 = DecimalConverter.toJavaBigDecimal(alpineIqDiscount2.points);
        // The row's constructor order is id, position, discount id, name, description, value,
        // expiry, type text, defined amount and points. Several neighbours share the BigDecimal
        // type, so keep this order in step with the constructor.
        return new Discount5(id, i, discountId, name, description, fromKotlin, instant, type, fromKotlin2, fromKotlin3);
    }

    // Static mapping helpers that turn a domain Cart into the flat storage entities held by
    // CartAndEntities.
    public static final CartAndEntities buildSnapshot(Cart cart, Invoice2 invoice) {
        Integer missingId = -1;
        // The purchase-limit calculation is optional; when it is null, both the gauge list and the
        // error list below are stored empty.
        RefundState purchaseLimitCalculation = cart.purchaseLimitCalculation;
        // exemptTaxes is dereferenced without a check further down, so a cart must carry a
        // tax-exemption object even when both of its sets are empty.
        CartTaxExemptions exemptTaxes = cart.exemptTaxes;
        // The customer is optional. Without one, the looping list and the three traceability lists
        // are all stored empty.
        CustomerAccount4 customer = cart.customer;
        Uuid cartId = cart.cartId;
        Iterable lineItems = cart.lineItems;
        // collectionSizeOrDefault uses the collection's size when the Iterable is a Collection and
        // 10 otherwise, so each output list is sized once instead of growing.
        ArrayList productRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        int lineIndex = 0;
        for (Object o : lineItems) {
            int nextIndex = lineIndex + 1;
            // The index can only turn negative after wrapping past Integer.MAX_VALUE elements.
            // throwIndexOverflow throws in that case, and the throw null after it is never
            // reached. The same guard recurs in every indexed loop below.
            if (lineIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each line item becomes a row plus its child rows. The index passed here becomes part
            // of the line id toProductRecord builds, so the third line of a cart gets an id ending
            // in "-2".
            productRecords.add(toProductRecord(cartId, lineIndex, (RecordBase) o));
            lineIndex = nextIndex;
        }
        // The cart header row, which holds the customer, the cart discount, the settings and the
        // status, is built separately by toCartContents.
        CartContents cartEntity = toCartContents(cart);
        // Catalog details are stored in the map's iteration order; toSale keys them again by
        // catalog id, so each detail is found by id rather than by position.
        Iterable catalogItemDetails = (Iterable) cart.catalogItemDetails.values();
        ArrayList catalogItemDetailEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(catalogItemDetails, 10));
        for (CatalogItemDetail detail : (Iterable<CatalogItemDetail>) catalogItemDetails) {
            // Every detail row also carries the cart id, which ties the catalog rows to this cart.
            catalogItemDetailEntities.add(toCatalogRecord(cartId, detail));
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
            // toEntry stores each reward together with its zero-based position in the cart's list.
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
            // Third-party discounts are stored with their zero-based position, which becomes
            // toDiscountRecord's i.
            alpineIqDiscountEntities.add(toDiscountRecord(cartId, alpineIndex, (AlpineIqDiscount2) o));
            alpineIndex = nextIndex;
        }
        // Only the per-tax breakdown is stored; the cart-wide taxed and exempt totals are not
        // written. toSale recomputes them by summing the rows: breakdowns with taxed 1.50 and 0.25
        // read back with a taxed total of 1.75.
        Iterable taxValues = cart.taxValues.values;
        ArrayList taxValueEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxValues, 10));
        for (TaxBreakdown taxValue : (Iterable<TaxBreakdown>) taxValues) {
            // The cart id is rebuilt from its two 64-bit halves for every row, giving an equal but
            // separate java.util.UUID each time.
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            Uuid taxId = taxValue.taxId;
            UUID taxUuid = new UUID(taxId.getMostSignificantBits(), taxId.getLeastSignificantBits());
            // Both the taxed amount and the exempt amount are stored; toSale reads them back into
            // the same two places of TaxBreakdown.
            BigDecimal amount = DecimalConverter.toBigDecimal(taxValue.taxed.value);
            BigDecimal baseAmount = DecimalConverter.toBigDecimal(taxValue.exempt.value);
            taxValueEntities.add(new TaxValueEntity(uuid, taxUuid, amount, baseAmount));
        }
        // These entries are the cart's tax definitions (TaxDetail). Each row keeps the tax name,
        // the tax id, the layer, a type string for the rate kind and the rate's single number.
        Iterable discounts = (Iterable) cart.taxDetails.values();
        ArrayList discountEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discounts, 10));
        for (TaxDetail discount : (Iterable<TaxDetail>) discounts) {
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            String name = discount.name;
            Uuid discountId = discount.uuid;
            UUID discountUuid = new UUID(discountId.getMostSignificantBits(), discountId.getLeastSignificantBits());
            int sequence = discount.layer;
            TaxRate value = discount.rate;
            String valueType;
            // The rate kind becomes one of three strings that toSale's switch maps back:
            // "BasePriceListPricePercentage", "FlatRate" or "SoldAtPricePercentage". toSale throws
            // POSException for any other string, so renaming one here breaks reading.
            if (value instanceof BasePricePercentageTax) {
                valueType = "BasePriceListPricePercentage";
            } else if (value instanceof FlatRateTax) {
                valueType = "FlatRate";
            } else {
                if (!(value instanceof PercentTaxRate)) {
                    Unreachable.fail();
                    return null;
                }
                valueType = "SoldAtPricePercentage";
            }
            // DiscountAmounts.amountOf pulls the single number out of whichever rate kind this is.
            // toSale rebuilds a flat rate as a DollarValue and the two percentage kinds as plain
            // percentages from that one number.
            BigDecimal amount = DecimalConverter.toBigDecimal(DiscountAmounts.amountOf(value));
            discountEntities.add(new TaxDetailsEntity(uuid, name, discountUuid, amount, sequence, valueType));
        }
        // Each exemption stores only the tax id and whether it is automatic, where automatic means
        // a TaxCodeExemption. toSale turns true back into TaxCodeExemption and false into
        // ManualTaxId, so any other exemption type comes back as ManualTaxId.
        Iterable taxExemptions = (Iterable) exemptTaxes.exemptTaxes;
        ArrayList taxExemptionEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxExemptions, 10));
        for (UuidSource exemption : (Iterable<UuidSource>) taxExemptions) {
            Uuid taxId = exemption.getUuid();
            UUID taxUuid = new UUID(taxId.getMostSignificantBits(), taxId.getLeastSignificantBits());
            boolean automatic = exemption instanceof TaxCodeExemption;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            taxExemptionEntities.add(new TaxExemptionEntity(uuid, taxUuid, automatic));
        }
        // Overrides of automatic exemptions are plain tax ids, stored one row each with the cart
        // id.
        Iterable overrides = (Iterable) exemptTaxes.autoTaxExemptionOverrides;
        ArrayList taxExemptionOverrideEntities = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(overrides, 10));
        for (Uuid override : (Iterable<Uuid>) overrides) {
            Uuid taxId = override;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            UUID taxUuid = new UUID(taxId.getMostSignificantBits(), taxId.getLeastSignificantBits());
            taxExemptionOverrideEntities.add(new TaxExemptionOverrideEntity(uuid, taxUuid));
        }
        Iterable metaData = cart.metaData;
        // This list is not presized, because some metadata entries produce no row at all.
        ArrayList metaDataEntities = new ArrayList<>();
        int metaIndex = 0;
        // metaIndex advances for every entry, including EmptyMetaData entries that store nothing,
        // so stored indexes can have gaps. Example: entries Created, Empty, Completed are stored
        // at indexes 0 and 2.
        for (Object o : metaData) {
            int nextIndex = metaIndex + 1;
            if (metaIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AbstractUtility metaEntry = (AbstractUtility) o;
            CartMetaDataEntity entity;
            if (metaEntry instanceof InvoiceTiming) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                InvoiceTiming created = (InvoiceTiming) metaEntry;
                BatchHeader employee = created.employee;
                Integer employeeId = employee.id;
                String employeeName = employee.name;
                DeviceData station = created.station;
                Integer stationId = station.deviceId;
                String stationName = station.deviceName;
                Long createdAt = created.createdAt.instant.toEpochMilliseconds();
                entity = new CartMetaDataEntity(uuid, metaIndex, "Created", created.reference, employeeId,
                        employeeName, stationId, stationName, createdAt, created.description, null, null, null, null,
                        null, null, null);
            } else if (metaEntry instanceof DefaultLocale) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                DefaultLocale completed = (DefaultLocale) metaEntry;
                BatchHeader employee = completed.user;
                Integer employeeId = employee.id;
                String employeeName = employee.name;
                Long completedAt = completed.timestamp.instant.toEpochMilliseconds();
                entity = new CartMetaDataEntity(uuid, metaIndex, "Completed", null, employeeId, employeeName,
                        missingId, "", completedAt, "", null, null, null, null, null, null, null);
            } else if (metaEntry instanceof InvoiceInfo) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                InvoiceInfo details = (InvoiceInfo) metaEntry;
                BatchHeader employee = details.user;
                MobileOrdersVersion fulfilmentVersion = details.version;
                Uuid locationId = details.fulfilmentId;
                DeviceInfoBase source = details.source;
                InvoicePlaceholder fulfilment = details.placeholder;
                String description = details.receiptNumber;
                Integer employeeId = employee.id;
                String employeeName = employee.name;
                Long placedAt = details.timestamp.instant.toEpochMilliseconds();
                Uuid orderId = details.id;
                UUID orderUuid = new UUID(orderId.getMostSignificantBits(), orderId.getLeastSignificantBits());
                OrderFulfilmentEntity fulfilmentEntity;
                // The fulfilment variant becomes a type string plus an OrderFulfilmentEntity. The
                // four branches differ only in that string, in the variant's own fields and in
                // whether an address row is attached.
                if (fulfilment instanceof AddressedParty) {
                    AddressedParty delivery = (AddressedParty) fulfilment;
                    String name = delivery.orderReference;
                    AddressRecord address = toRecordDto(delivery.address);
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidDevice) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorDevice)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    // The order version is optional; null stays null in the row.
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.orderVersion) : null;
                    // A delivery row stores, in order: the type string, order reference, source
                    // id, source type, fulfilment id, version, notes, time-slot text and address.
                    fulfilmentEntity = new OrderFulfilmentEntity("Delivery", name, sourceId, sourceType, locationUuid,
                            version, delivery.notes, delivery.timeSlotDisplayString, address);
                } else if (fulfilment instanceof InStoreFilter) {
                    InStoreFilter inStore = (InStoreFilter) fulfilment;
                    String name = inStore.orderReference;
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidDevice) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorDevice)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.orderVersion) : null;
                    fulfilmentEntity = new OrderFulfilmentEntity("InStore", name, sourceId, sourceType, locationUuid,
                            version, inStore.notes, inStore.timeSlotDisplayString, null);
                } else if (fulfilment instanceof PickupDetails) {
                    PickupDetails pickup = (PickupDetails) fulfilment;
                    String name = pickup.orderReference;
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidDevice) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorDevice)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.orderVersion) : null;
                    // Pickup rows use the same layout as in-store rows, with only the type string
                    // differing.
                    fulfilmentEntity = new OrderFulfilmentEntity("Pickup", name, sourceId, sourceType, locationUuid,
                            version, pickup.notes, pickup.timeSlotDisplayString, null);
                } else {
                    if (!(fulfilment instanceof PersonName)) {
                        Unreachable.fail();
                        return null;
                    }
                    PersonName delivery = (PersonName) fulfilment;
                    String name = delivery.orderReference;
                    String sourceId = source.id;
                    String sourceType;
                    if (source instanceof AndroidDevice) {
                        sourceType = "Android";
                    } else {
                        if (!(source instanceof IntegratorDevice)) {
                            Unreachable.fail();
                            return null;
                        }
                        sourceType = "Integrator";
                    }
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    Integer version = fulfilmentVersion != null ? Integer.valueOf(fulfilmentVersion.orderVersion) : null;
                    fulfilmentEntity = new OrderFulfilmentEntity("DeliveryWithoutAddress", name, sourceId, sourceType,
                            locationUuid, version, delivery.notes, delivery.timeSlotDisplayString, null);
                }
                String externalReference = details.externalReference;
                Variant2 status = details.status;
                String statusName;
                if (Intrinsics.areEqual(status, Variant2.Primary.INSTANCE)) {
                    statusName = "InProgress";
                } else if (Intrinsics.areEqual(status, Variant2.Secondary.INSTANCE)) {
                    statusName = "OrderPlaced";
                } else {
                    if (!Intrinsics.areEqual(status, Variant2.Tertiary.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    statusName = "ReadyForPickup";
                }
                String notes = details.notes;
                // Order rows keep the station placeholder, then store the order id, fulfilment,
                // external reference, status text and notes in the later slots, leaving the
                // metrics slots null.
                entity = new CartMetaDataEntity(uuid, metaIndex, "OrderDetails", description, employeeId,
                        employeeName, missingId, "", placedAt, "", orderUuid, fulfilmentEntity, externalReference,
                        statusName, null, null, notes);
            } else if (metaEntry instanceof OrderTotals) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                OrderTotals edited = (OrderTotals) metaEntry;
                BatchHeader employee = edited.user;
                Uuid locationId = edited.fulfilmentId;
                InvoicePlaceholder fulfilment = edited.placeholder;
                Integer employeeId = employee.id;
                String employeeName = employee.name;
                Long editedAt = edited.timestamp.instant.toEpochMilliseconds();
                OrderFulfilmentEntity fulfilmentEntity;
                if (fulfilment instanceof AddressedParty) {
                    AddressedParty delivery = (AddressedParty) fulfilment;
                    String name = delivery.orderReference;
                    AddressRecord address = toRecordDto(delivery.address);
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("Delivery", name, null, null, locationUuid, null,
                            delivery.notes, delivery.timeSlotDisplayString, address);
                } else if (fulfilment instanceof InStoreFilter) {
                    InStoreFilter inStore = (InStoreFilter) fulfilment;
                    String name = inStore.orderReference;
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("InStore", name, null, null, locationUuid, null,
                            inStore.notes, inStore.timeSlotDisplayString, null);
                } else if (fulfilment instanceof PickupDetails) {
                    PickupDetails pickup = (PickupDetails) fulfilment;
                    String name = pickup.orderReference;
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("Pickup", name, null, null, locationUuid, null,
                            pickup.notes, pickup.timeSlotDisplayString, null);
                } else {
                    if (!(fulfilment instanceof PersonName)) {
                        Unreachable.fail();
                        return null;
                    }
                    PersonName delivery = (PersonName) fulfilment;
                    String name = delivery.orderReference;
                    UUID locationUuid = new UUID(locationId.getMostSignificantBits(),
                            locationId.getLeastSignificantBits());
                    fulfilmentEntity = new OrderFulfilmentEntity("DeliveryWithoutAddress", name, null, null,
                            locationUuid, null, delivery.notes, delivery.timeSlotDisplayString, null);
                }
                // The edit row has no reference, order id, external reference or status; those
                // slots stay null.
                entity = new CartMetaDataEntity(uuid, metaIndex, "OrderEdited", null, employeeId, employeeName,
                        missingId, "", editedAt, "", null, fulfilmentEntity, null, null, null, null, null);
            } else if (metaEntry instanceof SaleMetrics) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                SaleMetrics metrics = (SaleMetrics) metaEntry;
                String primaryName = metrics.uiState.name();
                String secondaryName = metrics.sortType.name();
                // Metrics rows have no user, time or station; only the two names are filled.
                entity = new CartMetaDataEntity(uuid, metaIndex, "SaleMetrics", null, null, null, null, null, null,
                        null, null, null, null, null, primaryName, secondaryName, null);
            } else if (metaEntry instanceof EmptyMetaData) {
                // Empty entries produce no row, so toSale cannot restore them.
                entity = null;
            } else if (metaEntry instanceof OrderHoldOriginSnapshot) {
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                // Hold origins are joined into one string with ";" between entries, each entry
                // formatted "productUuid|catalogProductId|decimal" as toDomainEvent reads them
                // back. The result is stored in the description slot.
                String holdOrigins = kotlin.collections.CollectionsKt.joinToString((Iterable) ((OrderHoldOriginSnapshot) metaEntry).holdOrigins.entrySet(), ";", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) entryObject -> {
                    Map.Entry holdEntry = (Map.Entry) entryObject;
                    Pair key = (Pair) holdEntry.getKey();
                    CatalogProductId catalogProductId = (CatalogProductId) key.getSecond();
                    return ((ProductUuidKey) key.getFirst()).uuid + "|" + (catalogProductId != null ? catalogProductId.value : "") + "|"
                            + ((com.ionspin.kotlin.bignum.decimal.BigDecimal) holdEntry.getValue()).toStringExpanded();
                });
                entity = new CartMetaDataEntity(uuid, metaIndex, "OrderHoldOriginSnapshot", null, null, null, null,
                        null, null, holdOrigins, null, null, null, null, null, null, null);
            } else {
                // The only remaining kind is the scan-to-confirm batch; any other kind reaches the
                // failure helper.
                if (!(metaEntry instanceof TraceBatch)) {
                    Unreachable.fail();
                    return null;
                }
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                TraceBatch metrics = (TraceBatch) metaEntry;
                BatchHeader employee = metrics.header;
                Integer employeeId = employee.id;
                String employeeName = employee.name;
                String encodedMetrics = encode(metrics);
                entity = new CartMetaDataEntity(uuid, metaIndex, "ScanToConfirmMetrics", null, employeeId,
                        employeeName, null, null, null, null, null, null, null, null, null, null, null,
                        encodedMetrics);
            }
            // Null entities, which come from empty metadata, are skipped here while metaIndex
            // still advances below.
            if (entity != null) {
                metaDataEntities.add(entity);
            }
            metaIndex = nextIndex;
        }
        List gaugeEntities;
        // Gauges get their own index within this list, starting at 0.
        if (purchaseLimitCalculation != null) {
            Iterable gauges = purchaseLimitCalculation.entries;
            ArrayList gaugeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gauges, 10));
            gaugeEntities = gaugeList;
            int gaugeIndex = 0;
            for (Object o : gauges) {
                int nextIndex = gaugeIndex + 1;
                if (gaugeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GaugeItem gauge = (GaugeItem) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                BigDecimal limit = DecimalConverter.toBigDecimal(gauge.getLimit());
                BigDecimal used = DecimalConverter.toBigDecimal(gauge.getCurrent());
                String category = gauge.getId();
                String name = gauge.getLabel();
                String unit = gauge.getUnit();
                String description = gauge.getSubtitle();
                GaugeStatus state = gauge.getStatus();
                String stateName;
                // The gauge status becomes "AtLimit", "OverLimit" or "UnderLimit", the same three
                // strings toSale's switch accepts.
                if (Intrinsics.areEqual(state, GaugeStatus.AtLimit)) {
                    stateName = "AtLimit";
                } else if (Intrinsics.areEqual(state, GaugeStatus.OverLimit)) {
                    stateName = "OverLimit";
                } else {
                    if (!Intrinsics.areEqual(state, GaugeStatus.UnderLimit)) {
                        Unreachable.fail();
                        return null;
                    }
                    stateName = "UnderLimit";
                }
                // The row stores the amount used, limit, unit, label, id, subtitle and status
                // text, in the entity's constructor order.
                gaugeList.add(new PurchaseLimitCalculationGaugeEntity(uuid, gaugeIndex, used, limit, unit, name, category,
                        description, stateName));
                gaugeIndex = nextIndex;
            }
        } else {
            gaugeEntities = CollectionsKt.emptyList();
        }
        // For a customer, loopingResult is a result value. Failure stores no rows, Success stores
        // one row per category amount, and a missing customer stores nothing. The Failure itself
        // is recorded only by toCartContents, as a marker text in the customer row.
        CovaResult purchaseLimits;
        if (customer != null) {
            purchaseLimits = customer.purchaseRestrictions.loopingResult;
        } else {
            purchaseLimits = null;
        }
        List purchaseLimitEntities;
        if (purchaseLimits instanceof CovaResult.Failure) {
            purchaseLimitEntities = CollectionsKt.emptyList();
        } else if (purchaseLimits instanceof CovaResult.Success) {
            // Each period's category map is flattened into (period, entry) pairs so that all
            // periods share one running index.
            Iterable periodLimits = (Iterable) ((CovaResult.Success) purchaseLimits).getValue();
            ArrayList periodAmounts = new ArrayList<>();
            for (LoopingResponse periodLimit : (Iterable<LoopingResponse>) periodLimits) {
                Iterable amounts = (Iterable) periodLimit.categoryAmounts.entrySet();
                ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amounts, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) amounts) {
                    String period = periodLimit.period;
                    pairs.add(new Pair(period, entry));
                }
                MutableCollections.addAll(periodAmounts, pairs);
            }
            ArrayList limitList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periodAmounts, 10));
            purchaseLimitEntities = limitList;
            int limitIndex = 0;
            // Example: period A with two categories and period B with one give rows indexed 0 and
            // 1 for A and 2 for B. toCustomerAccount regroups these rows by their period column.
            for (Object o : periodAmounts) {
                int nextIndex = limitIndex + 1;
                if (limitIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) o;
                String period = (String) pair.component1();
                Map.Entry entry = (Map.Entry) pair.component2();
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String key = (String) entry.getKey();
                BigDecimal amount = DecimalConverter.toBigDecimal((com.ionspin.kotlin.bignum.decimal.BigDecimal) entry.getValue());
                limitList.add(new LoopingPurchaseHistoryEntity(limitIndex, period, key, amount, uuid));
                limitIndex = nextIndex;
            }
        } else {
            // Anything other than null, Failure or Success reaches the failure helper.
            if (purchaseLimits != null) {
                Unreachable.fail();
                return null;
            }
            purchaseLimitEntities = CollectionsKt.emptyList();
        }
        // The traceability result feeds three lists: limits, amounts available and amounts used.
        // Each is read from the same Success value into its own entity type. A Failure, or no
        // customer, stores all three empty.
        CovaResult traceabilityResult;
        if (customer != null) {
            traceabilityResult = customer.purchaseRestrictions.traceabilityResult;
        } else {
            traceabilityResult = null;
        }
        List purchaseAmountEntities;
        if (traceabilityResult instanceof CovaResult.Failure) {
            purchaseAmountEntities = CollectionsKt.emptyList();
        } else if (traceabilityResult instanceof CovaResult.Success) {
            // Limit rows keep the period, category and amount with their position.
            Iterable purchaseAmounts = ((TraceabilityResult) ((CovaResult.Success) traceabilityResult).getValue()).limits;
            ArrayList amountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchaseAmounts, 10));
            int amountIndex = 0;
            for (Object o : purchaseAmounts) {
                int nextIndex = amountIndex + 1;
                if (amountIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TraceabilityAmount2 traceabilityAmount = (TraceabilityAmount2) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String period = traceabilityAmount.period;
                BigDecimal amount = DecimalConverter.toBigDecimal(traceabilityAmount.getAmount());
                String category = traceabilityAmount.getCategory();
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
        CovaResult allowedResult;
        if (customer != null) {
            allowedResult = customer.purchaseRestrictions.traceabilityResult;
        } else {
            allowedResult = null;
        }
        List allowedAmountEntities;
        if (allowedResult instanceof CovaResult.Failure) {
            allowedAmountEntities = CollectionsKt.emptyList();
        } else if (allowedResult instanceof CovaResult.Success) {
            // Amounts available are stored with the same fields but in a separate entity type.
            Iterable allowedAmounts = ((TraceabilityResult) ((CovaResult.Success) allowedResult).getValue()).amountsAvailable;
            ArrayList amountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedAmounts, 10));
            int amountIndex = 0;
            for (Object o : allowedAmounts) {
                int nextIndex = amountIndex + 1;
                if (amountIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TraceabilityAmount2 traceabilityAmount = (TraceabilityAmount2) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String period = traceabilityAmount.period;
                BigDecimal amount = DecimalConverter.toBigDecimal(traceabilityAmount.getAmount());
                String category = traceabilityAmount.getCategory();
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
        CovaResult usedResult;
        if (customer != null) {
            usedResult = customer.purchaseRestrictions.traceabilityResult;
        } else {
            usedResult = null;
        }
        List usedAmountEntities;
        if (usedResult instanceof CovaResult.Failure) {
            usedAmountEntities = CollectionsKt.emptyList();
        } else if (usedResult instanceof CovaResult.Success) {
            // Amounts used go into a third entity type, again indexed from 0.
            Iterable usedAmounts = ((TraceabilityResult) ((CovaResult.Success) usedResult).getValue()).amountsUsed;
            ArrayList amountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usedAmounts, 10));
            int amountIndex = 0;
            for (Object o : usedAmounts) {
                int nextIndex = amountIndex + 1;
                if (amountIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TraceabilityAmount2 traceabilityAmount = (TraceabilityAmount2) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                String period = traceabilityAmount.period;
                BigDecimal amount = DecimalConverter.toBigDecimal(traceabilityAmount.getAmount());
                String category = traceabilityAmount.getCategory();
                amountList.add(new TraceabilityAmountEntity2(amountIndex, period, category, amount, uuid));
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
        // Required override settings are stored by type name with their position. toSale gathers
        // them into a Set, so duplicates collapse and order is not kept.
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
            // The prescription name is the starting value. Each other known setting overwrites it,
            // and the prescription setting falls through the chain with that value kept.
            String overrideType = CartMappers.customerPrescriptionOverrideType;
            SaleOverrideSetting setting = (SaleOverrideSetting) o;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            // The five other settings map to fixed names that toSale's chain recognises; a setting
            // outside all six reaches the failure helper.
            if (Intrinsics.areEqual(setting, DiscountSaleOverrideSetting.INSTANCE)) {
                overrideType = "DiscountSaleOverride";
            } else if (Intrinsics.areEqual(setting, PurchaseLimitSaleOverrideSetting.INSTANCE)) {
                overrideType = "PurchaseLimitSaleOverride";
            } else if (Intrinsics.areEqual(setting, FloorPricingSaleOverrideSetting.INSTANCE)) {
                overrideType = "FloorPricingSaleOverride";
            } else if (Intrinsics.areEqual(setting, CustomerNotVerifiedOverrideSetting.INSTANCE)) {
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
        // A granted override stores its type name, who granted it and an amount; toSale rebuilds
        // the overrides into a Set.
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
                overrideType = customerPrescriptionOverrideType;
            }
            // The grantor's id and name are stored flat and rebuilt as a BatchHeader by toSale.
            int grantedById = saleOverride.getGrantedBy().id;
            String grantedByName = saleOverride.getGrantedBy().name;
            BigDecimal amount;
            // Only the discount override has a number, its threshold percent. Every other kind
            // stores zero, which toSale ignores for them.
            if (saleOverride instanceof DiscountSaleOverride) {
                amount = DecimalConverter.toBigDecimal(((DiscountSaleOverride) saleOverride).thresholdPercent);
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
        // Payments come from the invoice; with no invoice, or an invoice without a payment list,
        // no payment rows are stored.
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
                PaymentResult payment = (PaymentResult) o;
                UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                // Fields shared by every payment (id, amount, tip, excess, time and the rest) live
                // in a payload reached through OrderPrintUtils.getPayload. The kind-specific
                // fields are read from the payment subtype itself.
                Uuid paymentId = OrderPrintUtils.getPayload(payment).paymentId;
                UUID paymentUuid = new UUID(paymentId.getMostSignificantBits(), paymentId.getLeastSignificantBits());
                // Cash is tested once and reused, because every per-field chain below starts by
                // excluding cash and the customer-account kind.
                boolean isCash = payment instanceof BlankEntry;
                String paymentType;
                // The payment subtype becomes the type string toInvoice switches on. Fourteen
                // kinds are recognised, each with one case in toInvoice, and a subtype outside
                // them reaches the failure helper.
                if (isCash) {
                    paymentType = "PhysicalCurrency";
                } else if (payment instanceof HeaderEntry) {
                    paymentType = "CustomerAccount";
                } else if (payment instanceof ItemName) {
                    paymentType = "IntegratedCard";
                } else if (payment instanceof ItemDescription) {
                    paymentType = "CovaPayAdyen";
                } else if (payment instanceof AdyenOnlinePayment) {
                    paymentType = "CovaPayAdyenOnline";
                } else if (payment instanceof ItemReferenceCode) {
                    paymentType = "CovaPayDatacap";
                } else if (payment instanceof ItemNote) {
                    paymentType = "CovaPayBreeo";
                } else if (payment instanceof ItemAttribute) {
                    paymentType = "CovaPayCashlessATM";
                } else if (payment instanceof FooterEntry) {
                    paymentType = "IntegratedGiftCard";
                } else if (payment instanceof DividerEntry) {
                    paymentType = "NonIntegratedCard";
                } else if (payment instanceof OnlinePayment) {
                    paymentType = "OnlinePayment";
                } else if (payment instanceof LineBreakEntry) {
                    paymentType = "Other";
                } else if (payment instanceof SpacerEntry) {
                    paymentType = "CovaPayStronghold";
                } else {
                    if (!(payment instanceof UnknownPaymentMethod)) {
                        Unreachable.fail();
                        return null;
                    }
                    paymentType = "Unknown";
                }
                // The position comes from OrderPrintUtils.getIndex. toInvoice sorts the stored
                // rows with IntFieldComparator before rebuilding them.
                int position = OrderPrintUtils.getIndex(payment);
                // Cash and customer-account payments store an empty reference. The other kinds
                // store one kind-specific text, except four kinds without such a field
                // (DividerEntry, LineBreakEntry, SpacerEntry, UnknownPaymentMethod), which also
                // keep "".
                String reference = "";
                if (!isCash && !(payment instanceof HeaderEntry)) {
                    if (payment instanceof ItemName) {
                        reference = ((ItemName) payment).text;
                    } else if (payment instanceof ItemDescription) {
                        reference = ((ItemDescription) payment).ref;
                    } else if (payment instanceof AdyenOnlinePayment) {
                        reference = ((AdyenOnlinePayment) payment).label;
                    } else if (payment instanceof ItemReferenceCode) {
                        reference = ((ItemReferenceCode) payment).saltData;
                    } else if (payment instanceof ItemNote) {
                        reference = ((ItemNote) payment).customer;
                    } else if (payment instanceof ItemAttribute) {
                        reference = ((ItemAttribute) payment).matchId;
                    } else if (payment instanceof FooterEntry) {
                        reference = ((FooterEntry) payment).name;
                    } else if (payment instanceof OnlinePayment) {
                        reference = ((OnlinePayment) payment).paymentReference;
                    } else if (!(payment instanceof DividerEntry) && !(payment instanceof LineBreakEntry)
                            && !(payment instanceof SpacerEntry) && !(payment instanceof UnknownPaymentMethod)) {
                        Unreachable.fail();
                        return null;
                    }
                }
                Long sequenceNumber;
                // Only ItemName carries a sequence number; every other kind stores
                // null.
                if (!isCash && !(payment instanceof HeaderEntry)) {
                    if (payment instanceof ItemName) {
                        sequenceNumber = ((ItemName) payment).orderItemNumber;
                    } else {
                        if (!(payment instanceof ItemDescription) && !(payment instanceof AdyenOnlinePayment)
                                && !(payment instanceof ItemReferenceCode) && !(payment instanceof ItemNote)
                                && !(payment instanceof ItemAttribute)
                                && !(payment instanceof FooterEntry)
                                && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                                && !(payment instanceof LineBreakEntry) && !(payment instanceof SpacerEntry)
                                && !(payment instanceof UnknownPaymentMethod)) {
                            Unreachable.fail();
                            return null;
                        }
                        sequenceNumber = null;
                    }
                } else {
                    sequenceNumber = null;
                }
                UUID customerAccountUuid;
                // Only HeaderEntry stores an account id.
                if (!isCash) {
                    if (payment instanceof HeaderEntry) {
                        Uuid customerAccountId = ((HeaderEntry) payment).uuid;
                        customerAccountUuid = new UUID(customerAccountId.getMostSignificantBits(),
                                customerAccountId.getLeastSignificantBits());
                    } else {
                        if (!(payment instanceof ItemName) && !(payment instanceof ItemDescription)
                                && !(payment instanceof AdyenOnlinePayment) && !(payment instanceof ItemReferenceCode)
                                && !(payment instanceof ItemNote) && !(payment instanceof ItemAttribute)
                                && !(payment instanceof FooterEntry)
                                && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                                && !(payment instanceof LineBreakEntry) && !(payment instanceof SpacerEntry)
                                && !(payment instanceof UnknownPaymentMethod)) {
                            Unreachable.fail();
                            return null;
                        }
                        customerAccountUuid = null;
                    }
                } else {
                    customerAccountUuid = null;
                }
                // A third kind-specific text. Cash, customer-account and ItemName payments store
                // null, and so do DividerEntry, LineBreakEntry and UnknownPaymentMethod.
                // SpacerEntry stores its body and OnlinePayment its last four digits.
                String externalId;
                if (!isCash && !(payment instanceof HeaderEntry)
                        && !(payment instanceof ItemName)) {
                    if (payment instanceof ItemDescription) {
                        externalId = ((ItemDescription) payment).value;
                    } else if (payment instanceof AdyenOnlinePayment) {
                        externalId = ((AdyenOnlinePayment) payment).text;
                    } else if (payment instanceof ItemReferenceCode) {
                        externalId = ((ItemReferenceCode) payment).dataprovider;
                    } else if (payment instanceof ItemNote) {
                        externalId = ((ItemNote) payment).storefront;
                    } else if (payment instanceof ItemAttribute) {
                        externalId = ((ItemAttribute) payment).key;
                    } else if (payment instanceof FooterEntry) {
                        externalId = ((FooterEntry) payment).tenderType;
                    } else if (!(payment instanceof DividerEntry)) {
                        if (payment instanceof OnlinePayment) {
                            externalId = ((OnlinePayment) payment).last4Digits;
                        } else if (!(payment instanceof LineBreakEntry)) {
                            if (payment instanceof SpacerEntry) {
                                externalId = ((SpacerEntry) payment).body;
                            } else {
                                if (!(payment instanceof UnknownPaymentMethod)) {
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
                // A fourth text, filled only by ItemDescription, AdyenOnlinePayment,
                // ItemReferenceCode, ItemNote and ItemAttribute; every other kind stores null.
                String terminalId;
                if (!isCash && !(payment instanceof HeaderEntry)
                        && !(payment instanceof ItemName)) {
                    if (payment instanceof ItemDescription) {
                        terminalId = ((ItemDescription) payment).description;
                    } else if (payment instanceof AdyenOnlinePayment) {
                        terminalId = ((AdyenOnlinePayment) payment).code;
                    } else if (payment instanceof ItemReferenceCode) {
                        terminalId = ((ItemReferenceCode) payment).code;
                    } else if (payment instanceof ItemNote) {
                        terminalId = ((ItemNote) payment).message;
                    } else if (payment instanceof ItemAttribute) {
                        terminalId = ((ItemAttribute) payment).value;
                    } else {
                        if (!(payment instanceof FooterEntry)
                                && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                                && !(payment instanceof LineBreakEntry) && !(payment instanceof SpacerEntry)
                                && !(payment instanceof UnknownPaymentMethod)) {
                            Unreachable.fail();
                            return null;
                        }
                        terminalId = null;
                    }
                } else {
                    terminalId = null;
                }
                // The amount is required and stored as java.math.BigDecimal. The tip, rounding and
                // fee amounts below stay null when absent.
                BigDecimal amount = DecimalConverter.toBigDecimal(OrderPrintUtils.getPayload(payment).amount.value);
                DollarValue tipAmount = OrderPrintUtils.getPayload(payment).tipAmount;
                com.ionspin.kotlin.bignum.decimal.BigDecimal tipValue;
                BigDecimal tipDecimal;
                if (tipAmount != null && (tipValue = tipAmount.value) != null) {
                    tipDecimal = DecimalConverter.toBigDecimal(tipValue);
                } else {
                    tipDecimal = null;
                }
                // Payments.changeAmountOf reduces the excess-payment variant to one number. The
                // variant's kind is stored beside it as "CashBack", "ChangeDue" or "None", the
                // strings toExcessPayment accepts.
                BigDecimal changeAmount = DecimalConverter.toBigDecimal(
                        Payments.changeAmountOf(OrderPrintUtils.getPayload(payment).excessPayment));
                Object change = OrderPrintUtils.getPayload(payment).excessPayment;
                String changeType;
                if (change instanceof CashBack) {
                    changeType = "CashBack";
                } else if (change instanceof ChangeDueType) {
                    changeType = "ChangeDue";
                } else {
                    if (!Intrinsics.areEqual(change, NoneType.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    changeType = "None";
                }
                // stored in seconds
                long processedAtSeconds = OrderPrintUtils.getPayload(payment).createdAt.instant.toEpochMilliseconds() / 1000L;
                // The linked payment id is optional and stored as null when absent.
                Uuid linkedPaymentId = OrderPrintUtils.getPayload(payment).referenceId;
                UUID linkedPaymentUuid;
                if (linkedPaymentId != null) {
                    Uuid linkedId = linkedPaymentId;
                    linkedPaymentUuid = new UUID(linkedId.getMostSignificantBits(), linkedId.getLeastSignificantBits());
                } else {
                    linkedPaymentUuid = null;
                }
                // The sequence, payment method name and voided flag are copied as they are;
                // toExcessPayment reads them back into the same payload fields.
                int statusCode = OrderPrintUtils.getPayload(payment).sequence;
                String note = OrderPrintUtils.getPayload(payment).paymentMethod;
                boolean isManual = OrderPrintUtils.getPayload(payment).voided;
                // The rounding amount and the fee amount are stored in two separate optional
                // columns, rounding first.
                DollarValue feeAmount = OrderPrintUtils.getPayload(payment).roundingAmount;
                com.ionspin.kotlin.bignum.decimal.BigDecimal feeValue;
                BigDecimal feeDecimal;
                if (feeAmount != null && (feeValue = feeAmount.value) != null) {
                    feeDecimal = DecimalConverter.toBigDecimal(feeValue);
                } else {
                    feeDecimal = null;
                }
                DollarValue secondFeeAmount = OrderPrintUtils.getPayload(payment).feeAmount;
                com.ionspin.kotlin.bignum.decimal.BigDecimal secondFeeValue;
                BigDecimal secondFeeDecimal;
                if (secondFeeAmount != null && (secondFeeValue = secondFeeAmount.value) != null) {
                    secondFeeDecimal = DecimalConverter.toBigDecimal(secondFeeValue);
                } else {
                    secondFeeDecimal = null;
                }
                // The row's constructor takes twenty-one values positionally. Many are strings or
                // BigDecimals, so a swapped argument would compile and store values in the wrong
                // columns.
                paymentList.add(new CartPayment(uuid, paymentIndex, paymentUuid, paymentType, position, reference,
                        sequenceNumber, customerAccountUuid, externalId, amount, changeAmount, changeType,
                        processedAtSeconds, linkedPaymentUuid, statusCode, note, isManual, feeDecimal,
                        secondFeeDecimal, terminalId, tipDecimal));
                paymentIndex = nextIndex;
            }
        } else {
            paymentEntities = CollectionsKt.emptyList();
        }
        // Promotion details are written by mapEntries and the typed promotion details by
        // mapDiscounts; toSale keys both back by id.
        ArrayList promotionDetailEntities = mapEntries(cartId, cart.promotionDetails);
        ArrayList v2PromotionDetailEntities = mapDiscounts(cartId, cart.v2PromotionDetails);
        Iterable errors;
        List errorEntities;
        // Each calculation error becomes one row with an error-type string and only the fields its
        // variant carries. toSale's switch rebuilds the variant from the same strings and fails
        // for any other string.
        if (purchaseLimitCalculation != null && (errors = purchaseLimitCalculation.results) != null) {
            ArrayList errorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errors, 10));
            errorEntities = errorList;
            int errorIndex = 0;
            for (Object o : errors) {
                int nextIndex = errorIndex + 1;
                if (errorIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PurchaseLimitError error = (PurchaseLimitError) o;
                PurchaseLimitCalculationErrorEntity errorEntity;
                // Product-setup errors store the missing field or unit and the item id. The
                // product uuid slot is left null for all three of them.
                if (error instanceof MissingMeasurementField) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    MissingMeasurementField fieldError = (MissingMeasurementField) error;
                    UUID productUuid = null;
                    String fieldName = fieldError.field;
                    String message = fieldError.itemId;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedField", null, productUuid, null,
                            null, fieldName, null, message, null);
                } else if (error instanceof MissingUnit) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    MissingUnit unitError = (MissingUnit) error;
                    UUID productUuid = null;
                    String expectedUnit = unitError.unit;
                    String actualUnit = null;
                    String message = unitError.itemId;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedUnit", null, productUuid,
                            expectedUnit, actualUnit, null, null, message, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitError.Configuration.WrongSchemaVersion.INSTANCE)) {
                    // Singleton errors carry no data, so only the type string is stored.
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Failure.WrongSchemaVersion", null, null, null, null, null,
                            null, null, null);
                } else if (error instanceof PurchaseAmountUnavailable) {
                    // The looping error's name and the network error's name go into different
                    // slots, and each is read back by its own case in toSale.
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    String details = ((PurchaseAmountUnavailable) error).name;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Looping", null, null, null, null, null, details,
                            null, null);
                } else if (error instanceof LimitUnavailable) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    // toSale wraps this stored name in Objects.requireNonNull, so a null name here
                    // would make reading the cart fail later.
                    String networkName = ((LimitUnavailable) error).name;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.NetworkNotFound", networkName, null,
                            null, null, null, null, null, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitError.Limit.Unavailable.NoMatchingRecord.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.PatientNotFound", null, null, null,
                            null, null, null, null, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitError.Limit.Unavailable.InvalidLicense.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.MedCardNumberIsEmpty", null, null,
                            null, null, null, null, null, null);
                } else if (Intrinsics.areEqual(error,
                        PurchaseLimitError.Limit.Unavailable.InactiveCard.INSTANCE)) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.MedCardIsNotActiveOrFormatIsNotCorrect",
                            null, null, null, null, null, null, null, null);
                } else if (error instanceof RemainingAmountUnavailable) {
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    String period = ((RemainingAmountUnavailable) error).name;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.Traceability.PeriodNotFound", null, null, null, null,
                            null, null, null, period);
                } else {
                    // Any error outside the ten handled variants reaches the failure helper.
                    if (!(error instanceof MissingPackageCannabinoid)) {
                        Unreachable.fail();
                        return null;
                    }
                    UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
                    MissingPackageCannabinoid cannabinoidError = (MissingPackageCannabinoid) error;
                    UUID productUuid = null;
                    String cannabinoid = cannabinoidError.cannabinoid;
                    String message = cannabinoidError.itemId;
                    errorEntity = new PurchaseLimitCalculationErrorEntity(uuid, errorIndex,
                            "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedCannabinoid", null, productUuid,
                            null, null, cannabinoid, null, message, null);
                }
                // Each row keeps its zero-based position in the error list.
                errorList.add(errorEntity);
                errorIndex = nextIndex;
            }
        } else {
            errorEntities = CollectionsKt.emptyList();
        }
        // Gift-card transaction entries come from the invoice and are written by mapStatusEntries;
        // with no invoice, no rows are stored.
        List statusEntities = invoice != null ? mapStatusEntries(cartId, (List) invoice.thirdPartyReferences) : CollectionsKt.emptyList();
        // Loyalty rewards and offers are written by mapLoyaltyOffers, which records whether each
        // item is a reward or an offer.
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
            // A confirmation line stores its quantity as a unit text plus a value, and its status
            // as a text plus a count that only partially confirmed lines fill.
            CartConfirmationLine line = (CartConfirmationLine) o;
            UtilityBase quantity = line.quantity;
            ConfirmationStatus state = line.confirmationState;
            UUID uuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
            Uuid itemId = line.itemId;
            UUID itemUuid = new UUID(itemId.getMostSignificantBits(), itemId.getLeastSignificantBits());
            String name = line.name;
            String description = line.description;
            BigDecimal unitPrice = DecimalConverter.toBigDecimal(line.unitPrice.value);
            BigDecimal totalPrice = DecimalConverter.toBigDecimal(line.totalPrice.value);
            // An each-quantity becomes a BigDecimal of the count. toSale reads it back with
            // intValue, which drops any fractional part.
            boolean isEach = quantity instanceof EachQuantity2;
            String quantityUnit;
            if (isEach) {
                quantityUnit = "Each";
            } else {
                if (!(quantity instanceof DecimalWrapper)) {
                    Unreachable.fail();
                    return null;
                }
                quantityUnit = "Gram";
            }
            BigDecimal quantityValue;
            if (isEach) {
                quantityValue = BigDecimal.valueOf(((EachQuantity2) quantity).count);
            } else {
                if (!(quantity instanceof DecimalWrapper)) {
                    Unreachable.fail();
                    return null;
                }
                quantityValue = DecimalConverter.toBigDecimal(((DecimalWrapper) quantity).value);
            }
            String variantName = line.variantName;
            String note = line.note;
            String stateName;
            // These five status strings are the ones toSale's switch accepts; any other text there
            // throws POSException.
            if (Intrinsics.areEqual(state, ConfirmationStatus.NoConfirmationRequired.INSTANCE)) {
                stateName = "NoConfirmationRequired";
            } else if (Intrinsics.areEqual(state, ConfirmationStatus.RequiresConfirmation.INSTANCE)) {
                stateName = "RequiresConfirmation";
            } else if (Intrinsics.areEqual(state, ConfirmationStatus.FullyConfirmed.INSTANCE)) {
                stateName = "FullyConfirmed";
            } else if (Intrinsics.areEqual(state, ConfirmationStatus.Skipped.INSTANCE)) {
                stateName = "Skipped";
            } else {
                if (!(state instanceof PartiallyConfirmed)) {
                    Unreachable.fail();
                    return null;
                }
                stateName = "PartiallyConfirmed";
            }
            // Only PartiallyConfirmed stores a confirmed count; toSale uses 0 when that column is
            // null.
            Integer confirmedCount = state instanceof PartiallyConfirmed
                    ? Integer.valueOf(((PartiallyConfirmed) state).confirmed.count) : null;
            confirmationLineEntities.add(new ConfirmationLineEntity(uuid, confirmationIndex, itemUuid, name,
                    description, unitPrice, totalPrice, quantityUnit, quantityValue, variantName, note, stateName,
                    confirmedCount));
            confirmationIndex = nextIndex;
        }
        // The header row and twenty-three lists are passed in CartAndEntities' constructor order.
        // The lists are raw types, so a swapped argument would compile and put rows in the wrong
        // table.
        return new CartAndEntities(cartEntity, productRecords, discountEntities, taxExemptionEntities,
                taxExemptionOverrideEntities, taxValueEntities, catalogItemDetailEntities, loyaltyRewardEntities,
                alpineIqDiscountEntities, metaDataEntities, saleOverrideGrantRequiredEntities,
                saleOverrideGrantEntities, paymentEntities, statusEntities, gaugeEntities, errorEntities,
                purchaseLimitEntities, purchaseAmountEntities, allowedAmountEntities, usedAmountEntities,
                promotionDetailEntities, v2PromotionDetailEntities, loyaltyOfferEntities, confirmationLineEntities);
    }

    // Maps the stored cart records and their related entities to the domain cart.
    public static final Cart toSale(CartAndEntities t, ZoneOffset offset) {
        // Everything runs inside one try, so any throwable leaves through rethrow$ unchanged. The
        // failure helpers that are followed by return null make the method return null only if
        // they return instead of throwing.
        try {
            // Catalog bundles are read twice below: once for the cart's catalog map and once for
            // the lookup used by confirmation lines.
            Iterable catalogBundles = t.catalogItemDetailsAndEntities;
            CartContents cart = t.cart;
            boolean flagged = cart.isCurrentCart;
            UUID cartId = cart.cartId;
            Uuid uuid = CommonUtils3.toKotlinUuid(cartId, Uuid.Companion, cartId.getMostSignificantBits());
            String status = cart.cartStatus;
            CartStatusDetailsRecord statusDetails = cart.cartStatusDetails;
            SaleStatus saleStatus;
            // A null status throws NullPointerException at the switch. Three of the statuses need
            // the stored status details through toItemTag, which fails if those details, their id
            // or their receipt number are null.
            switch (status) {
                case "SentToServices":
                    {
                        ItemTag tag = toItemTag(statusDetails);
                        saleStatus = new SentToServices(tag);
                        break;
                    }
                case "Completed":
                    {
                        ItemTag tag = toItemTag(statusDetails);
                        saleStatus = new CompletedStatus(tag);
                        break;
                    }
                // OpenForEdit is the only status without details, matching toCartContents, which
                // stores a record of two nulls for it.
                case "OpenForEdit":
                    saleStatus = SaleStatus.OpenForEdit.INSTANCE;
                    break;
                case "ClosedForEdit":
                    {
                        ItemTag tag = toItemTag(statusDetails);
                        saleStatus = new ClosedForEditStatus(tag);
                        break;
                    }
                default:
                    // Unknown status text is reported through Requirements.invalidArgument, with
                    // the text appended to the message.
                    Requirements.invalidArgument("Invalid Sale Status: ".concat(status));
                    return null;
            }
            String label = cart.cartName;
            if (label == null) {
                label = null;
            }
            int sequenceNumber = cart.companyId;
            int version = cart.locationId;
            CustomerRecord customerRecord = cart.customer;
            // The customer is rebuilt from its row plus the purchase-history rows held by t, which
            // is why the whole bundle is passed along.
            CustomerAccount4 customer = customerRecord != null ? toCustomerAccount(t, customerRecord) : null;

            // Promotion detail rows become DiscountEntry values keyed by their discountId field.
            // If two rows give the same id, the later one replaces the earlier in the map.
            Iterable referenceRecords = t.promotionDetails;
            ArrayList references = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(referenceRecords, 10));
            for (CartPromotionDetail record : (Iterable<CartPromotionDetail>) referenceRecords) {
                String name = record.name;
                UUID id = record.promotionId;
                Uuid referenceUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                UUID targetId = record.discountId;
                Uuid targetUuid = JavaUuids.toKotlinUuid(targetId, targetId.getMostSignificantBits());
                DiscountTarget target = new DiscountTarget(targetUuid);
                references.add(new DiscountEntry(referenceUuid, name, target));
            }
            // The map's initial capacity is at least 16 and otherwise comes from
            // MapCapacities.mapCapacity for the row count. A LinkedHashMap keeps entries in the
            // order the rows were read.
            int referenceCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(references, 10));
            Map referencesById = new LinkedHashMap<>(referenceCapacity < 16 ? 16 : referenceCapacity);
            for (Object reference : references) {
                Uuid id = ((DiscountEntry) reference).discountId;
                referencesById.put(new PromotionIdKey(id), reference);
            }

            // Typed promotion rows become SpanEntry values holding name, id, times applied and
            // type, keyed by promotion id.
            Iterable tagRecords = t.v2PromotionDetails;
            ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagRecords, 10));
            for (V2PromotionDetailEntity record : (Iterable<V2PromotionDetailEntity>) tagRecords) {
                String name = record.name;
                UUID id = record.promotionId;
                Uuid tagUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                String description = record.type;
                int position = record.numberOfTimesApplied;
                tags.add(new SpanEntry(name, tagUuid, position, description));
            }
            int tagCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(tags, 10));
            Map tagsById = new LinkedHashMap<>(tagCapacity < 16 ? 16 : tagCapacity);
            for (Object tag : tags) {
                Uuid id = ((SpanEntry) tag).promotionId;
                tagsById.put(new V2PromotionId(id), tag);
            }

            // Tax settings are stored as three strings. The pricing scheme must be exactly
            // "TaxExclusive" or "TaxInclusive", otherwise the failure helper is called with the
            // text.
            CartSettingsRecord taxSettingsRecord = cart.cartSettings;
            String secondaryApplication = taxSettingsRecord.springBigLoyaltyTaxApplication;
            String application = taxSettingsRecord.loyaltyTaxApplication;
            String mode = taxSettingsRecord.pricingScheme;
            Settings taxSettings;
            if (Intrinsics.areEqual(mode, "TaxExclusive")) {
                SingletonBase.First exclusive = SingletonBase.First.INSTANCE;
                TaxApplication taxApplication = parseTaxApplication(application);
                // A null secondary application is read as "", which parseTaxApplication treats as
                // PostTax, so rows without that column get post-tax behaviour. The primary
                // application goes to parseTaxApplication unchanged, and a null there throws.
                TaxApplication secondaryTaxApplication = parseTaxApplication(secondaryApplication == null ? "" : secondaryApplication);
                taxSettings = new Settings(exclusive, taxApplication, secondaryTaxApplication);
            } else {
                if (!Intrinsics.areEqual(mode, "TaxInclusive")) {
                    Unreachable.fail(StringHelpers.concat("Unhandled status: ", mode));
                    return null;
                }
                SingletonBase.Second inclusive = SingletonBase.Second.INSTANCE;
                TaxApplication taxApplication = parseTaxApplication(application);
                TaxApplication secondaryTaxApplication = parseTaxApplication(secondaryApplication == null ? "" : secondaryApplication);
                taxSettings = new Settings(inclusive, taxApplication, secondaryTaxApplication);
            }

            // A cart-level discount is optional. When present, its type must be "Percent" or
            // "Dollar", and its reason id may be null.
            CartDiscountRecord discountRecord = cart.cartDiscount;
            Discount3 cartDiscount;
            if (discountRecord != null) {
                BigDecimal value = discountRecord.amount;
                UUID reasonId = discountRecord.reasonCodeId;
                Uuid reasonUuid;
                if (reasonId != null) {
                    reasonUuid = CommonUtils3.toKotlinUuid(reasonId, Uuid.Companion, reasonId.getMostSignificantBits());
                } else {
                    reasonUuid = null;
                }
                String type = discountRecord.type;
                if (Intrinsics.areEqual(type, "Percent")) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal percent = BigDecimalConverter.toBigNum(value);
                    cartDiscount = new PercentDiscount(percent, reasonUuid);
                } else {
                    if (!Intrinsics.areEqual(type, "Dollar")) {
                        Unreachable.fail("unhandled case");
                        return null;
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(value);
                    DollarValue money = new DollarValue(amount);
                    cartDiscount = new DollarDiscount(money, reasonUuid);
                }
            } else {
                cartDiscount = null;
            }

            // Line items keep the stored row order. Each goes through toLineItem, which picks the
            // concrete class from the row's type text.
            Iterable lineItemRecords = t.lineItemAndRelations;
            ArrayList lineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItemRecords, 10));
            for (LineItemAndRelations record : (Iterable<LineItemAndRelations>) lineItemRecords) {
                lineItems.add(toLineItem(record));
            }

            // Catalog details are keyed by ProductUuidKey of the catalog id stored in each
            // bundle's entry row.
            int catalogCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(catalogBundles, 10));
            Map catalogItems = new LinkedHashMap<>(catalogCapacity < 16 ? 16 : catalogCapacity);
            for (CacheBundle bundle : (Iterable<CacheBundle>) catalogBundles) {
                UUID itemId = bundle.entry.catalogId;
                Uuid itemUuid = CommonUtils3.toKotlinUuid(itemId, Uuid.Companion, itemId.getMostSignificantBits());
                catalogItems.put(new ProductUuidKey(itemUuid), toCatalogItemDetail(bundle));
            }

            // Loyalty reward rows map back to LoyaltyReward, the inverse of toEntry: loyalty id,
            // name, points, amount and discount id.
            Iterable feeRecords = t.loyaltyRewards;
            ArrayList fees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feeRecords, 10));
            for (LoyaltyRewardEntity record : (Iterable<LoyaltyRewardEntity>) feeRecords) {
                UUID id = record.discountId;
                Uuid feeUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                int kind = record.loyaltyId;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(record.amount);
                DollarValue money = new DollarValue(amount);
                int position = record.points;
                String name = record.name;
                fees.add(new LoyaltyReward(kind, name, position, money, feeUuid));
            }

            // For third-party discount rows, the type text picks the amount kind: "Dollar",
            // "Percent" or "None". Any other text calls the failure helper, and a null text throws
            // at the switch.
            Iterable promotionRecords = t.alpineIqAppliedDiscounts;
            ArrayList promotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotionRecords, 10));
            for (Discount5 record : (Iterable<Discount5>) promotionRecords) {
                BigDecimal discountValue = record.discountAmount;
                String discountType = record.discountType;
                AlpineAmountType discount;
                switch (discountType) {
                    case "Dollar":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(discountValue);
                            DollarValue money = new DollarValue(amount);
                            discount = new AlpineDollarAmount(money);
                            break;
                        }
                    case "Percent":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = BigDecimalConverter.toBigNum(discountValue);
                            discount = new AlpinePercentAmount(percent);
                            break;
                        }
                    // "None" ignores discountAmount, so the null that toDiscountRecord writes for
                    // this kind is never converted.
                    case "None":
                        discount = AlpineAmountType.None.INSTANCE;
                        break;
                    default:
                        Unreachable.fail("programming error");
                        return null;
                }
                String code = record.alpineIqId;
                String description = record.redemptionId;
                String name = record.name;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(record.value);
                DollarValue money = new DollarValue(amount);
                // appliedTime converts from java.time.Instant to the Kotlin Instant.
                kotlin.time.Instant appliedAt = InstantConversions.toKotlinInstant(record.appliedTime);
                com.ionspin.kotlin.bignum.decimal.BigDecimal maxAmount = BigDecimalConverter.toBigNum(record.pointsUsed);
                promotions.add(new AlpineIqDiscount(name, code, discount, money, appliedAt, description, maxAmount));
            }

            // Tax value rows rebuild the per-tax breakdown from taxTotal and exemptTotal.
            Iterable tenderRecords = t.taxValues;
            ArrayList tenders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tenderRecords, 10));
            for (TaxValueEntity record : (Iterable<TaxValueEntity>) tenderRecords) {
                UUID id = record.taxId;
                Uuid tenderUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(record.taxTotal);
                DollarValue amountMoney = new DollarValue(amount);
                com.ionspin.kotlin.bignum.decimal.BigDecimal change = BigDecimalConverter.toBigNum(record.exemptTotal);
                DollarValue changeMoney = new DollarValue(change);
                tenders.add(new TaxBreakdown(tenderUuid, amountMoney, changeMoney));
            }
            // The cart-wide totals are recomputed as sums of the rows rather than read from
            // storage. Rows with taxed 1.00 and 2.50 give a taxed total of 3.50, and with no rows
            // both totals are zero.
            com.ionspin.kotlin.bignum.decimal.BigDecimal totalAmount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (TaxBreakdown tender : (ArrayList<TaxBreakdown>) tenders) {
                totalAmount = totalAmount.add(tender.taxed.value);
            }
            DollarValue totalAmountMoney = new DollarValue(totalAmount);
            com.ionspin.kotlin.bignum.decimal.BigDecimal totalChange = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (TaxBreakdown tender : (ArrayList<TaxBreakdown>) tenders) {
                totalChange = totalChange.add(tender.exempt.value);
            }
            DollarValue totalChangeMoney = new DollarValue(totalChange);
            TaxValues tenderSummary = new TaxValues(tenders, totalAmountMoney, totalChangeMoney);

            // For tax definition rows, the type text selects a flat DollarValue or one of the two
            // percentage kinds. An unknown text throws POSException("Unknown tax type").
            Iterable taxRecords = t.taxDetails;
            ArrayList taxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxRecords, 10));
            for (TaxDetailsEntity record : (Iterable<TaxDetailsEntity>) taxRecords) {
                String name = record.name;
                BigDecimal rate = record.rate;
                UUID id = record.taxId;
                Uuid taxUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                int priority = record.layer;
                String type = record.taxType;
                TaxRate taxRate;
                switch (type) {
                    case "FlatRate":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(rate);
                            DollarValue money = new DollarValue(amount);
                            taxRate = new FlatRateTax(money);
                            break;
                        }
                    case "SoldAtPricePercentage":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = BigDecimalConverter.toBigNum(rate);
                            taxRate = new PercentTaxRate(percent);
                            break;
                        }
                    case "BasePriceListPricePercentage":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = BigDecimalConverter.toBigNum(rate);
                            taxRate = new BasePricePercentageTax(percent);
                            break;
                        }
                    default:
                        throw new POSException("Unknown tax type", 0);
                }
                taxes.add(new TaxDetail(name, taxUuid, taxRate, priority));
            }
            // Definitions are keyed by TaxKey of their id; for duplicate ids the last row wins.
            int taxCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(taxes, 10));
            Map taxesById = new LinkedHashMap<>(taxCapacity < 16 ? 16 : taxCapacity);
            for (Object tax : taxes) {
                Uuid id = ((TaxDetail) tax).uuid;
                taxesById.put(new TaxKey(id), tax);
            }

            // isAutoExempt true gives a TaxCodeExemption and false a ManualTaxId, both carrying
            // the tax id. The result is a Set, so duplicate rows collapse.
            Iterable taxRuleRecords = t.taxExemptions;
            ArrayList taxRules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxRuleRecords, 10));
            for (TaxExemptionEntity record : (Iterable<TaxExemptionEntity>) taxRuleRecords) {
                boolean enabled = record.isAutoExempt;
                UUID id = record.taxId;
                UuidSource taxRule;
                if (enabled) {
                    Uuid ruleUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                    taxRule = new TaxCodeExemption(ruleUuid);
                } else {
                    Uuid ruleUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                    taxRule = new ManualTaxId(ruleUuid);
                }
                taxRules.add(taxRule);
            }
            Set taxRuleSet = kotlin.collections.CollectionsKt.toSet(taxRules);
            // Exemption overrides are plain tax ids, gathered into a Set.
            Iterable removedTaxRecords = t.taxExemptionOverrides;
            ArrayList removedTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedTaxRecords, 10));
            for (TaxExemptionOverrideEntity record : (Iterable<TaxExemptionOverrideEntity>) removedTaxRecords) {
                UUID id = record.taxId;
                Uuid taxUuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                removedTaxes.add(taxUuid);
            }
            Set removedTaxSet = kotlin.collections.CollectionsKt.toSet(removedTaxes);
            CartTaxExemptions taxRuleSummary = new CartTaxExemptions(taxRuleSet, removedTaxSet);

            Iterable metaData = t.metaData;
            ArrayList events = new ArrayList<>();
            for (CartMetaDataEntity entity : (Iterable<CartMetaDataEntity>) metaData) {
                AbstractUtility event = toDomainEvent(entity, offset);
                if (event != null) {
                    events.add(event);
                }
            }

            // Required-grant rows map their type text to the six singleton settings. Unknown text
            // throws POSException with the text in brackets, for example "Unknown grant type
            // [Foo]".
            Iterable grantRecords = t.saleOverrideGrantsRequired;
            ArrayList grants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantRecords, 10));
            // The prescription name comes from the shared constant, so writer and reader agree on
            // it.
            String additionalOverrideType = customerPrescriptionOverrideType;
            for (SaleOverrideGrantRequiredEntity record : (Iterable<SaleOverrideGrantRequiredEntity>) grantRecords) {
                String type = record.grantType;
                SaleOverrideSetting grant;
                if (Intrinsics.areEqual(type, "DiscountSaleOverride")) {
                    grant = DiscountSaleOverrideSetting.INSTANCE;
                } else if (Intrinsics.areEqual(type, "PurchaseLimitSaleOverride")) {
                    grant = PurchaseLimitSaleOverrideSetting.INSTANCE;
                } else if (Intrinsics.areEqual(type, "FloorPricingSaleOverride")) {
                    grant = FloorPricingSaleOverrideSetting.INSTANCE;
                } else if (Intrinsics.areEqual(type, "CustomerNotVerifiedWithTraceabilityValidationOverride")) {
                    grant = CustomerNotVerifiedOverrideSetting.INSTANCE;
                } else if (Intrinsics.areEqual(type, "MinRequiredAgeOverride")) {
                    grant = MinRequiredAgeOverrideSetting.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(type, additionalOverrideType)) {
                        String message = MessageHelpers.concat("Unknown grant type [", record.grantType, "]");
                        throw new POSException(message, 0);
                    }
                    grant = PrescriptionOverrideSetting.INSTANCE;
                }
                grants.add(grant);
            }
            Set grantSet = kotlin.collections.CollectionsKt.toSet(grants);

            Iterable useRecords = t.saleOverrideGrants;
            ArrayList uses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(useRecords, 10));
            // Granted-override rows rebuild the approver from userId and userName. Only the
            // discount override reads its threshold percent; the others ignore the stored zero.
            for (SaleOverrideGrantEntity record : (Iterable<SaleOverrideGrantEntity>) useRecords) {
                String type = record.grantType;
                String approverName = record.userName;
                int approverId = record.userId;
                SaleOverride use;
                if (Intrinsics.areEqual(type, "DiscountSaleOverride")) {
                    BatchHeader approver = new BatchHeader(approverId, approverName);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBigNum(record.thresholdPercent);
                    use = new DiscountSaleOverride(approver, amount);
                } else if (Intrinsics.areEqual(type, "PurchaseLimitSaleOverride")) {
                    BatchHeader approver = new BatchHeader(approverId, approverName);
                    use = new PurchaseLimitSaleOverride(approver);
                } else if (Intrinsics.areEqual(type, "FloorPricingSaleOverride")) {
                    BatchHeader approver = new BatchHeader(approverId, approverName);
                    use = new FloorPricingSaleOverride(approver);
                } else if (Intrinsics.areEqual(type, "CustomerNotVerifiedWithTraceabilityValidationOverride")) {
                    BatchHeader approver = new BatchHeader(approverId, approverName);
                    use = new CustomerNotVerifiedSaleOverride(approver);
                } else if (Intrinsics.areEqual(type, "MinRequiredAgeOverride")) {
                    BatchHeader approver = new BatchHeader(approverId, approverName);
                    use = new MinRequiredAgeSaleOverride(approver);
                } else {
                    if (!Intrinsics.areEqual(type, additionalOverrideType)) {
                        String message = MessageHelpers.concat("Unknown grant type [", record.grantType, "]");
                        throw new POSException(message, 0);
                    }
                    BatchHeader approver = new BatchHeader(approverId, approverName);
                    use = new CustomerPrescriptionOverride(approver);
                }
                uses.add(use);
            }
            // Collected into a Set, so two equal overrides collapse into one.
            Set useSet = kotlin.collections.CollectionsKt.toSet(uses);

            // Loyalty rows are sorted with LoyaltyItemComparator first, so the resulting list
            // order comes from that comparator rather than from the order the rows were read.
            Iterable loyaltyRecords = kotlin.collections.CollectionsKt.sortedWith(t.springbigLoyaltyInvoiceApplied, new LoyaltyItemComparator());
            ArrayList loyaltyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRecords, 10));
            for (SpringBigInvoiceAppliedEntity record : (Iterable<SpringBigInvoiceAppliedEntity>) loyaltyRecords) {
                String discountType = record.discountType;
                Long redemptionId = record.redemptionId;
                Instant expiresAt = record.appliedTime;
                BigDecimal amount = record.value;
                BigDecimal discountValue = record.discountAmount;
                RewardValue rewardValue;
                // The discount type picks the reward value: a fixed DollarValue, a percentage, or
                // RewardValue.None.NONE. Any other text calls the failure helper, and a null
                // throws at the switch.
                switch (discountType) {
                    case "Dollar":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal value = BigDecimalConverter.toBigNum(discountValue);
                            DollarValue money = new DollarValue(value);
                            rewardValue = new FixedRewardValue(money);
                            break;
                        }
                    case "Percent":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = BigDecimalConverter.toBigNum(discountValue);
                            rewardValue = new PercentRewardValue(percent);
                            break;
                        }
                    case "None":
                        rewardValue = RewardValue.None.NONE;
                        break;
                    default:
                        Unreachable.fail("programming error");
                        return null;
                }
                String kind = record.type;
                // The row's type text must be "Offer" or "Reward". Both branches read the same
                // columns into different classes, and any other text calls the failure helper.
                boolean isOffer = Intrinsics.areEqual(kind, "Offer");
                // The redemption id defaults to 0 and is overwritten only when the stored id is
                // present, so a missing id reads as 0 rather than null.
                long redemption = 0L;
                LoyaltyDiscountBase loyaltyItem;
                if (isOffer) {
                    long id = record.id;
                    long points = record.pointsUsed;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal value = BigDecimalConverter.toBigNum(amount);
                    DollarValue money = new DollarValue(value);
                    kotlin.time.Instant expiry = InstantConversions.toKotlinInstant(expiresAt);
                    String name = record.name;
                    if (redemptionId != null) {
                        redemption = redemptionId;
                    }
                    loyaltyItem = new SpringbigOffer(id, name, redemption, money, expiry, rewardValue, points);
                } else {
                    if (!Intrinsics.areEqual(kind, "Reward")) {
                        Unreachable.fail("programming error");
                        return null;
                    }
                    long id = record.id;
                    long points = record.pointsUsed;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal value = BigDecimalConverter.toBigNum(amount);
                    DollarValue money = new DollarValue(value);
                    kotlin.time.Instant expiry = InstantConversions.toKotlinInstant(expiresAt);
                    String name = record.name;
                    if (redemptionId != null) {
                        redemption = redemptionId;
                    }
                    loyaltyItem = new Reward2(id, name, redemption, money, expiry, rewardValue, points);
                }
                loyaltyItems.add(loyaltyItem);
            }

            // Each error row is rebuilt and added inside its switch case; continue then moves to
            // the next row, so no case falls through.
            Iterable errorRecords = t.purchaseLimitCalculationErrors;
            ArrayList purchaseLimitErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errorRecords, 10));
            for (PurchaseLimitCalculationErrorEntity record : (Iterable<PurchaseLimitCalculationErrorEntity>) errorRecords) {
                String errorCode = record.errorType;
                String field = record.expectedField;
                String expected = record.productName;
                UUID productId = record.catalogId;
                PurchaseLimitError error;
                switch (errorCode) {
                    case "PurchaseLimitCalculationError.Warning.Traceability.PatientNotFound":
                        {
                            error = PurchaseLimitError.Limit.Unavailable.NoMatchingRecord.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Looping":
                        {
                            String message = record.loopingPeriod;
                            // Null text columns become "" instead of failing. The network name
                            // below is the exception and must be present.
                            if (message == null) {
                                message = "";
                            }
                            error = new PurchaseAmountUnavailable(message);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedCannabinoid":
                        {
                            // For both product-setup field errors, the product name column
                            // supplies the first argument and the expected field the second; a
                            // null product name becomes "".
                            if (expected == null) {
                                expected = "";
                            }
                            error = new MissingPackageCannabinoid(expected, field);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedUnit":
                        {
                            String productName = record.productName;
                            // A null expected unit becomes "", like the product name.
                            String unit = record.expectedUnit;
                            if (unit == null) {
                                unit = "";
                            }
                            if (expected == null) {
                                expected = "";
                            }
                            error = new MissingUnit(expected, unit);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.PeriodNotFound":
                        {
                            String period = record.traceabilityPeriod;
                            if (period == null) {
                                period = "";
                            }
                            error = new RemainingAmountUnavailable(period);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.MedCardIsNotActiveOrFormatIsNotCorrect":
                        {
                            error = PurchaseLimitError.Limit.Unavailable.InactiveCard.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.MedCardNumberIsEmpty":
                        {
                            error = PurchaseLimitError.Limit.Unavailable.InvalidLicense.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.NetworkNotFound":
                        {
                            String network = record.traceabilityProvider;
                            // The network name must not be null: Objects.requireNonNull throws
                            // NullPointerException for a null column.
                            error = new LimitUnavailable(Objects.requireNonNull(network));
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Failure.WrongSchemaVersion":
                        {
                            error = PurchaseLimitError.Configuration.WrongSchemaVersion.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedField":
                        {
                            if (expected == null) {
                                expected = "";
                            }
                            error = new MissingMeasurementField(expected, field);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    default:
                        // Any other error text calls the failure helper with the text appended.
                        Unreachable.fail(StringHelpers.concat("unhandled case: ", record.errorType));
                        return null;
                }
            }

            Iterable gaugeRecords = t.purchaseLimitGauges;
            ArrayList gauges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gaugeRecords, 10));
            for (PurchaseLimitCalculationGaugeEntity record : (Iterable<PurchaseLimitCalculationGaugeEntity>) gaugeRecords) {
                // Gauge rows rebuild GaugeItem. The status text must be one of the three
                // buildSnapshot writes.
                BigDecimal percentValue = record.amountUsed;
                String state = record.gaugeState;
                com.ionspin.kotlin.bignum.decimal.BigDecimal percent = BigDecimalConverter.toBigNum(percentValue);
                com.ionspin.kotlin.bignum.decimal.BigDecimal remaining = BigDecimalConverter.toBigNum(record.limit);
                String title = record.fullTitle;
                String category = record.shortTitle;
                String unit = record.unit;
                String roleValue = record.subtitle;
                String role = roleValue != null ? roleValue : null;
                GaugeStatus gaugeState;
                switch (state) {
                    case "OverLimit":
                        gaugeState = GaugeStatus.OverLimit;
                        break;
                    case "AtLimit":
                        gaugeState = GaugeStatus.AtLimit;
                        break;
                    case "UnderLimit":
                        gaugeState = GaugeStatus.UnderLimit;
                        break;
                    default:
                        Unreachable.fail(StringHelpers.concat("unhandled case: ", state));
                        return null;
                }
                gauges.add(new GaugeItem(category, title, role, percent, remaining, unit, gaugeState));
            }
            // Errors and gauges form the purchase-limit result. When the cart had no calculation,
            // both lists are empty, so the rebuilt cart holds an empty result rather than null.
            RefundState purchaseLimitResult = new RefundState(purchaseLimitErrors, gauges);

            // A null or unrecognised traceability text falls back to NotRequired instead of
            // failing.
            String traceability = cart.traceabilityStatus;
            TraceabilityStatus traceabilityStatus;
            if (traceability != null) {
                switch (traceability) {
                    case "NotApprovedByTraceability":
                        traceabilityStatus = TraceabilityStatus.NotApproved.INSTANCE;
                        break;
                    case "NewSyncSalesNotEnabled":
                        traceabilityStatus = TraceabilityStatus.NewSyncNotEnabled.INSTANCE;
                        break;
                    case "NotRequired":
                        traceabilityStatus = TraceabilityStatus.NotRequired.INSTANCE;
                        break;
                    case "ApprovedByTraceability":
                        traceabilityStatus = TraceabilityStatus.Approved.INSTANCE;
                        break;
                    default:
                        traceabilityStatus = TraceabilityStatus.NotRequired.INSTANCE;
                        break;
                }
            } else {
                traceabilityStatus = TraceabilityStatus.NotRequired.INSTANCE;
            }

            // A second catalog-detail map, built the same way as catalogItems; it serves only as
            // the lookup for confirmation lines below.
            int detailCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(catalogBundles, 10));
            LinkedHashMap catalogDetails = new LinkedHashMap<>(detailCapacity >= 16 ? detailCapacity : 16);
            for (CacheBundle bundle : (Iterable<CacheBundle>) catalogBundles) {
                UUID itemId = bundle.entry.catalogId;
                Uuid itemUuid = CommonUtils3.toKotlinUuid(itemId, Uuid.Companion, itemId.getMostSignificantBits());
                catalogDetails.put(new ProductUuidKey(itemUuid), toCatalogItemDetail(bundle));
            }

            Iterable confirmationRecords = t.confirmationLines;
            ArrayList confirmationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmationRecords, 10));
            for (ConfirmationLineEntity record : (Iterable<ConfirmationLineEntity>) confirmationRecords) {
                UUID catalogItemId = record.catalogId;
                String confirmation = record.confirmedStatusType;
                BigDecimal quantityValue = record.quantityValue;
                String quantityType = record.quantityType;
                Uuid itemUuid = CommonUtils3.toKotlinUuid(catalogItemId, Uuid.Companion, catalogItemId.getMostSignificantBits());
                // There may be no detail for the line's catalog id; the fallbacks below then
                // supply empty lists, "" and 0.
                CatalogItemDetail detail = (CatalogItemDetail) catalogDetails.get(new ProductUuidKey(itemUuid));
                String name = record.name;
                String variantValue = record.sku;
                String variant = variantValue != null ? variantValue : null;
                // The row's soldAtPrice column supplies the unit price and its unitPrice column
                // the total price.
                com.ionspin.kotlin.bignum.decimal.BigDecimal unitPrice = BigDecimalConverter.toBigNum(record.soldAtPrice);
                DollarValue unitPriceMoney = new DollarValue(unitPrice);
                com.ionspin.kotlin.bignum.decimal.BigDecimal totalPrice = BigDecimalConverter.toBigNum(record.unitPrice);
                DollarValue totalPriceMoney = new DollarValue(totalPrice);
                UtilityBase quantity;
                if (Intrinsics.areEqual(quantityType, "Each")) {
                    // intValue drops any fraction, so a stored 2.9 becomes 2 items rather than an
                    // error.
                    int count = quantityValue.intValue();
                    quantity = new EachQuantity2(count);
                } else {
                    // A quantity type other than "Each" and "Gram" throws POSException naming the
                    // type in brackets.
                    if (!Intrinsics.areEqual(quantityType, "Gram")) {
                        String message = MessageHelpers.concat("Unknown quantity type [", quantityType, "]");
                        throw new POSException(message, 0);
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal grams = BigDecimalConverter.toBigNum(quantityValue);
                    quantity = new DecimalWrapper(grams);
                }
                String codeValue = record.packageNumber;
                String code = codeValue != null ? codeValue : null;
                String batchValue = record.batch;
                String batch = batchValue != null ? batchValue : null;
                ConfirmationStatus confirmationStatus;
                switch (confirmation) {
                    case "FullyConfirmed":
                        confirmationStatus = ConfirmationStatus.FullyConfirmed.INSTANCE;
                        break;
                    case "Skipped":
                        confirmationStatus = ConfirmationStatus.Skipped.INSTANCE;
                        break;
                    case "PartiallyConfirmed":
                        {
                            // A partial confirmation with a null count reads as 0 confirmed.
                            Integer confirmedCount = record.confirmedStatusValue;
                            int count = confirmedCount != null ? confirmedCount.intValue() : 0;
                            EachQuantity2 confirmed = new EachQuantity2(count);
                            confirmationStatus = new PartiallyConfirmed(confirmed);
                            break;
                        }
                    case "NoConfirmationRequired":
                        confirmationStatus = ConfirmationStatus.NoConfirmationRequired.INSTANCE;
                        break;
                    case "RequiresConfirmation":
                        confirmationStatus = ConfirmationStatus.RequiresConfirmation.INSTANCE;
                        break;
                    default:
                        // Unknown status text throws POSException with the text in brackets.
                        String message = MessageHelpers.concat("Unknown confirmed status [", confirmation, "]");
                        throw new POSException(message, 0);
                }
                List categories;
                if (detail == null || (categories = detail.categories) == null) {
                    categories = EmptyList.INSTANCE;
                }
                List detailTags;
                if (detail == null || (detailTags = detail.tags) == null) {
                    detailTags = EmptyList.INSTANCE;
                }
                List classifications;
                if (detail == null || (classifications = detail.classifications) == null) {
                    classifications = EmptyList.INSTANCE;
                }
                String detailName;
                if (detail == null || (detailName = detail.name) == null) {
                    detailName = "";
                }
                String sku;
                if (detail == null || (sku = detail.sku) == null) {
                    sku = "";
                }
                CountValue size;
                int sizeValue;
                if (detail != null && (size = detail.size) != null) {
                    sizeValue = size.value;
                } else {
                    sizeValue = 0;
                }
                Map attributes = detail != null ? detail.attributes : null;
                confirmationItems.add(new CartConfirmationLine(itemUuid, name, variant, unitPriceMoney, totalPriceMoney, quantity, code,
                        batch, confirmationStatus, categories, detailTags, classifications, detailName, sku, sizeValue, attributes));
            }

            String reference = cart.inventoryHoldId;
            // Cart's constructor takes twenty-six values positionally. Several are raw maps, lists
            // or sets, so a swapped argument would compile.
            Cart s = new Cart(uuid, flagged, label, sequenceNumber, version, customer, lineItems, events, saleStatus, taxSettings,
                    taxesById, tenderSummary, taxRuleSummary, referencesById, tagsById, fees, promotions, loyaltyItems,
                    catalogItems, grantSet, useSet, cartDiscount, purchaseLimitResult, traceabilityStatus, confirmationItems,
                    reference);
            // When the events hold primary tax rates with a non-null rate list, a
            // SecondaryTaxRates event is appended that records the total quantity per (catalog
            // item, batch) key. Otherwise the cart is returned as built.
            PrimaryTaxRates summary = CartTaxKt.findPrimaryTaxRates(events);
            if ((summary != null ? summary.rates : null) != null) {
                // Group line items by catalog item and batch, then sum their quantities.
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : lineItems) {
                    RecordBase lineItem = (RecordBase) item;
                    Uuid itemUuid = lineItem.getCatalogId();
                    ProductUuidKey itemId = new ProductUuidKey(itemUuid);
                    // The batch part of the key comes from getSourceId; lines without one are
                    // keyed with a null batch.
                    String batchIdValue = OrderComposablesKt.getSourceId(lineItem);
                    CatalogProductId batchId = batchIdValue != null ? new CatalogProductId(batchIdValue) : null;
                    Pair key = new Pair<>(itemId, batchId);
                    // Example: two RegularEachLineItem lines for the same item with no batch and
                    // counts 2 and 3 fall into one group and total 5.
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(item);
                }
                Map totals = new LinkedHashMap<>(MapCapacities.mapCapacity(groups.size()));
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    Object key = entry.getKey();
                    Iterable groupItems = (List) entry.getValue();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (RecordBase lineItem : (Iterable<RecordBase>) groupItems) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal quantity;
                        // Each-quantities are converted from their int count, while gram lines add
                        // their decimal grams directly.
                        if (lineItem instanceof RegularEachLineItem) {
                            int count = ((RegularEachLineItem) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        } else if (lineItem instanceof RegularGram) {
                            quantity = ((RegularGram) lineItem).grams.value;
                        } else if (lineItem instanceof NonStockEachLineItem) {
                            int count = ((NonStockEachLineItem) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        } else if (lineItem instanceof NonStockGramLineItem) {
                            quantity = ((NonStockGramLineItem) lineItem).grams.value;
                        } else if (lineItem instanceof BatchTrackedEachLine) {
                            int count = ((BatchTrackedEachLine) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        } else if (lineItem instanceof BatchTrackedGram2) {
                            quantity = ((BatchTrackedGram2) lineItem).quantity.value;
                        } else {
                            // A line type outside the seven reaches
                            // Requirements.noWhenBranchMatched.
                            if (!(lineItem instanceof IntegratedGiftCard)) {
                                Requirements.noWhenBranchMatched();
                                return null;
                            }
                            int count = ((IntegratedGiftCard) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        }
                        total = total.add(quantity);
                    }
                    // The totals keep the order in which each key was first seen among the line
                    // items.
                    totals.put(key, total);
                }
                SecondaryTaxRates totalsEvent = new SecondaryTaxRates(totals);
                // The mask marks every field except the events as unchanged.
                return Cart.copy(s, null, false, null, null, null, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(s.metaData, totalsEvent), null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108735);
            }
            // Carts without primary tax rates are returned without the extra event.
            return s;
        } catch (Throwable undeclared$) {
            // Rethrows the caught throwable as it is, so toInvoice and other callers see the
            // original exception.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Writes one catalog item detail as a bundle: an entry row plus three child-row lists for
     * keywords, vendor SKUs and UPCs. Each row carries both the cart id and the catalog id, and
     * lists are flattened into a comma string or JSON. toCatalogItemDetail reverses every step.
     */
    public static final CacheBundle toCatalogRecord(Uuid uuid, CatalogItemDetail item) {
        uuid.getClass();
        item.getClass();
        String catalogName = item.catalogName;
        // The cart id and the catalog id are both rebuilt from their 64-bit halves; toSale keys
        // the detail by the catalog id.
        UUID recordUuid3 = new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
        UUID recordUuid2 = new UUID(item.catalogId.getMostSignificantBits(), item.catalogId.getLeastSignificantBits());
        String imageUrl = item.imageUrl;
        if (imageUrl == null) {
            imageUrl = null;
        }
        // perUnitCost is required; the floor price is optional and stays null when absent.
        BigDecimal basePrice = DecimalConverter.toJavaBigDecimal(item.perUnitCost.value);
        DollarValue unitPrice = item.perUnitFloorPrice;
        com.ionspin.kotlin.bignum.decimal.BigDecimal floorAmount;
        BigDecimal floorPrice;
        if (unitPrice != null && (floorAmount = unitPrice.value) != null) {
            floorPrice = DecimalConverter.toJavaBigDecimal(floorAmount);
        } else {
            floorPrice = null;
        }
        ShelfPriceId shelfPriceId = item.shelfPriceId;
        // The shelf price id is stored as its int value, or null.
        Integer shelfPrice = shelfPriceId != null ? Integer.valueOf(shelfPriceId.value) : null;
        // Tax ids are joined with commas, without prefix, suffix or limit: two ids give "id1,id2"
        // and none give "". toCatalogItemDetail splits on commas and skips empty parts, so the
        // empty string reads back as an empty list.
        String taxIds = kotlin.collections.CollectionsKt.joinToString(item.applicableTaxes, ",", "", "", -1, "...", UuidToStringMapper.INSTANCE);
        boolean containsCannabis = item.containsCannabis;
        Boolean isMedicalProduct = item.isMedicalProduct;
        String localSku = item.sku;
        if (localSku == null) {
            localSku = null;
        }
        String netWeightUnit = item.netWeightUnit;
        com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightValue = item.netWeightAmount;
        // The net weight amount and the unit count are optional and stored as null when absent.
        BigDecimal netWeight = netWeightValue != null ? DecimalConverter.toJavaBigDecimal(netWeightValue) : null;
        CountValue unitCountValue = item.unitId;
        Integer unitCount = unitCountValue != null ? Integer.valueOf(unitCountValue.value) : null;
        String slug = item.slug;
        if (slug == null) {
            slug = null;
        }
        String manufacturer = item.manufacturerName;
        if (manufacturer == null) {
            manufacturer = null;
        }
        // complianceInformation itself is required; each of its five text fields may be null.
        ComplianceInformation complianceInformation = item.complianceInformation;
        String thcContent = complianceInformation.thcContent;
        if (thcContent == null) {
            thcContent = null;
        }
        String cbdContent = complianceInformation.cbdContent;
        if (cbdContent == null) {
            cbdContent = null;
        }
        String retailType = complianceInformation.retailMarijuanaProductType;
        if (retailType == null) {
            retailType = null;
        }
        String equivalentTo = complianceInformation.equivalentTo;
        if (equivalentTo == null) {
            equivalentTo = null;
        }
        String volume = complianceInformation.volume;
        if (volume == null) {
            volume = null;
        }
        Map parentPackageIds = item.parentPackageIds;
        String parentPackageIdsJson;
        // A null or empty parent-package map is stored as "", which toCatalogItemDetail treats as
        // blank and reads back as an empty map.
        if (parentPackageIds == null || parentPackageIds.isEmpty()) {
            parentPackageIdsJson = "";
        } else {
            int size = parentPackageIds.size();
            List rows = new ArrayList(size);
            // Each entry becomes a CacheItemRow holding the sequence, the product id and the two
            // package texts, and the list is then written as one JSON array.
            for (Map.Entry entry : (Set<Map.Entry>) parentPackageIds.entrySet()) {
                String productId = ((CatalogProductId) entry.getKey()).value;
                CacheValue value = (CacheValue) entry.getValue();
                String valueKey = value.packageNumber;
                int valueCount = value.sequence;
                String valueExtra = value.parentNumber;
                rows.add(new CacheItemRow(valueCount, productId, valueKey, valueExtra));
            }
            // Uses the Gson from clock; toCatalogItemDetail parses the column with the same
            // instance and a list type token.
            parentPackageIdsJson = ((com.google.gson.Gson) clock.getValue()).toJson(rows);
        }
        CacheEntryRow entryRow = new CacheEntryRow(
                catalogName,
                recordUuid3,
                recordUuid2,
                imageUrl,
                shelfPrice,
                basePrice,
                floorPrice,
                taxIds,
                containsCannabis,
                isMedicalProduct,
                localSku,
                netWeightUnit,
                netWeight,
                unitCount,
                slug,
                manufacturer,
                thcContent,
                cbdContent,
                retailType,
                equivalentTo,
                volume,
                parentPackageIdsJson
        );
        // Only the first keyword per code is kept.
        Iterable keywords = item.manufacturerSkus;
        // HashSet.add returns false for a code already seen, which drops later duplicates: codes
        // A, B, A keep the first A and B, in that order.
        HashSet seenKeywordCodes = new HashSet();
        ArrayList distinctKeywords = new ArrayList();
        for (Object keyword : keywords) {
            if (seenKeywordCodes.add(((Keyword) keyword).code)) distinctKeywords.add(keyword);
        }
        int keywordCount = CollectionsKt.collectionSizeOrDefault(distinctKeywords, 10);
        ArrayList tagRows = new ArrayList(keywordCount);
        for (Keyword tag : (ArrayList<Keyword>) distinctKeywords) {
            // One TagRow per distinct keyword, tying it to both the cart and the catalog item.
            tagRows.add(new TagRow(
                    new UUID(
                            uuid.getMostSignificantBits(),
                            uuid.getLeastSignificantBits()
                    ),
                    recordUuid2,
                    tag.code,
                    tag.name,
                    tag.description,
                    tag.sortOrder
            ));
        }
        // Vendor SKUs are deduplicated by code the same way, keeping the first occurrence of each.
        Iterable vendorSkus = item.vendorSkus;
        HashSet seenVendorSkuCodes = new HashSet();
        ArrayList distinctVendorSkus = new ArrayList();
        for (Object vendorSku : vendorSkus) {
            if (seenVendorSkuCodes.add(((VendorSkuEntry) vendorSku).code)) distinctVendorSkus.add(vendorSku);
        }
        int vendorSkuCount = CollectionsKt.collectionSizeOrDefault(distinctVendorSkus, 10);
        ArrayList noteRows = new ArrayList(vendorSkuCount);
        for (VendorSkuEntry note : (ArrayList<VendorSkuEntry>) distinctVendorSkus) {
            noteRows.add(new NoteRow(
                    new UUID(
                            uuid.getMostSignificantBits(),
                            uuid.getLeastSignificantBits()
                    ),
                    recordUuid2,
                    note.code,
                    note.name,
                    note.description,
                    note.sortOrder
            ));
        }
        // UPC terms are deduplicated by code the same way.
        Iterable upcs = item.upcs;
        HashSet seenTermCodes = new HashSet();
        ArrayList distinctTerms = new ArrayList();
        for (Object upc : upcs) {
            if (seenTermCodes.add(((Term) upc).code)) distinctTerms.add(upc);
        }
        int termCount = CollectionsKt.collectionSizeOrDefault(distinctTerms, 10);
        ArrayList linkRows = new ArrayList(termCount);
        for (Term term : (ArrayList<Term>) distinctTerms) {
            linkRows.add(new LinkRow(
                    new UUID(
                            uuid.getMostSignificantBits(),
                            uuid.getLeastSignificantBits()
                    ),
                    recordUuid2,
                    term.code,
                    term.name,
                    term.description,
                    term.sortOrder
            ));
        }
        // The vendor-SKU rows, UPC rows and keyword rows are passed in that order.
        // toCatalogItemDetail reads notes as vendor SKUs, links as UPCs and tags as keywords.
        CacheBundle bundle = new CacheBundle(
                entryRow,
                noteRows,
                linkRows,
                tagRows
        );
        return bundle;
    }

    /**
     * Rebuilds a catalog item detail from a stored bundle, the inverse of toCatalogRecord. Tax ids
     * are parsed back from the comma list, and child rows become keywords, vendor SKUs and UPC
     * terms in stored order with no further deduplication. The parent-package JSON is parsed with
     * the shared Gson, and any failure there gives an empty map instead of an exception.
     */
    public static final CatalogItemDetail toCatalogItemDetail(CacheBundle bundle) {
        bundle.getClass();
        CacheEntryRow entry = bundle.entry;
        Uuid uuid = CommonUtils3.toKotlinUuid(entry.catalogId, Uuid.Companion, entry.catalogId.getMostSignificantBits());
        String imageUrl = entry.imageUrl;
        if (imageUrl == null) {
            imageUrl = null;
        }
        String catalogName = entry.name;
        // The name is required; a null name throws here.
        catalogName.getClass();
        // perUnitCost must be present; the floor price is converted only when stored.
        DollarValue basePrice = new DollarValue(BigDecimalConverter.toBignum(entry.perUnitCost));
        BigDecimal floor = entry.perUnitFloorPrice;
        DollarValue floorPrice = floor != null ? new DollarValue(BigDecimalConverter.toBignum(floor)) : null;
        Integer shelf = entry.shelfPriceId;
        ShelfPriceId shelfPrice;
        if (shelf != null) {
            int intValue = shelf;
            shelfPrice = new ShelfPriceId(intValue);
        } else {
            shelfPrice = null;
        }
        // Splits on commas and skips empty pieces, so "" gives no taxes and "a,,b" gives two.
        Iterable taxIdParts = kotlin.text.StringsKt.split(entry.applicableTaxes, new String[]{","}, false, 0);
        ArrayList nonEmptyTaxIds = new ArrayList();
        for (Object element : taxIdParts) {
            if (((String) element).length() == 0) {
                continue;
            }
            nonEmptyTaxIds.add(element);
        }
        int taxIdCount = CollectionsKt.collectionSizeOrDefault(nonEmptyTaxIds, 10);
        ArrayList applicableTaxes = new ArrayList(taxIdCount);
        for (String taxIdText : (ArrayList<String>) nonEmptyTaxIds) {
            Uuid.Companion.getClass();
            // Each piece must be valid UUID text. Uuid.parse fails otherwise and nothing here
            // catches it, so one malformed tax id aborts the whole read.
            Uuid taxId = Uuid.Companion.parse(taxIdText);
            taxId.getClass();
            applicableTaxes.add(new UuidKey(taxId));
        }
        boolean containsCannabis = entry.containCannabis;
        Boolean medicationToggle = entry.isMedicalProduct;
        // A null medical flag reads as false.
        boolean isMedicalProduct = medicationToggle != null ? medicationToggle.booleanValue() : false;
        String localSku = entry.sku;
        if (localSku == null) {
            localSku = null;
        }
        String netWeightUnit = entry.netWeightUnit;
        BigDecimal weightAmount = entry.netWeightAmount;
        com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightValue = weightAmount != null ? BigDecimalConverter.toBignum(weightAmount) : null;
        Number unitCount = entry.unitId;
        CountValue unitId;
        if (unitCount != null) {
            int intValue2 = unitCount.intValue();
            unitId = new CountValue(intValue2);
        } else {
            unitId = null;
        }
        String slug = entry.slug;
        String slugText = slug != null ? slug : null;
        String manufacturer = entry.manufacturerName;
        String manufacturerText = manufacturer != null ? manufacturer : null;
        Iterable tags = bundle.tags;
        int tagCount = CollectionsKt.collectionSizeOrDefault(tags, 10);
        ArrayList keywords = new ArrayList(tagCount);
        // Keyword rows map back field by field, in stored order.
        for (TagRow item : (Iterable<TagRow>) tags) {
            keywords.add(new Keyword(
                    item.value,
                    item.description,
                    item.entityName,
                    item.entityId
            ));
        }
        Iterable notes = bundle.notes;
        int noteCount = CollectionsKt.collectionSizeOrDefault(notes, 10);
        ArrayList vendorSkus = new ArrayList(noteCount);
        for (NoteRow record : (Iterable<NoteRow>) notes) {
            vendorSkus.add(new VendorSkuEntry(
                    record.value,
                    record.description,
                    record.entityName,
                    record.entityId
            ));
        }
        Iterable links = bundle.links;
        int linkCount = CollectionsKt.collectionSizeOrDefault(links, 10);
        ArrayList upcs = new ArrayList(linkCount);
        for (LinkRow item2 : (Iterable<LinkRow>) links) {
            upcs.add(new Term(
                    item2.value,
                    item2.description,
                    item2.entityName,
                    item2.entityId
            ));
        }
        String thcContent = entry.thcContent;
        String thcText = thcContent != null ? thcContent : null;
        String cbdContent = entry.cbdContent;
        String cbdText = cbdContent != null ? cbdContent : null;
        String retailType = entry.retailMarijuanaProductType;
        String retailTypeText = retailType != null ? retailType : null;
        String equivalentTo = entry.equivalentTo;
        String equivalentToText = equivalentTo != null ? equivalentTo : null;
        String volume = entry.volume;
        String volumeText = volume != null ? volume : null;
        // The compliance texts are rebuilt into one ComplianceInformation; null texts stay null.
        ComplianceInformation complianceInformation = new ComplianceInformation(
                thcText,
                cbdText,
                retailTypeText,
                equivalentToText,
                volumeText
        );
        String parentMapJson = entry.parentPackageIds;
        Map parentPackageIds;
        // A null or blank column gives an empty map without calling Gson.
        if (parentMapJson == null || kotlin.text.StringsKt.isBlank(parentMapJson)) {
            parentPackageIds = kotlin.collections.MapsKt.emptyMap();
        } else {
            Object parseResult;
            try {
                Result.Companion resultCompanion = Result.Companion;
                // ListTypeToken supplies the generic list type, so Gson knows the element type to
                // build.
                Type elementType = new ListTypeToken().getType();
                com.google.gson.Gson codec = (com.google.gson.Gson) clock.getValue();
                codec.getClass();
                Object parsed = codec.fromJson(parentMapJson, com.google.gson.reflect.TypeToken.get(elementType));
                // A null parse result throws here and is caught below, so JSON that parses to null
                // also gives an empty map.
                parsed.getClass();
                Iterable parsedRows = (List) parsed;
                int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(parsedRows, 10));
                Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (CacheItemRow row : (Iterable<CacheItemRow>) parsedRows) {
                    String productId = row.productId;
                    // A row without a product id throws here. The catch below then discards every
                    // row, not only the bad one.
                    productId.getClass();
                    Pair pair = new Pair(new CatalogProductId(productId), new CacheValue(row.key, row.count, row.extra));
                    // Rows with the same product id overwrite each other, and the last one wins.
                    destination.put(pair.getFirst(), pair.getSecond());
                }
                parseResult = destination;
            } catch (Throwable throwable) {
                Result.Companion resultCompanion = Result.Companion;
                parseResult = ResultHelpers.createFailure(throwable);
            }
            // An unparsable value yields an empty map.
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            parentPackageIds = (Map) (parseResult instanceof Result.Failure ? emptyMap : parseResult);
        }
        CatalogItemDetail detail = new CatalogItemDetail(
                uuid,
                catalogName,
                containsCannabis,
                imageUrl,
                basePrice,
                floorPrice,
                shelfPrice,
                applicableTaxes,
                isMedicalProduct,
                localSku,
                netWeightUnit,
                netWeightValue,
                unitId,
                slugText,
                manufacturerText,
                vendorSkus,
                keywords,
                upcs,
                complianceInformation,
                parentPackageIds
        );
        return detail;
    }

    /**
     * Rebuilds the domain customer from its stored row plus the purchase-history rows held in
     * cartAndEntities. Profile fields map directly, and dates convert from java.util.Date.
     * Optional sections (medical, addresses, government id) appear only when their has-flag is
     * set. The looping and traceability results are rebuilt from the flags and error texts that
     * toCartContents writes, together with the amount rows.
     */
    public static final CustomerAccount4 toCustomerAccount(CartAndEntities cartAndEntities, CustomerRecord customerRecord) {
        cartAndEntities.getClass();
        customerRecord.getClass();
        // customerLocation holds the residency text, "InState" or "OutOfState", which decides the
        // StateFlag further down.
        String completeName = customerRecord.customerLocation;
        GovernmentIdRecord governmentId = customerRecord.governmentIdData;
        CustomerPurchaseHistoryDetails purchaseStats = customerRecord.purchaseHistoryDetails;
        MedicalInfoRecord medical = customerRecord.medicalInformation;
        Uuid customerId = CommonUtils3.toKotlinUuid(customerRecord.id, Uuid.Companion, customerRecord.id.getMostSignificantBits());
        // A pricing group is built only when its id is present, and then its name must be
        // non-null.
        Number idNumber = customerRecord.pricingGroup;
        PricingGroup identifier;
        if (idNumber != null) {
            int identifierCode = idNumber.intValue();
            String identifierValue = customerRecord.pricingGroupName;
            identifierValue.getClass();
            identifier = new PricingGroup(identifierCode, identifierValue);
        } else {
            identifier = null;
        }
        String preferredText = customerRecord.mobileNumber;
        String lastText = customerRecord.email;
        // Dates go through BitmapConverter.toLocalDate and are wrapped in the kotlinx LocalDate;
        // null dates stay null.
        Date birthDateValue = customerRecord.dateOfBirth;
        LocalDate birthDate;
        if (birthDateValue != null) {
            java.time.LocalDate javaBirthDate = BitmapConverter.toLocalDate(birthDateValue);
            birthDate = new LocalDate(javaBirthDate);
        } else {
            birthDate = null;
        }
        String middleText = customerRecord.familyName;
        String firstText = customerRecord.primaryName;
        MedicalInformation3 medicalInformation;
        // Medical information is rebuilt only when hasMedicalInformation is set, and each of its
        // fields reads null if the medical row is absent.
        if (customerRecord.hasMedicalInformation) {
            String cardNumber = medical != null ? medical.medicalCardNumber : null;
            Date cardExpires = medical != null ? medical.cardExpiryDate : null;
            LocalDate cardExpirationDate = null;
            if (cardExpires != null) {
                java.time.LocalDate javaCardExpiration = BitmapConverter.toLocalDate(cardExpires);
                cardExpirationDate = new LocalDate(javaCardExpiration);
            }
            Date issueDate = medical != null ? medical.cardIssuedDate : null;
            LocalDate issuedOn = null;
            if (issueDate != null) {
                java.time.LocalDate javaIssueDate = BitmapConverter.toLocalDate(issueDate);
                issuedOn = new LocalDate(javaIssueDate);
            }
            String recommendationNumber = medical != null ? medical.medicalRecommendationNumber : null;
            Date expiryDate = medical != null ? medical.medicalRecommendationExpiryDate : null;
            LocalDate expiresOn = null;
            if (expiryDate != null) {
                java.time.LocalDate javaExpiryDate = BitmapConverter.toLocalDate(expiryDate);
                expiresOn = new LocalDate(javaExpiryDate);
            }
            CaregiverData careGiver = null;
            // A caregiver is rebuilt only when the medical row says it has one; toCartContents
            // sets that flag exactly when caregiver data existed.
            if (medical != null ? medical.hasCaregiver : false) {
                String giverFirst = medical != null ? medical.caregiverFirstName : null;
                String giverLast = medical != null ? medical.caregiverLastName : null;
                String giverState = medical != null ? medical.caregiverMedicalStateId : null;
                Date giverBirth = medical != null ? medical.caregiverDob : null;
                LocalDate giverBirthDate = null;
                if (giverBirth != null) {
                    java.time.LocalDate javaGiverBirth = BitmapConverter.toLocalDate(giverBirth);
                    giverBirthDate = new LocalDate(javaGiverBirth);
                }
                careGiver = new CaregiverData(giverState, giverFirst, giverLast, giverBirthDate);
            }
            // The gram limit converts to the multiplatform decimal when present.
            BigDecimal gramDecimal = medical != null ? medical.gramLimit : null;
            com.ionspin.kotlin.bignum.decimal.BigDecimal currentGrams = null;
            if (gramDecimal != null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal convertedGrams = BigDecimalConverter.toBignum(gramDecimal);
                convertedGrams.getClass();
                currentGrams = convertedGrams;
            }
            medicalInformation = new MedicalInformation3(
                    cardNumber,
                    cardExpirationDate,
                    issuedOn,
                    recommendationNumber,
                    expiresOn,
                    careGiver,
                    currentGrams
            );
        } else {
            medicalInformation = null;
        }
        AddressRecord secondaryAddressRecord;
        Address2 secondaryAddress;
        // An address needs both its has-flag and a stored record; if either is missing the address
        // is null.
        if (customerRecord.hasShippingAddress && (secondaryAddressRecord = customerRecord.shippingAddress) != null) {
            secondaryAddress = toCustomerAddress(secondaryAddressRecord);
        } else {
            secondaryAddress = null;
        }
        AddressRecord primaryAddressRecord;
        Address2 primaryAddress;
        if (customerRecord.hasBillingAddress && (primaryAddressRecord = customerRecord.billingAddress) != null) {
            primaryAddress = toCustomerAddress(primaryAddressRecord);
        } else {
            primaryAddress = null;
        }
        UUID linkedAccountUuid = customerRecord.taxByCustomerGroupId;
        // The group id is optional and rebuilt from its two 64-bit halves.
        UuidValue linkedAccountId = linkedAccountUuid != null
                ? new UuidValue(Uuid.Companion.fromLongs(linkedAccountUuid.getMostSignificantBits(), linkedAccountUuid.getLeastSignificantBits()))
                : null;
        String governmentIdNumber;
        DatedText governmentIdInfo;
        // A government id needs the flag, the record and its number; its expiry date is optional.
        if (customerRecord.hasGovernmentIdData && governmentId != null && (governmentIdNumber = governmentId.governmentIdNumber) != null) {
            Date expiration = governmentId.expiryDate;
            LocalDate expirationDate;
            if (expiration != null) {
                java.time.LocalDate javaExpiration = BitmapConverter.toLocalDate(expiration);
                expirationDate = new LocalDate(javaExpiration);
            } else {
                expirationDate = null;
            }
            governmentIdInfo = new DatedText(governmentIdNumber, expirationDate);
        } else {
            governmentIdInfo = null;
        }
        String notes = customerRecord.notes;
        int categoryCode = customerRecord.customerTypeId;
        // Type id 1 maps to First, 2 to Second and 3 to Third; any other value also maps to First.
        // toCartContents writes those three back as 1, 2 and 3, so an unknown id such as 7 is
        // rewritten as 1 on the next save.
        RecordStatus category = categoryCode != 1
                ? categoryCode != 2
                        ? categoryCode != 3 ? RecordStatus.First.INSTANCE : RecordStatus.Third.INSTANCE
                        : RecordStatus.Second.INSTANCE
                : RecordStatus.First.INSTANCE;
        StateFlag residency;
        // Residency must be exactly "InState" or "OutOfState"; anything else calls the failure
        // helper.
        if (Intrinsics.areEqual(completeName, "InState")) {
            residency = StateFlag.InState.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(completeName, "OutOfState")) {
                Unreachable.fail(StringConcat.concat("Unhandled case: ", completeName));
                return null;
            }
            residency = StateFlag.OutOfState.INSTANCE;
        }
        boolean isActive = customerRecord.allowMarketing;
        CustomerProfile profile = new CustomerProfile(customerId, firstText, middleText, birthDate, preferredText, lastText,
                primaryAddress, secondaryAddress, identifier, governmentIdInfo, linkedAccountId, medicalInformation, notes,
                category, residency, isActive);
        CustomerRecord cartCustomer = cartAndEntities.cart.customer;
        // The order count comes from the cart's own customer row, which is the same record as
        // customerRecord when toSale is the caller; with no customer on the cart it is 0.
        int orderCount = cartCustomer != null ? cartCustomer.loyaltyPointsEarned : 0;
        int earnedPoints = customerRecord.currentLoyaltyPoints;
        int availablePoints = customerRecord.lifetimeLoyaltyPoints;
        LoyaltyPoints loyaltyPoints = new LoyaltyPoints(earnedPoints, availablePoints);
        CustomerAccountData2 creditRecord = customerRecord.accountInformation;
        StoreCredit storeCredit;
        // Store credit needs an account id, and its balance converts to DollarValue.
        if (creditRecord != null) {
            UUID creditUuid = creditRecord.accountId;
            Uuid creditId = UuidConverter.toKotlinUuid(creditUuid, creditUuid.getMostSignificantBits());
            DollarValue creditAmount = new DollarValue(BigDecimalConverter.toBignum(creditRecord.balance));
            storeCredit = new StoreCredit(creditAmount, creditId);
        } else {
            storeCredit = null;
        }
        String referralSource = customerRecord.prescriberLicenseNumber;
        String referralSourceText = referralSource != null ? referralSource : null;
        // There are three outcomes. The result is null when the history row says there is none,
        // Failure(UnitError) when an error text was stored, and otherwise Success built from the
        // rows. A null history row also takes the Success path.
        CovaResult purchaseLimits;
        if (purchaseStats != null && !purchaseStats.hasLoopingResult) {
            purchaseLimits = null;
        } else if ((purchaseStats != null ? purchaseStats.loopingResultError : null) != null) {
            UnitError error = UnitError.INSTANCE;
            purchaseLimits = new CovaResult.Failure(error);
        } else {
            // Group the limit rows by category, then map each unit to its amount.
            Iterable limitRows = cartAndEntities.loopingPurchaseHistory;
            // Rows are grouped by their period column, in the order each period is first seen.
            LinkedHashMap rowsByCategory = new LinkedHashMap();
            for (Object row : limitRows) {
                String rowCategory = ((LoopingPurchaseHistoryEntity) row).period;
                Object group = rowsByCategory.get(rowCategory);
                if (group == null) {
                    group = new ArrayList();
                    rowsByCategory.put(rowCategory, group);
                }
                ((List) group).add(row);
            }
            int groupCount = rowsByCategory.size();
            ArrayList limits = new ArrayList(groupCount);
            for (Map.Entry groupEntry : (Set<Map.Entry>) rowsByCategory.entrySet()) {
                Iterable groupRows = (Iterable) groupEntry.getValue();
                int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupRows, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // Within a period, each field maps to its amount; a repeated field keeps the last
                // amount.
                LinkedHashMap amountsByUnit = new LinkedHashMap(capacity);
                for (LoopingPurchaseHistoryEntity row : (Iterable<LoopingPurchaseHistoryEntity>) groupRows) {
                    String unit = row.field;
                    BigDecimal amount = row.amount;
                    Pair pair = new Pair(unit, amount);
                    amountsByUnit.put(pair.getFirst(), pair.getSecond());
                }
                String key = (String) groupEntry.getKey();
                key.getClass();
                int convertedCapacity = CollectionCapacity.mapCapacity(amountsByUnit.size());
                LinkedHashMap convertedAmounts = new LinkedHashMap(convertedCapacity);
                for (Map.Entry amountEntry : (Set<Map.Entry>) amountsByUnit.entrySet()) {
                    convertedAmounts.put(amountEntry.getKey(), BigDecimalConverter.toBignum((BigDecimal) amountEntry.getValue()));
                }
                limits.add(new LoopingResponse(key, convertedAmounts));
            }
            // An empty row list gives a Success holding an empty list.
            purchaseLimits = new CovaResult.Success(limits);
        }
        CovaResult allotment;
        // Traceability follows the same pattern. The four error texts toCartContents writes map to
        // the four error constants, and any other text calls the failure helper.
        if (purchaseStats != null && !purchaseStats.hasTraceabilityResult) {
            allotment = null;
        } else if ((purchaseStats != null ? purchaseStats.traceabilityResultError : null) != null) {
            switch (purchaseStats.traceabilityResultError) {
                case "MedicalIdIsEmpty":
                    {
                        TraceabilityError error = TraceabilityError.Secondary;
                        allotment = new CovaResult.Failure(error);
                        break;
                    }
                case "CardIsInvalid":
                    {
                        TraceabilityError error = TraceabilityError.Primary;
                        allotment = new CovaResult.Failure(error);
                        break;
                    }
                case "NetworkError":
                    {
                        TraceabilityError error = TraceabilityError.Tertiary;
                        allotment = new CovaResult.Failure(error);
                        break;
                    }
                case "PatientNotFound":
                    {
                        TraceabilityError error = TraceabilityError.Quaternary;
                        allotment = new CovaResult.Failure(error);
                        break;
                    }
                default:
                    Unreachable.fail(StringConcat.concat("Unhandled case: ", purchaseStats.traceabilityResultError));
                    return null;
            }
        } else {
            // The three amount lists are rebuilt with period, type and amount all required; a null
            // column throws here.
            Iterable totalRows = cartAndEntities.traceabilityAmountsAvailable;
            int totalCount = CollectionsKt.collectionSizeOrDefault(totalRows, 10);
            ArrayList totals = new ArrayList(totalCount);
            for (TraceabilityAmountEntity row : (Iterable<TraceabilityAmountEntity>) totalRows) {
                String rowCategory = row.period;
                rowCategory.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBignum(row.amount);
                amount.getClass();
                String unit = row.type;
                unit.getClass();
                totals.add(new TraceabilityAmount2(unit, amount, rowCategory));
            }
            Iterable remainingRows = cartAndEntities.traceabilityAmountsAllowed;
            int remainingCount = CollectionsKt.collectionSizeOrDefault(remainingRows, 10);
            ArrayList remaining = new ArrayList(remainingCount);
            for (TraceabilityAmountsAllowedEntity row : (Iterable<TraceabilityAmountsAllowedEntity>) remainingRows) {
                String rowCategory = row.period;
                rowCategory.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBignum(row.amount);
                amount.getClass();
                String unit = row.type;
                unit.getClass();
                remaining.add(new TraceabilityAmount2(unit, amount, rowCategory));
            }
            Iterable purchasedRows = cartAndEntities.traceabilityAmountsUsed;
            int purchasedCount = CollectionsKt.collectionSizeOrDefault(purchasedRows, 10);
            ArrayList purchased = new ArrayList(purchasedCount);
            for (TraceabilityAmountEntity2 row : (Iterable<TraceabilityAmountEntity2>) purchasedRows) {
                String rowCategory = row.period;
                rowCategory.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBignum(row.amount);
                amount.getClass();
                String unit = row.type;
                unit.getClass();
                purchased.add(new TraceabilityAmount2(unit, amount, rowCategory));
            }
            String allotmentSource;
            // The history type defaults to "Default" when the row or its column is null.
            if (purchaseStats == null || (allotmentSource = purchaseStats.traceabilityPurchaseHistoryType) == null) {
                allotmentSource = "Default";
            }
            // Argument order: history type, totals (from the available rows), purchased (from the
            // used rows), remaining (from the allowed rows).
            TraceabilityResult allotmentValue = CartCustomerRows.traceabilityResult(allotmentSource, totals, purchased, remaining);
            allotment = new CovaResult.Success(allotmentValue);
        }
        CovaResult purchaseLimitsResult;
        // Both results are copied into fresh Success and Failure instances; a looping Failure
        // always carries UnitError.
        if (purchaseLimits instanceof CovaResult.Failure) {
            UnitError error = UnitError.INSTANCE;
            purchaseLimitsResult = new CovaResult.Failure(error);
        } else if (purchaseLimits instanceof CovaResult.Success) {
            Object value = ((CovaResult.Success) purchaseLimits).getValue();
            purchaseLimitsResult = new CovaResult.Success(value);
        } else {
            if (purchaseLimits != null) {
                Unreachable.unreachable();
                return null;
            }
            purchaseLimitsResult = null;
        }
        CovaResult allotmentResult;
        if (allotment instanceof CovaResult.Failure) {
            Object error = ((CovaResult.Failure) allotment).getError();
            allotmentResult = new CovaResult.Failure(error);
        } else if (allotment instanceof CovaResult.Success) {
            Object value = ((CovaResult.Success) allotment).getValue();
            allotmentResult = new CovaResult.Success(value);
        } else {
            if (allotment != null) {
                Unreachable.unreachable();
                return null;
            }
            allotmentResult = null;
        }
        // Either result may be null, meaning it was never fetched.
        CustomerPurchaseHistory restrictions = new CustomerPurchaseHistory(purchaseLimitsResult, allotmentResult);
        return new CustomerAccount4(profile, storeCredit, loyaltyPoints, orderCount, referralSourceText, restrictions);
    }


    /**
     * Builds one typed-promotion row per SpanEntry value, in the map's iteration order, storing
     * the cart id, name, promotion id, times applied and type. It produces the same rows as
     * mapDiscounts.
     */
    public static final ArrayList toRecords(Uuid cartId, Map promotions) {
        Collection values = promotions.values();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            SpanEntry spanEntry = (SpanEntry) it.next();
            long mostSignificantBits = cartId.getMostSignificantBits();
            long leastSignificantBits = cartId.getLeastSignificantBits();
            UUID uuid = new UUID(mostSignificantBits, leastSignificantBits);
            String name = spanEntry.name;
            Uuid uuid2 = spanEntry.promotionId;
            long mostSignificantBits2 = uuid2.getMostSignificantBits();
            long leastSignificantBits2 = uuid2.getLeastSignificantBits();
            list.add(new V2PromotionDetailEntity(uuid, name, new UUID(mostSignificantBits2, leastSignificantBits2), spanEntry.numberOfTimesApplied, spanEntry.type));
        }
        return list;
    }

    public static final String encode(TraceBatch traceBatch) {
        int version = traceBatch.header.id;
        String label = traceBatch.header.name;
        boolean complete = traceBatch.complete;
        Iterable iterable = traceBatch.spans;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SpanData spanData = (SpanData) it.next();
            ScanConfirmationLine lineItem3 = spanData.lineItem;
            // The line id is written as text and the price as a plain decimal string;
            // toLineItem(LineItemDto) parses them back with UUID.fromString and DollarValue.
            LineItemDto lineItemDto = new LineItemDto(lineItem3.id.toString(), lineItem3.sku, lineItem3.name, lineItem3.brand, lineItem3.category, CartMappers.toQuantityDto(lineItem3.quantity), DecimalConverter.toBigDecimal(lineItem3.price.value).toPlainString());
            Iterable iterable2 = spanData.scans;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                ScanToConfirmScan scanToConfirmScan = (ScanToConfirmScan) it2.next();
                // Scans are copied field by field, keeping their order.
                arrayList2.add(new ScanToConfirmScanDto(scanToConfirmScan.scannedAt, scanToConfirmScan.rawScannedData, scanToConfirmScan.scanDataType, scanToConfirmScan.unitNumber, scanToConfirmScan.matchType));
            }
            ScanToConfirmSkip scanToConfirmSkip = spanData.skip;
            ScanToConfirmSkip2 skipPayload = scanToConfirmSkip != null ? new ScanToConfirmSkip2(scanToConfirmSkip.skippedAt, scanToConfirmSkip.source.name(), CartMappers.toQuantityDto(scanToConfirmSkip.skippedQuantity)) : null;
            arrayList.add(new SpanPayload(lineItemDto, arrayList2, skipPayload));
        }
        return ((com.google.gson.Gson) clock.getValue()).toJson(new BatchPayload(version, label, complete, arrayList));
    }

    // Converts stored cart rows into invoice and cart objects.

    public static final Invoice2 toInvoice(CartAndEntities cartAndEntities, ZoneOffset offset) {
        int sequence2;
        ExcessPayment excessPayment;
        List payments;
        cartAndEntities.getClass();
        // The cart is rebuilt first by toSale; payments and gift-card entries are then rebuilt
        // from the same bundle.
        Cart sale = toSale(cartAndEntities, offset);
        payments = cartAndEntities.payments;
        // The payment list itself must be non-null; an empty list gives an invoice without
        // payments.
        payments.getClass();

        // Rows are sorted with IntFieldComparator before mapping, so the invoice's payment order
        // follows that comparator rather than storage order.
        Iterable sortedPayments = kotlin.collections.CollectionsKt.sortedWith(payments, new IntFieldComparator());

        ArrayList<PaymentResult> arrayList = new ArrayList();

        // Each stored payment row becomes the payment type its type name selects; unknown types are skipped
        for (CartPayment physicalCurrencyPayment : (Iterable<CartPayment>) sortedPayments) {
            // A null payment type throws NullPointerException at the switch below.
            String paymentType = physicalCurrencyPayment.paymentType;

            String onlinePaymentReceipt = physicalCurrencyPayment.last4;
            String integratedCardPaymentReceipt = physicalCurrencyPayment.cardType;
            String integratedCardPaymentReceipt2 = physicalCurrencyPayment.paymentReference;
            // mappedPaymentMethodId supplies the sequence value passed first to every payment
            // kind.
            int paymentSequence = physicalCurrencyPayment.mappedPaymentMethodId;

            PaymentResult paymentResult = null;
            switch (paymentType) {
                // Customer-account payments need customerAccountId; a null id throws here.
                case "CustomerAccount":
                    int paymentSeq = paymentSequence;
                    ExcessPayment excess = toExcessPayment(physicalCurrencyPayment, offset);
                    UUID uuid = physicalCurrencyPayment.customerAccountId;

                    uuid.getClass();
                    Uuid kmmUuid = CommonUtils3.toKotlinUuid(uuid, Uuid.Companion, uuid.getMostSignificantBits());
                    HeaderEntry customerAccountPayment = new HeaderEntry(paymentSeq, kmmUuid, excess);
                    paymentResult = customerAccountPayment;
                    break;

                case "OnlinePayment":
                    ExcessPayment excess2 = toExcessPayment(physicalCurrencyPayment, offset);

                    // A null reference becomes "" for online and gift-card payments.
                    if (integratedCardPaymentReceipt2 == null) {
                        integratedCardPaymentReceipt2 = "";
                    }
                    OnlinePayment onlinePayment = new OnlinePayment(paymentSequence, excess2, integratedCardPaymentReceipt2, onlinePaymentReceipt);

                    paymentResult = onlinePayment;
                    break;

                case "IntegratedCard":
                    int paymentSeq3 = paymentSequence;
                    ExcessPayment excess4 = toExcessPayment(physicalCurrencyPayment, offset);
                    String authCode = physicalCurrencyPayment.last4;

                    Long cardNumber = physicalCurrencyPayment.paymentTransactionId;
                    // A missing transaction id becomes 0.
                    long lastFour = cardNumber != null ? cardNumber.longValue() : 0L;
                    ItemName integratedCardPayment = new ItemName(paymentSeq3, authCode, lastFour, excess4);
                    paymentResult = integratedCardPayment;
                    break;

                case "IntegratedGiftCard":
                    int gcPaymentSeq = paymentSequence;
                    ExcessPayment excess5 = toExcessPayment(physicalCurrencyPayment, offset);

                    if (integratedCardPaymentReceipt2 == null) {
                        integratedCardPaymentReceipt2 = "";
                    }
                    FooterEntry integratedGiftCardPayment = new FooterEntry(gcPaymentSeq, excess5, integratedCardPaymentReceipt2, onlinePaymentReceipt);
                    paymentResult = integratedGiftCardPayment;
                    break;

                case "NonIntegratedCard":
                    int nonIntegratedPaymentSeq = paymentSequence;
                    ExcessPayment excess6 = toExcessPayment(physicalCurrencyPayment, offset);

                    DividerEntry nonIntegratedCardPayment = new DividerEntry(nonIntegratedPaymentSeq, excess6);
                    paymentResult = nonIntegratedCardPayment;
                    break;

                case "PhysicalCurrency":
                    int physicalPaymentSeq = paymentSequence;
                    ExcessPayment excess7 = toExcessPayment(physicalCurrencyPayment, offset);

                    BlankEntry physicalCurrencyPayment2 = new BlankEntry(physicalPaymentSeq, excess7);
                    paymentResult = physicalCurrencyPayment2;
                    break;

                case "Other":
                    int otherPaymentSeq = paymentSequence;
                    ExcessPayment excess8 = toExcessPayment(physicalCurrencyPayment, offset);

                    LineBreakEntry otherPayment = new LineBreakEntry(otherPaymentSeq, excess8);
                    paymentResult = otherPayment;
                    break;

                // This kind and three similar ones below build their payment from the card type
                // (null becomes ""), last4 and the reference. This kind passes the reference as
                // stored, while the other three replace a null reference with "".
                case "CovaPayDatacap":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayDatacapPaymentReceipt = physicalCurrencyPayment.last4;
                    String covaPayDatacapPaymentReceipt2 = physicalCurrencyPayment.paymentReference;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemReferenceCode covaPayDatacapPayment = new ItemReferenceCode(sequence2, integratedCardPaymentReceipt, covaPayDatacapPaymentReceipt, covaPayDatacapPaymentReceipt2, excessPayment);
                    paymentResult = covaPayDatacapPayment;
                    break;

                case "CovaPayCashlessATM":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayCashlessATMPaymentReceipt = physicalCurrencyPayment.last4;
                    String covaPayCashlessATMPaymentReceipt2 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemAttribute covaPayCashlessATMPayment = new ItemAttribute(sequence2, integratedCardPaymentReceipt, covaPayCashlessATMPaymentReceipt, covaPayCashlessATMPaymentReceipt2, excessPayment);

                    paymentResult = covaPayCashlessATMPayment;
                    break;

                // This kind keeps only the reference, with null turned into "", plus the shared
                // payload.
                case "CovaPayStronghold":
                    ExcessPayment excess9 = toExcessPayment(physicalCurrencyPayment, offset);

                    if (integratedCardPaymentReceipt2 == null) {
                        integratedCardPaymentReceipt2 = "";
                    }
                    SpacerEntry covaPayStrongholdPayment = new SpacerEntry(paymentSequence, integratedCardPaymentReceipt2, excess9);
                    paymentResult = covaPayStrongholdPayment;
                    break;

                case "CovaPayAdyen":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayAdyenReceipt2 = physicalCurrencyPayment.last4;
                    String covaPayAdyenReceipt22 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemDescription covaPayAdyenPayment = new ItemDescription(sequence2, integratedCardPaymentReceipt, covaPayAdyenReceipt2, covaPayAdyenReceipt22, excessPayment);

                    paymentResult = covaPayAdyenPayment;
                    break;

                case "CovaPayBreeo":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayBreeoPaymentReceipt = physicalCurrencyPayment.last4;
                    String covaPayBreeoPaymentReceipt2 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemNote covaPayBreeoPayment = new ItemNote(sequence2, integratedCardPaymentReceipt, covaPayBreeoPaymentReceipt, covaPayBreeoPaymentReceipt2, excessPayment);

                    paymentResult = covaPayBreeoPayment;
                    break;

                case "CovaPayAdyenOnline":
                    // Stored as the CovaPayAdyen row is: label or "", reference as stored, detail or "".
                    String covaPayAdyenOnlineReceipt2 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;
                    String covaPayAdyenOnlineLabel = integratedCardPaymentReceipt == null ? "" : integratedCardPaymentReceipt;
                    paymentResult = new AdyenOnlinePayment(paymentSequence, covaPayAdyenOnlineLabel, onlinePaymentReceipt, covaPayAdyenOnlineReceipt2, toExcessPayment(physicalCurrencyPayment, offset));
                    break;

                case "Unknown":
                    // Unknown payments keep only the sequence and the shared payload.
                    paymentResult = new UnknownPaymentMethod(paymentSequence, toExcessPayment(physicalCurrencyPayment, offset));
                    break;

                default:
                    break;
            }

            if (paymentResult != null) {
                arrayList.add(paymentResult);
            }

        }

        // Each gift-card row becomes a completed activation or a pending request, according to
        // activationType; rows with any other status are dropped.
        List activationData = cartAndEntities.giftCardActivations;

        ArrayList destList = CommonUtils3.createEmptyList(activationData);

        for (TransactionRequestDto dtoRequest : (List<TransactionRequestDto>) activationData) {

            Object result = null;

            String status = dtoRequest.activationType;

            if (Intrinsics.areEqual(status, "Completed")) {

                // A null card number becomes "".
                String data = dtoRequest.giftCardNumber;
                if (data == null) {
                    data = "";
                }

                TransactionRequest dto2 = toTransactionRequest(dtoRequest);

                Object companion = DollarValue.Companion;
                BigDecimal convertedAmount = dtoRequest.finalBalance;

                // The final balance must be present for completed rows; a null throws here.
                convertedAmount.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal paymentDetail = BigDecimalConverter.toBignum(convertedAmount);

                CompletedState completedState = new CompletedState(data, dto2, new DollarValue(paymentDetail));
                result = completedState;

            } else if (Intrinsics.areEqual(status, "Required")) {

                TransactionRequest requiredRequest = toTransactionRequest(dtoRequest);
                result = requiredRequest;

            }

            if (result != null) {
                destList.add(result);
            }
        }

        // The invoice gets the rebuilt cart, the sorted payments and the gift-card entries in
        // stored order.
        return new Invoice2(sale, arrayList, destList);
    }

    /**
     * Builds the cart's header row: ids, name, company and location, the status text plus details,
     * the flattened customer row, the cart discount, the tax settings, the traceability text and
     * the inventory hold id. Each text chosen here mirrors a case in toSale or toCustomerAccount,
     * so the two sides must change together.
     */
    public static final CartContents toCartContents(Cart cart) {
        CartStatusDetailsRecord cartStatusDetails;

        cart.getClass();
        SaleStatus cartStatus = cart.cartStatus;

        // Statuses that carry a tag store its id and name. OpenForEdit stores a record of two
        // nulls, and toSale never passes that record to toItemTag.
        if (cartStatus instanceof CompletedStatus) {

            ItemTag createUuid = ((CompletedStatus) cartStatus).tag;
            Uuid tagId = createUuid.id;

            UUID uuid = new UUID(tagId.getMostSignificantBits(), tagId.getLeastSignificantBits());

            String tagName = createUuid.name;

            CartStatusDetailsRecord cartStatusDetailsRecord2 = new CartStatusDetailsRecord(uuid, tagName);

            cartStatusDetails = cartStatusDetailsRecord2;
        } else if (cartStatus instanceof ClosedForEditStatus) {

            ItemTag createUuid3 = ((ClosedForEditStatus) cartStatus).tag;

            Uuid tagId3 = createUuid3.id;

            UUID uuid3 = new UUID(tagId3.getMostSignificantBits(), tagId3.getLeastSignificantBits());

            String tagName3 = createUuid3.name;

            CartStatusDetailsRecord cartStatusDetailsRecord5 = new CartStatusDetailsRecord(uuid3, tagName3);

            cartStatusDetails = cartStatusDetailsRecord5;
        } else if (cartStatus instanceof SaleStatus.OpenForEdit) {
            CartStatusDetailsRecord cartStatusDetailsRecord7 = new CartStatusDetailsRecord(null, null);

            cartStatusDetails = cartStatusDetailsRecord7;
        } else if (cartStatus instanceof SentToServices) {

            ItemTag saleIdentifier = ((SentToServices) cartStatus).saleIdentifier;

            Uuid tagId2 = saleIdentifier.id;

            UUID finalResult = new UUID(tagId2.getMostSignificantBits(), tagId2.getLeastSignificantBits());

            String name2 = saleIdentifier.name;

            CartStatusDetailsRecord cartStatusDetailsRecord4 = new CartStatusDetailsRecord(finalResult, name2);

            cartStatusDetails = cartStatusDetailsRecord4;
        } else {
                Unreachable.fail();
                return null;
            }

        boolean isCurrentCart = cart.isCurrentCart;

        Uuid cartId = cart.cartId;

        UUID cartUuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());

        String name4 = cart.cartName;
        String label = null;
        if (name4 == null) {
            name4 = label;
        }

        int companyId = cart.companyId;
        int locationId = cart.locationId;

        cartStatus.getClass();

        String status;

        // The status text must match toSale's switch exactly.
        if (cartStatus instanceof ClosedForEditStatus) {
            String closedForEditStatusString = "ClosedForEdit";
            status = closedForEditStatusString;
        } else if (cartStatus instanceof CompletedStatus) {
            String completedStatusString = "Completed";
            status = completedStatusString;
        } else if (cartStatus instanceof SaleStatus.OpenForEdit) {
            String openForEditString = "OpenForEdit";
            status = openForEditString;
        } else if (cartStatus instanceof SentToServices) {
            String sentToServicesString = "SentToServices";
            status = sentToServicesString;
        } else {
                Unreachable.fail();
                return null;
            }

        CustomerAccount4 customerAccount = cart.customer;

        // hasCustomer is stored next to the customer row.
        boolean hasCustomer = customerAccount != null;
        CustomerRecord customerData = null;

        if (customerAccount != null) {
            CustomerPurchaseHistory purchaseHistory = customerAccount.purchaseRestrictions;
            CovaResult looping = purchaseHistory.loopingResult;
            CustomerProfile profile = customerAccount.profile;

            Uuid profileId = profile.id;

            UUID profileIdUuid = new UUID(profileId.getMostSignificantBits(), profileId.getLeastSignificantBits());

            String firstName = profile.primaryName;
            String lastName = profile.familyName;

            LocalDate birthDate = profile.dateOfBirth;

            // Dates convert through BitmapConverter.toDate; any null along the way leaves the
            // stored date null.
            Date localBirthDate = null;
            if (birthDate != null) {
                java.time.LocalDate localDate = birthDate.getValue$kotlinx_datetime();
                if (localDate != null) {
                    localBirthDate = BitmapConverter.toDate(localDate);
                }
            }

            String phoneNumber = profile.primaryPhone;
            String email = profile.email;

            PricingGroup customerCategory = profile.pricingGroup;
            Integer customerCategoryId = customerCategory != null ? Integer.valueOf(customerCategory.id) : null;

            String customerCategoryName = customerCategory != null ? customerCategory.name : null;

            Address2 homeAddress = profile.address;
            Address2 billingAddress = profile.shippingAddress;

            // toCustomerAccount checks these has-flags before reading each section, so each must
            // be true exactly when its section is stored.
            boolean hasHomeAddress = homeAddress != null;
            boolean hasBillingAddress = billingAddress != null;

            MedicalInformation3 medicalInfo = profile.medicalInformation;
            boolean hasMedicalInfo = medicalInfo != null;


            AddressRecord homeAddressRecord = null;
            if (homeAddress != null) {
                homeAddressRecord = toRecordDto(homeAddress);
            }

            AddressRecord billingAddressRecord = null;
            if (billingAddress != null) {
                billingAddressRecord = toRecordDto(billingAddress);
            }

            MedicalInfoRecord medicalInfoRecord = null;
            if (medicalInfo != null) {

                String medicalCardNumber = medicalInfo.medicalCardNumber;
                CaregiverData caregiverData = medicalInfo.caregiverData;
                // A null card number stays null, since label is null.
                String label2 = medicalCardNumber == null ? label : medicalCardNumber;

                LocalDate medicalCardExpiryDate = medicalInfo.cardExpiryDate;
                Date localMedCardExpiryDate = null;
                if (medicalCardExpiryDate != null) {
                    java.time.LocalDate localDate2 = medicalCardExpiryDate.getValue$kotlinx_datetime();
                    if (localDate2 != null) {
                        localMedCardExpiryDate = BitmapConverter.toDate(localDate2);
                    }
                }

                LocalDate medicalCardIssuedDate = medicalInfo.cardIssuedDate;
                Date localCardIssuedDate = null;
                if (medicalCardIssuedDate != null) {
                    java.time.LocalDate localDate3 = medicalCardIssuedDate.getValue$kotlinx_datetime();
                    if (localDate3 != null) {
                        localCardIssuedDate = BitmapConverter.toDate(localDate3);
                    }
                }

                String medicalRecommendationNumber = medicalInfo.medicalRecommendationNumber;
                String label3 = medicalRecommendationNumber == null ? label : medicalRecommendationNumber;

                LocalDate medicalRecommendationExpiryDate = medicalInfo.medicalRecommendationExpiryDate;
                Date localRecExpiryDate = null;
                if (medicalRecommendationExpiryDate != null) {
                    java.time.LocalDate localDate4 = medicalRecommendationExpiryDate.getValue$kotlinx_datetime();

                    if (localDate4 != null) {
                        localRecExpiryDate = BitmapConverter.toDate(localDate4);
                    }
                }

                String caregiverId = null;
                if (caregiverData != null) {
                    caregiverId = caregiverData.caregiverMedicalStateId;
                }

                String caregiverFirstName = null;
                if (caregiverData != null) {
                    caregiverFirstName = caregiverData.caregiverFirstName;
                }

                String caregiverLastName = null;
                if (caregiverData != null) {
                    caregiverLastName = caregiverData.caregiverLastName;
                }

                Date caregiverDob = null;
                if (caregiverData != null) {
                    LocalDate dob = caregiverData.caregiverDOB;
                    if (dob != null) {
                        java.time.LocalDate dobDate = dob.getValue$kotlinx_datetime();
                        if (dobDate != null) {
                            caregiverDob = BitmapConverter.toDate(dobDate);
                        }
                    }
                }

                // isCaregiver is true exactly when caregiver data exists, and toCustomerAccount
                // rebuilds the caregiver only when it is true.
                boolean isCaregiver = caregiverData != null;

                com.ionspin.kotlin.bignum.decimal.BigDecimal gramLimitValue = medicalInfo.gramLimit;

                BigDecimal gramLimit = null;
                if (gramLimitValue != null) {
                    gramLimit = DecimalConverter.toBigDecimal(gramLimitValue);
                }

                MedicalInfoRecord medicalInfoRecord2 = new MedicalInfoRecord(label2, localMedCardExpiryDate, localCardIssuedDate, label3, localRecExpiryDate, caregiverId, caregiverFirstName, caregiverLastName, caregiverDob, isCaregiver, gramLimit);

                medicalInfoRecord = medicalInfoRecord2;
            }

            // The order count and the two loyalty point figures are stored as ints.
            int customerScore = customerAccount.orderCount;
            LoyaltyPoints paging = customerAccount.loyaltyPoints;
            int pageNum = paging.earned;
            int pageSize = paging.available;


            UuidValue externalId = profile.taxExemptId;
            Uuid externalUuid = null;
            if (externalId != null) {
                externalUuid = externalId.value;
            }

            UUID externalUuidFinal = null;
            if (externalUuid != null) {
                long mostSig = externalUuid.getMostSignificantBits();
                long leastSig = externalUuid.getLeastSignificantBits();
                externalUuidFinal = new UUID(mostSig, leastSig);
            }

            DatedText dlObject = profile.governmentIdentification;
            boolean hasGovId = dlObject != null;
            GovernmentIdRecord govId = null;
            if (dlObject != null) {
                String dlNumber = dlObject.text;
                LocalDate dlExp = dlObject.date;

                Date dlExpDate = null;
                if (dlExp != null) {
                    java.time.LocalDate dlDate = dlExp.getValue$kotlinx_datetime();
                    if (dlDate != null) {
                        dlExpDate = BitmapConverter.toDate(dlDate);
                    }
                }

                GovernmentIdRecord govId2 = new GovernmentIdRecord(dlExpDate, dlNumber);
                govId = govId2;
            }

            String accountNumber = profile.notes;

            RecordStatus recordStatus = profile.status;

            // Record status maps First to 1, Second to 2 and Third to 3; anything else keeps 1.
            int status2 = 1;

            if (Intrinsics.areEqual(recordStatus, RecordStatus.First.INSTANCE)) {
                status2 = 1;
            } else if (Intrinsics.areEqual(recordStatus, RecordStatus.Second.INSTANCE)) {
                status2 = 2;
            } else if (Intrinsics.areEqual(recordStatus, RecordStatus.Third.INSTANCE)) {
                status2 = 3;
            }

            StoreCredit contact = customerAccount.storeCredit;

            CustomerAccountData2 accountInfo = null;
            // Store credit keeps its id and balance; with no credit the column is null.
            if (contact != null) {
                Uuid id2 = contact.id;

                UUID firstTermUUID = new UUID(id2.getMostSignificantBits(), id2.getLeastSignificantBits());

                BigDecimal tempDecimal = DecimalConverter.toBigDecimal(contact.amount.value);

                CustomerAccountData2 accountInformationRecord = new CustomerAccountData2(tempDecimal, firstTermUUID);

                accountInfo = accountInformationRecord;
            }

            String referralCode = customerAccount.prescriberLicenseNumber;
            referralCode = referralCode == null ? label : referralCode;

            CovaResult resultTrace = purchaseHistory.traceabilityResult;


            // A looping Failure is recorded only as the marker text "Unit", while Success and
            // absence both store null. toCustomerAccount turns any non-null text back into
            // Failure(UnitError).
            String tempLoopingResultLabel = null;

            if (looping instanceof CovaResult.Failure) {
                tempLoopingResultLabel = "Unit";
            } else if (looping instanceof CovaResult.Success) {
                tempLoopingResultLabel = null;
            } else if (looping != null) {
                Unreachable.fail();
                return null;
            }


            String errorString = null;

            // Traceability failures become one of four texts, the same ones toCustomerAccount's
            // switch accepts; an unknown error constant calls the failure helper.
            if (resultTrace instanceof CovaResult.Failure) {
                TraceabilityError error = (TraceabilityError) ((CovaResult.Failure) resultTrace).getError();
                if (Intrinsics.areEqual(error, TraceabilityError.Tertiary)) {
                    errorString = "NetworkError";

                } else if (Intrinsics.areEqual(error, TraceabilityError.Quaternary)) {
                    errorString = "PatientNotFound";
                } else if (Intrinsics.areEqual(error, TraceabilityError.Secondary)) {
                    errorString = "MedicalIdIsEmpty";

                } else if (Intrinsics.areEqual(error, TraceabilityError.Primary)) {
                    errorString = "CardIsInvalid";

                } else {
                        Unreachable.fail();
                        return null;
                    }
            } else if (resultTrace instanceof CovaResult.Success) {
                errorString = null;
            } else if (resultTrace != null) {
                Unreachable.fail();
                return null;
            }

            // These flags separate "no result" from Failure and Success: toCustomerAccount returns
            // a null result only when the history row exists and its flag is false.
            boolean hasLoopingResult = looping != null;

            boolean hasTrace = resultTrace != null;
            String tempCustomerPtype = "Default";


            // The history type text comes from the Success value. A Failure stores the literal
            // text "null", and a null text becomes "Default".
            if (resultTrace != null) {
                if (resultTrace instanceof CovaResult.Success) {

                    tempCustomerPtype = CartCustomerRowsKt.traceabilityTypeText((TraceabilityResult) ((CovaResult.Success) resultTrace).getValue());
                } else if (resultTrace instanceof CovaResult.Failure) {
                    tempCustomerPtype = "null";
                } else {
                        Unreachable.fail();
                        return null;
                    }

                if (tempCustomerPtype == null) {
                    tempCustomerPtype = "Default";
                }
            }

            CustomerPurchaseHistoryDetails purchaseDetails = new CustomerPurchaseHistoryDetails(tempLoopingResultLabel, errorString, tempCustomerPtype, hasLoopingResult, hasTrace);

            // Residency starts as "InState"; any flag other than the two known ones calls the
            // failure helper.
            String stateName = "InState";

            StateFlag customerStateFlag = profile.stateFlag;

            if (Intrinsics.areEqual(customerStateFlag, StateFlag.InState.INSTANCE)) {

                stateName = "InState";
            } else if (Intrinsics.areEqual(customerStateFlag, StateFlag.OutOfState.INSTANCE)) {
                String localInState = "OutOfState";
                stateName = localInState;
            } else {
                    Unreachable.fail();
                    return null;
                }

            boolean optedIn = profile.isMarketable;

            // CustomerRecord takes twenty-seven values positionally, many of them Strings,
            // booleans or nullable objects, so the order must match its constructor.
            CustomerRecord customerData2 = new CustomerRecord(profileIdUuid,
                    firstName, lastName, localBirthDate, phoneNumber, email, customerCategoryId, customerCategoryName,
                    customerScore, pageNum, pageSize,
                    hasHomeAddress, hasBillingAddress, hasMedicalInfo, hasGovId, externalUuidFinal, accountNumber,
                    status2, stateName, optedIn, referralCode,
                    homeAddressRecord, billingAddressRecord, medicalInfoRecord, govId, accountInfo, purchaseDetails);

            customerData = customerData2;
        }

        // A cart discount stores its type text ("Dollar" or "Percent"), its value and its optional
        // reason id, which toSale reads back.
        Discount3 discount = cart.cartDiscount;
        CartDiscountRecord cartDiscount = null;

        if (discount != null) {
            String discountType = "";

            boolean isDiscountDollar = discount instanceof DollarDiscount;

            if (isDiscountDollar) {
                String discountTypeDollar = "Dollar";
                discountType = discountTypeDollar;
            } else if (discount instanceof PercentDiscount) {
                String discountTypePercent = "Percent";
                discountType = discountTypePercent;
            } else {
                    Unreachable.fail();
                    return null;
                }

            com.ionspin.kotlin.bignum.decimal.BigDecimal discountResult = null;

            if (isDiscountDollar) {
                DollarValue discountAmount = ((DollarDiscount) discount).amount;
                discountResult = discountAmount.value;
            } else if (discount instanceof PercentDiscount) {
                discountResult = ((PercentDiscount) discount).percent;
            } else {
                    Unreachable.fail();
                    return null;
                }

            BigDecimal discountResult2 = DecimalConverter.toBigDecimal(discountResult);
            // Only dollar or percent discounts reach this line, since any other kind returned
            // above, so the else side is always a PercentDiscount.
            Uuid uuid3 = isDiscountDollar ? ((DollarDiscount) discount).discountId : ((PercentDiscount) discount).discountId;

            UUID uuid4 = null;

            if (uuid3 != null) {
                long mostSigBits = uuid3.getMostSignificantBits();
                long leastSigBits = uuid3.getLeastSignificantBits();
                uuid4 = new UUID(mostSigBits, leastSigBits);
            }

            CartDiscountRecord cartDiscountRecord = new CartDiscountRecord(uuid4, discountResult2, discountType);

            cartDiscount = cartDiscountRecord;
        }

        // The tax settings store the pricing-scheme text and the two tax-application names
        // produced by taxApplicationAlias and taxApplicationName.
        CartSettingsRecord cartSettingsRecord = null;

        Settings settings = cart.settings;

        SingletonBase pricingScheme = settings.pricingScheme;

        if (Intrinsics.areEqual(pricingScheme, SingletonBase.First.INSTANCE)) {
            String type = "TaxExclusive";
            String appId = taxApplicationAlias(settings);
            String detail = taxApplicationName(settings);
            CartSettingsRecord cartSettingsRecord2 = new CartSettingsRecord(type, appId, detail);
            cartSettingsRecord = cartSettingsRecord2;

        } else if (Intrinsics.areEqual(pricingScheme, SingletonBase.Second.INSTANCE)) {
            String tempPriceSetting = "TaxInclusive";
            String smsBalance = taxApplicationAlias(settings);
            String smsNumber = taxApplicationName(settings);
            CartSettingsRecord cartSettingsRecord3 = new CartSettingsRecord(tempPriceSetting, smsBalance, smsNumber);
            cartSettingsRecord = cartSettingsRecord3;

        } else {
                Unreachable.fail();
                return null;
            }

        // NotRequired is the starting text and is kept for any status outside the four listed.
        String traceabilityStatusString = "NotRequired";

        TraceabilityStatus traceabilityStatus = cart.traceabilityStatus;
        if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.NotApproved.INSTANCE)) {
            traceabilityStatusString = "NotApprovedByTraceability";

        } else if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.Approved.INSTANCE)) {
            String localTraceabilityStatusString = "ApprovedByTraceability";
            traceabilityStatusString = localTraceabilityStatusString;

        } else if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.NotRequired.INSTANCE)) {
            String string3 = "NotRequired";
            traceabilityStatusString = string3;

        } else if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.NewSyncNotEnabled.INSTANCE)) {
            String localTraceabilityStatusString2 = "NewSyncSalesNotEnabled";
            traceabilityStatusString = localTraceabilityStatusString2;
        }

        String inventoryHoldId = cart.inventoryHoldId;

        // A fixed -1 is written in this position of every header row.
        Long toBranch = -1L;

        CartContents cartContents = new CartContents(cartUuid, toBranch, isCurrentCart, name4, companyId, locationId, status, hasCustomer, customerData, cartStatusDetails, cartDiscount,
                cartSettingsRecord, traceabilityStatusString, inventoryHoldId);
        return cartContents;
    }

    /**
     * Rebuilds a status tag from the stored details. A null record leaves uuid null and the next
     * null check throws, as does a null receipt number, so only statuses stored with details may
     * be read through here.
     */
    public static final ItemTag toItemTag(CartStatusDetailsRecord cartStatusDetailsRecord) {
        UUID uuid = null;
        if (cartStatusDetailsRecord != null) {
            uuid = cartStatusDetailsRecord.saleId;
        }

        uuid.getClass();

        Uuid uuid2 = CommonUtils3.toKotlinUuid(uuid, Uuid.Companion, uuid.getMostSignificantBits());

        String name = cartStatusDetailsRecord.receiptNumber;

        name.getClass();

        ItemTag user = new ItemTag(uuid2, name);
        return user;
    }

    // Helpers that map discount modes, gift card transaction entries and line items
    // to their stored records.

  public static final DiscountMode priceFromType(String type, BigDecimal price) {
    // Maps a stored manual-discount type back to its mode, the inverse of the pairing
    // toProductRecord writes. "DollarLine" gives NoDiscountMode and "DollarPerUnit" gives
    // PercentDiscountMode, both wrapping a DollarValue; "Percent" gives ManualDiscountMode with a
    // plain decimal. Any other text throws IllegalStateException.
    DiscountMode priceFromType;
    switch (type) {
      case "DollarLine" -> priceFromType = new NoDiscountMode(new DollarValue(DecimalConverter.toDecimal(price)));
      case "DollarPerUnit" -> priceFromType = new PercentDiscountMode(new DollarValue(DecimalConverter.toDecimal(price)));
      case "Percent" -> priceFromType = new ManualDiscountMode(DecimalConverter.toDecimal(price));
      default -> throw new IllegalStateException("Unexpected case: " + type);
    }
    return priceFromType;
  }

  /**
   * Builds one TransactionRequestDto per entry, in list order, with position set to the entry's
   * zero-based index. An empty list gives an empty result. Entries must be TransactionRequest or
   * CompletedState; for any other type the branches call Unreachable.unreachable() and, if that
   * returns, the method returns null rather than a partial list.
   */
  public static final ArrayList mapStatusEntries(Uuid cartId, List<? extends BaseHelper> statuses) {
    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
    Iterator iterator = statuses.iterator();
    int index = 0;

    while (iterator.hasNext()) {
      Object element = iterator.next();
      int nextIndex = index + 1;
      // Reset for every entry, so only completed entries store a balance.
      BigDecimal BalanceAmount = null;
      if (index < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      Object entry = element;
      long mostSignificantBits = cartId.getMostSignificantBits();
      long leastSignificantBits = cartId.getLeastSignificantBits();
      // Every row carries the cart id, rebuilt from its two halves.
      UUID javaCartId = new UUID(mostSignificantBits, leastSignificantBits);
      int position = index;
      String CompletedId;
      // Only completed entries have a gift card number; requests store null.
      if (entry instanceof TransactionRequest) {
        CompletedId = null;
      } else {
        if (!(entry instanceof CompletedState)) {
          Unreachable.unreachable();
          return null;
        }

        CompletedId = ((CompletedState) entry).giftCardNumber;
      }

      // Completed entries take the display name, amount, reference count and kind from the request
      // they complete.
      String Description = entry instanceof TransactionRequest ? ((TransactionRequest) entry).displayName : ((CompletedState) entry).requiredActivation.displayName;
      boolean isRequest = entry instanceof TransactionRequest;
      DollarValue amountValue;
      if (isRequest) {
        amountValue = ((TransactionRequest) entry).amount;
      } else {
        if (!(entry instanceof CompletedState)) {
          Unreachable.unreachable();
          return null;
        }

        amountValue = ((CompletedState) entry).requiredActivation.amount;
      }

      BigDecimal Amount = DecimalConverter.toBigDecimal(amountValue.value);
      int OrderIndex;
      if (isRequest) {
        OrderIndex = ((TransactionRequest) entry).referenceCount;
      } else {
        if (!(entry instanceof CompletedState)) {
          Unreachable.unreachable();
          return null;
        }

        OrderIndex = ((CompletedState) entry).requiredActivation.referenceCount;
      }

      boolean isCompleted = entry instanceof CompletedState;
      String Status;
      // The status text "Completed" or "Required" is exactly what toInvoice reads back; rows with
      // other text would be dropped there.
      if (isCompleted) {
        Status = "Completed";
      } else {
        if (!isRequest) {
          Unreachable.unreachable();
          return null;
        }

        Status = "Required";
      }

      TransactionKind kind;
      if (isRequest) {
        kind = ((TransactionRequest) entry).kind;
      } else {
        if (!isCompleted) {
          Unreachable.unreachable();
          return null;
        }

        kind = ((CompletedState) entry).requiredActivation.kind;
      }

      String TransactionType;
      // The kind becomes "Activation" or "Reload", the two texts toTransactionRequest recognises.
      if (Intrinsics.areEqual(kind, TransactionKind.Activation.INSTANCE)) {
        TransactionType = "Activation";
      } else {
        if (!Intrinsics.areEqual(kind, TransactionKind.Reload.INSTANCE)) {
          Unreachable.unreachable();
          return null;
        }

        TransactionType = "Reload";
      }

      com.ionspin.kotlin.bignum.decimal.BigDecimal balance;
      if (isRequest) {
        balance = null;
      } else {
        if (!isCompleted) {
          Unreachable.unreachable();
          return null;
        }

        // Only completed entries have a final balance, which toInvoice requires for them.
        balance = ((CompletedState) entry).finalBalance.value;
      }

      if (balance != null) {
        BalanceAmount = DecimalConverter.toBigDecimal(balance);
      }

      // position is the entry's zero-based list index.
      destination.add(new TransactionRequestDto(javaCartId, position, Status, CompletedId, Description, Amount, OrderIndex, TransactionType, BalanceAmount));
      index = nextIndex;
    }

    return destination;
  }

  /**
   * Writes one line item as a LineItemData row plus its child rows: three discount lists, the line
   * promotions and the taxes. itemId is the parent the rows attach to (buildSnapshot passes the
   * cart id), and lineIndex is the line's position. Together they form the line id every child row
   * references, and toLineItem reverses the mapping.
   */
  public static final LineItemAndRelations toProductRecord(Uuid itemId, int lineIndex, RecordBase item) {
    // The concrete class becomes one of seven texts, the same ones toLineItem switches on.
    boolean isGiftCard = item instanceof IntegratedGiftCard;
    String ItemType;
    if (isGiftCard) {
      ItemType = "IntegratedGiftCard";
    } else if (item instanceof BatchTrackedEachLine) {
      ItemType = "BatchTrackedEach";
    } else if (item instanceof BatchTrackedGram2) {
      ItemType = "BatchTrackedGram";
    } else if (item instanceof NonStockEachLineItem) {
      ItemType = "NonStockProductEach";
    } else if (item instanceof NonStockGramLineItem) {
      ItemType = "NonStockProductGram";
    } else if (item instanceof RegularEachLineItem) {
      ItemType = "RegularEach";
    } else {
      if (!(item instanceof RegularGram)) {
        Unreachable.unreachable();
        return null;
      }

      ItemType = "RegularGram";
    }

    // Only BatchTrackedEachLine and BatchTrackedGram2 carry a package id, retail codes and a lot number; the
    // other five kinds store null for all three.
    boolean isEach = item instanceof BatchTrackedEachLine;
    String PackageId;
    if (isEach) {
      PackageId = ((BatchTrackedEachLine) item).packageId;
    } else if (item instanceof BatchTrackedGram2) {
      PackageId = ((BatchTrackedGram2) item).packageId;
    } else {
      if (!isGiftCard && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem) && !(item instanceof RegularGram)) {
        Unreachable.unreachable();
        return null;
      }

      PackageId = null;
    }

    String RetailCodes;
    if (isEach) {
      // Retail codes are joined with commas: ["A","B"] gives "A,B" and an empty list gives "".
      // toLineItem splits on commas and drops blank pieces.
      RetailCodes = kotlin.collections.CollectionsKt.joinToString(((BatchTrackedEachLine) item).retailIdCodes, ",", "", "", -1, "...", null);
    } else if (item instanceof BatchTrackedGram2) {
      RetailCodes = kotlin.collections.CollectionsKt.joinToString(((BatchTrackedGram2) item).retailIdCodes, ",", "", "", -1, "...", null);
    } else {
      if (!isGiftCard && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem) && !(item instanceof RegularGram)) {
        Unreachable.unreachable();
        return null;
      }

      RetailCodes = null;
    }

    String LotNumber;
    if (isEach) {
      LotNumber = ((BatchTrackedEachLine) item).batch;
    } else if (!(item instanceof BatchTrackedGram2)) {
      if (!isGiftCard && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem) && !(item instanceof RegularGram)) {
        Unreachable.unreachable();
        return null;
      }

      LotNumber = null;
    } else {
      LotNumber = ((BatchTrackedGram2) item).batch;
    }

    Boolean GiftCardActivated;
    // Only gift cards store an activation flag; every other kind stores null.
    if (isGiftCard) {
      GiftCardActivated = ((IntegratedGiftCard) item).isActivated;
    } else {
      if (!isEach && !(item instanceof BatchTrackedGram2) && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem)
          && !(item instanceof RegularGram)) {
        Unreachable.unreachable();
        return null;
      }

      GiftCardActivated = null;
    }

    // Each-quantities are stored as whole BigDecimals and gram quantities as their decimal value.
    // toLineItem reads each-kinds with intValueExact, which accepts 2 or 2.00 but throws for 2.5.
    UtilityBase count = item.getLineQuantity();
    BigDecimal Quantity;
    if (count instanceof EachQuantity2) {
      int countValue = ((EachQuantity2) count).count;
      Quantity = new BigDecimal(countValue);
    } else {
      if (!(count instanceof DecimalWrapper)) {
        Unreachable.unreachable();
        return null;
      }

      Quantity = DecimalConverter.toBigDecimal(((DecimalWrapper) count).value);
    }

    ManualDiscount2 ManualDiscount = item.getManualDiscount();
    ManualDiscount3 manualDiscountSource;
    // The line's manual override is stored as an amount plus a type text paired below:
    // ManualDiscountMode as "Percent", NoDiscountMode as "DollarLine" and PercentDiscountMode as
    // "DollarPerUnit". priceFromType reverses exactly this pairing.
    if (ManualDiscount != null) {
      DiscountMode mode = ManualDiscount.mode;
      Pair pair;
      if (mode instanceof ManualDiscountMode) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal modeValue = ((ManualDiscountMode) mode).value;
        pair = new Pair<>(modeValue, "Percent");
      } else if (mode instanceof NoDiscountMode) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal modeValue = ((NoDiscountMode) mode).value.value;
        pair = new Pair<>(modeValue, "DollarLine");
      } else {
        if (!(mode instanceof PercentDiscountMode)) {
          Unreachable.unreachable();
          return null;
        }

        com.ionspin.kotlin.bignum.decimal.BigDecimal modeValue = ((PercentDiscountMode) mode).value.value;
        pair = new Pair<>(modeValue, "DollarPerUnit");
      }

      com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue = (com.ionspin.kotlin.bignum.decimal.BigDecimal) pair.component1();
      String discountType = (String) pair.component2();
      BigDecimal Amount = DecimalConverter.toBigDecimal(discountValue);
      Uuid reasonId = ManualDiscount.uuid;
      UUID javaReasonId;
      if (reasonId != null) {
        long mostSignificantBits = reasonId.getMostSignificantBits();
        long leastSignificantBits = reasonId.getLeastSignificantBits();
        javaReasonId = new UUID(mostSignificantBits, leastSignificantBits);
      } else {
        javaReasonId = null;
      }

      manualDiscountSource = new ManualDiscount3(javaReasonId, Amount, discountType);
    } else {
      manualDiscountSource = null;
    }

    // The three calculated discounts (manual, cart and promotion part) are each optional and are
    // stored together in one OptionSource, in that order.
    ManualDiscount manualDiscountEntry = item.getConfig().manualDiscount;
    CalculatedDiscount2 manualDiscountReasonSource;
    if (manualDiscountEntry != null) {
      BigDecimal Amount = DecimalConverter.toBigDecimal(manualDiscountEntry.discountAmount.value);
      Uuid reasonId = manualDiscountEntry.discountReasonId;
      UUID javaReasonId;
      if (reasonId != null) {
        long mostSignificantBits = reasonId.getMostSignificantBits();
        long leastSignificantBits = reasonId.getLeastSignificantBits();
        javaReasonId = new UUID(mostSignificantBits, leastSignificantBits);
      } else {
        javaReasonId = null;
      }

      manualDiscountReasonSource = new CalculatedDiscount2(Amount, javaReasonId);
    } else {
      manualDiscountReasonSource = null;
    }

    CartDiscount chargeDiscountEntry = item.getConfig().cartDiscount;
    CalculatedDiscount2 chargeDiscountReasonSource;
    if (chargeDiscountEntry != null) {
      BigDecimal Amount = DecimalConverter.toBigDecimal(chargeDiscountEntry.discountAmount.value);
      Uuid reasonId = chargeDiscountEntry.discountReason;
      UUID javaReasonId;
      if (reasonId != null) {
        long mostSignificantBits = reasonId.getMostSignificantBits();
        long leastSignificantBits = reasonId.getLeastSignificantBits();
        javaReasonId = new UUID(mostSignificantBits, leastSignificantBits);
      } else {
        javaReasonId = null;
      }

      chargeDiscountReasonSource = new CalculatedDiscount2(Amount, javaReasonId);
    } else {
      chargeDiscountReasonSource = null;
    }

    PartEntry partDiscountEntry = item.getConfig().partEntry;
    PartSource partDiscountSource;
    if (partDiscountEntry != null) {
      BigDecimal Amount = DecimalConverter.toBigDecimal(partDiscountEntry.amount.value);
      Uuid partId = partDiscountEntry.id;
      long mostSignificantBits = partId.getMostSignificantBits();
      long leastSignificantBits = partId.getLeastSignificantBits();
      UUID javaPartId = new UUID(mostSignificantBits, leastSignificantBits);
      partDiscountSource = new PartSource(Amount, javaPartId);
    } else {
      partDiscountSource = null;
    }

    // Example: lineIndex 3 gives the formatted id followed by "-3". Every child row below stores
    // this id as its link to the line.
    String LineItemId = UuidFormatter.format(itemId) + "-" + lineIndex;

    // Each discount list stores its items' positions within the line; toLineItem sorts each list
    // with a comparator before rebuilding it.
    Iterable discounts = item.getConfig().loyaltyDiscounts;
    ArrayList discountSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discounts, 10));
    int discountIndex = 0;
    for (Object element : discounts) {
      int nextIndex = discountIndex + 1;
      if (discountIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      LoyaltyLineDiscount discount = (LoyaltyLineDiscount) element;
      int rewardNumber = discount.loyaltyId;
      BigDecimal Amount = DecimalConverter.toBigDecimal(discount.amount.value);
      discountSources.add(new LineItemLoyaltyReward(LineItemId, discountIndex, rewardNumber, Amount));
      discountIndex = nextIndex;
    }

    Iterable taxes = item.getConfig().alpineIqDiscounts;
    ArrayList taxSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
    int taxIndex = 0;
    for (Object element : taxes) {
      int nextIndex = taxIndex + 1;
      if (taxIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      AlpineIqLineDiscount tax = (AlpineIqLineDiscount) element;
      String taxId = tax.alpineIqId;
      BigDecimal Amount = DecimalConverter.toBigDecimal(tax.amount.value);
      taxSources.add(new TaxSource(taxIndex, LineItemId, taxId, Amount));
      taxIndex = nextIndex;
    }

    Iterable modifiers = item.getConfig().springbigDiscounts;
    ArrayList modifierSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifiers, 10));
    int modifierIndex = 0;
    for (Object element : modifiers) {
      int nextIndex = modifierIndex + 1;
      if (modifierIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      ModifierEntry modifier = (ModifierEntry) element;
      long modifierId = modifier.modifierId;
      BigDecimal Amount = DecimalConverter.toBigDecimal(modifier.amount.value);
      modifierSources.add(new LineItemSpringBigAppliedDiscountEntity(LineItemId, modifierIndex, modifierId, Amount));
      modifierIndex = nextIndex;
    }

    // Line promotions store the promotion id and amount with their position.
    Iterable components = item.getConfig().modifiers;
    ArrayList componentSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(components, 10));
    int componentIndex = 0;
    for (Object element : components) {
      int nextIndex = componentIndex + 1;
      if (componentIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      ComponentEntry component = (ComponentEntry) element;
      Uuid componentId = component.promotionId;
      long mostSignificantBits = componentId.getMostSignificantBits();
      long leastSignificantBits = componentId.getLeastSignificantBits();
      UUID javaComponentId = new UUID(mostSignificantBits, leastSignificantBits);
      BigDecimal Amount = DecimalConverter.toBigDecimal(component.amount.value);
      componentSources.add(new LineItemCalculatedPromotionEntity(componentIndex, LineItemId, javaComponentId, Amount));
      componentIndex = nextIndex;
    }

    // itemId is stored as the row's parent id; the product's own id is stored separately below.
    long mostSignificantBits = itemId.getMostSignificantBits();
    long leastSignificantBits = itemId.getLeastSignificantBits();
    UUID javaItemId = new UUID(mostSignificantBits, leastSignificantBits);
    Uuid productUuid = item.getUuid();
    long productMostSignificantBits = productUuid.getMostSignificantBits();
    long productLeastSignificantBits = productUuid.getLeastSignificantBits();
    UUID productId = new UUID(productMostSignificantBits, productLeastSignificantBits);
    // The price amount and its tax-included flag, from which toLineItem rebuilds PriceInfo.
    BigDecimal Price = DecimalConverter.toBigDecimal(item.getState().amount.value);
    boolean taxable = item.getState().includesTax;
    OptionSource optionSource = new OptionSource(manualDiscountReasonSource, chargeDiscountReasonSource, partDiscountSource);
    // The source price is optional and stays null when absent.
    DollarValue source = item.getSource();
    com.ionspin.kotlin.bignum.decimal.BigDecimal sourceValue;
    BigDecimal SourcePrice;
    if (source != null && (sourceValue = source.value) != null) {
      SourcePrice = DecimalConverter.toBigDecimal(sourceValue);
    } else {
      SourcePrice = null;
    }

    // LineItemData takes fifteen values positionally; several are nullable Strings, so the order
    // must match its constructor.
    LineItemData lineItemData = new LineItemData(LineItemId, javaItemId, lineIndex, Price, SourcePrice, taxable, Quantity, productId, ItemType, PackageId, LotNumber, GiftCardActivated, RetailCodes, manualDiscountSource, optionSource);
    Iterable entries = item.getEntries();
    ArrayList itemSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
    // Tax rows carry no position, and toLineItem rebuilds them in the order stored.
    for (LineTax2 entry : (Iterable<LineTax2>) entries) {
      Uuid taxId = entry.taxId;
      long taxMostSignificantBits = taxId.getMostSignificantBits();
      long taxLeastSignificantBits = taxId.getLeastSignificantBits();
      UUID javaTaxId = new UUID(taxMostSignificantBits, taxLeastSignificantBits);
      BigDecimal Amount = DecimalConverter.toBigDecimal(entry.amount.value);
      boolean IsExempt = entry.isExempt;
      itemSources.add(new LineItemTaxEntity(LineItemId, javaTaxId, Amount, IsExempt));
    }

    return new LineItemAndRelations(lineItemData, discountSources, taxSources, modifierSources, componentSources, itemSources);
  }


    /**
     * Rebuilds one line item from its row and child rows, the inverse of toProductRecord. The
     * shared pieces are built once: price, sorted discount lists, promotions, taxes and the tax
     * included in the price. The type text then picks one of seven classes. Every case rebuilds
     * the calculated discounts and the manual override the same way, and the cases differ only in
     * quantity form and batch fields.
     */
    public static final RecordBase toLineItem(LineItemAndRelations source) {
        LineItemData data = source.lineItem;
        BigDecimal linePrice = data.linePrice;
        DollarValue price = new DollarValue(BigDecimalConverter.toBigNum(linePrice));
        // isSale supplies PriceInfo's tax-included flag.
        boolean pricesIncludeTax = data.isSale;
        PriceInfo priceInfo = new PriceInfo(price, pricesIncludeTax);

        // Reward
        Iterable<LineItemLoyaltyReward> loyaltyRewards =
                CollectionsKt.sortedWith(source.loyaltyRewards, new IndexComparator());
        // Each child list is sorted with its comparator before mapping, so the domain order
        // follows the comparator rather than the order rows arrive in.
        List<LoyaltyLineDiscount> loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRewards, 10));
        for (LineItemLoyaltyReward reward : loyaltyRewards) {
            loyaltyDiscounts.add(new LoyaltyLineDiscount(reward.loyaltyId,
                    new DollarValue(BigDecimalConverter.toBigNum(reward.amount))));
        }

        // AlpineIQ
        Iterable<TaxSource> alpineIqDiscounts =
                CollectionsKt.sortedWith(source.alpineIqDiscounts, new TaxComparator());
        List<AlpineIqLineDiscount> alpineIqDiscountsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10));
        for (TaxSource taxSource : alpineIqDiscounts) {
            alpineIqDiscountsList.add(new AlpineIqLineDiscount(new DollarValue(BigDecimalConverter.toBigNum(taxSource.amount)), taxSource.alpineIqDiscountId));
        }

        // SpringBig
        Iterable<LineItemSpringBigAppliedDiscountEntity> springBigDiscounts =
                CollectionsKt.sortedWith(source.springBigDiscounts, new ModifierComparator());
        List<ModifierEntry> springBigDiscountsList;
        if (springBigDiscounts != null) {
            springBigDiscountsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigDiscounts, 10));
            for (LineItemSpringBigAppliedDiscountEntity lineItemSpringBigAppliedDiscountEntity : springBigDiscounts) {
                springBigDiscountsList.add(new ModifierEntry(
                        lineItemSpringBigAppliedDiscountEntity.springBigDiscountId,
                        new DollarValue(BigDecimalConverter.toBigNum(lineItemSpringBigAppliedDiscountEntity.amount))));
            }
        } else {
            springBigDiscountsList = (List) EmptyList.INSTANCE;
        }

        // Promotions
        Iterable<LineItemCalculatedPromotionEntity> promotions = CollectionsKt.sortedWith(source.promotions, new ValueComparator());
        List<ComponentEntry> lineItemLevelPromotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
        for (LineItemCalculatedPromotionEntity monolithic : promotions) {
            UUID promotionId = monolithic.promotionId;
            Uuid promotionIdKotlin = CommonUtils3.toKotlinUuid(promotionId, Uuid.Companion, promotionId.getMostSignificantBits());
            DollarValue promotionValue = new DollarValue(BigDecimalConverter.toBigNum(monolithic.discountAmount));
            lineItemLevelPromotions.add(new ComponentEntry(promotionValue, promotionIdKotlin));
        }

        // Taxes
        Iterable<LineItemTaxEntity> taxes = source.taxes;
        List<LineTax2> taxList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
        // Tax rows are not sorted; they keep the stored order.
        for (LineItemTaxEntity itemSource : taxes) {
            UUID taxId = itemSource.taxId;
            Uuid taxIdKotlin = CommonUtils3.toKotlinUuid(taxId, Uuid.Companion, taxId.getMostSignificantBits());
            DollarValue taxValue = new DollarValue(BigDecimalConverter.toBigNum(itemSource.amount));
            taxList.add(new LineTax2(taxIdKotlin, taxValue, itemSource.isExempt));
        }

        // The tax total included in the price is optional and stays null when absent.
        BigDecimal calculatedTaxTotal = data.calculatedTaxTotalIncludedInPrice;
        DollarValue unprocessedTaxTotal = calculatedTaxTotal != null
                ? new DollarValue(BigDecimalConverter.toBigNum(calculatedTaxTotal)) : null;

        String type = data.lineItemType;
        // A null type throws at the switch; unknown text calls the failure helper with the type
        // appended.
        switch (type) {
            case "RegularEach": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                // calculatedDiscounts is optional; with no OptionSource, all three calculated
                // discounts are null.
                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                // The cart discount's reason id is optional.
                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                // The stored manual override goes through priceFromType, which throws for an
                // unknown type text.
                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                return new RegularEachLineItem(copier, unprocessedTaxTotal, override, priceInfo,
                        new EachQuantity2(data.quantity.intValueExact()), taxList, uuid);
            }
            case "RegularGram": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                // Gram kinds keep the decimal quantity as stored.
                return new RegularGram(priceInfo, unprocessedTaxTotal, uuid, taxList, override, copier,
                        new DecimalWrapper(BigDecimalConverter.toBigNum(data.quantity)));
            }
            case "BatchTrackedEach": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                // Batch-tracked kinds also restore the package number, batch and retail codes.
                String batchPickItemId = data.packageNumber;
                String batch = data.batch;
                if (batch == null) batch = null;

                String retailIdCodes = data.retailIdCodes;
                List<String> destination;
                if (retailIdCodes != null) {
                    // Splits the comma list and drops blank pieces, so "" gives an empty list and
                    // "A,,B" gives A and B.
                    List<String> retailIds = kotlin.text.StringsKt.split(retailIdCodes, new String[]{","}, false, 0);
                    destination = new ArrayList<>();
                    for (String element : retailIds) {
                        if (!kotlin.text.StringsKt.isBlank(element)) {
                            destination.add(element);
                        }
                    }
                } else {
                    // A null column gives an empty list.
                    destination = (List) EmptyList.INSTANCE;
                }

                return new BatchTrackedEachLine(priceInfo, unprocessedTaxTotal,
                        new EachQuantity2(data.quantity.intValueExact()), uuid, taxList, override,
                        copier, batchPickItemId, batch, destination);
            }
            case "BatchTrackedGram": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                String batchPickItemId = data.packageNumber;
                String batch = data.batch;
                if (batch == null) batch = null;

                String retailIdCodes = data.retailIdCodes;
                List<String> destination;
                if (retailIdCodes != null) {
                    List<String> retailIds = kotlin.text.StringsKt.split(retailIdCodes, new String[]{","}, false, 0);
                    destination = new ArrayList<>();
                    for (String element : retailIds) {
                        if (!kotlin.text.StringsKt.isBlank(element)) {
                            destination.add(element);
                        }
                    }
                } else {
                    destination = (List) EmptyList.INSTANCE;
                }

                return new BatchTrackedGram2(priceInfo, unprocessedTaxTotal,
                        new DecimalWrapper(BigDecimalConverter.toBigNum(data.quantity)), uuid, taxList, override,
                        copier, batchPickItemId, batch, destination);
            }
            case "NonStockProductGram": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                return new NonStockGramLineItem(priceInfo, unprocessedTaxTotal, uuid, taxList, override, copier,
                        new DecimalWrapper(BigDecimalConverter.toBigNum(data.quantity)));
            }
            case "NonStockProductEach": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                return new NonStockEachLineItem(copier, unprocessedTaxTotal, override, priceInfo,
                        new EachQuantity2(data.quantity.intValueExact()), taxList, uuid);
            }
            case "IntegratedGiftCard": {
                UUID id = data.catalogId;
                Uuid uuid = CommonUtils3.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.calculatedDiscounts;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.manual : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = kotlin.uuid.UuidKt.toKotlinUuid(discountReason);
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.promotion : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        kotlin.uuid.UuidKt.toKotlinUuid(partItem.promotionId)) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cart : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(
                            cartDiscount.discountReason) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                ManualDiscount3 discountItem = data.manualDiscount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? kotlin.uuid.UuidKt.toKotlinUuid(discountItem.discountReason) : null) : null;

                // Gift cards also restore their activation flag.
                boolean isActivated = data.isActivated;

                return new IntegratedGiftCard(priceInfo, unprocessedTaxTotal,
                        new EachQuantity2(data.quantity.intValueExact()), uuid, taxList, override, copier,
                        Boolean.valueOf(isActivated).booleanValue());
            }
            default:
                Unreachable.fail("Unexpected line item type: " + type);
                return null;
        }
    }

    /**
     * Writes a loyalty reward row holding the cart id, position, discount id, loyalty id, amount,
     * points required and name; toSale reads these back into LoyaltyReward.
     */
    public static final LoyaltyRewardEntity toEntry(Uuid cartId, int index, LoyaltyReward reward) {
        UUID cartUuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
        UUID discountId = new UUID(reward.discountId.getMostSignificantBits(), reward.discountId.getLeastSignificantBits());
        return new LoyaltyRewardEntity(cartUuid, index, discountId,
                reward.id, DecimalConverter.toJavaBigDecimal(reward.amount.value), reward.pointsRequired, reward.name);
    }

    // Mapping code that turns cart metadata, fulfilment, scan and loyalty records into their domain forms.

    public static final AbstractUtility toDomainEvent(CartMetaDataEntity receiver, ZoneOffset zoneOffset) {
        // Stays null for any type text without a case, so toSale drops unknown metadata rows; a
        // null type throws at the switch.
        AbstractUtility abstractUtility = null;
        switch (receiver.type) {
            case "SaleMetrics":
                String str = receiver.uiState;
                // Unknown or null UI state becomes ComposeGrid.
                SaleUIStateForMetrics saleUIStateForMetrics = str != null ? Objects.equals(str, "Grid") ? SaleUIStateForMetrics.Grid : Objects.equals(str, "List") ? SaleUIStateForMetrics.List : Objects.equals(str, "ComposeGrid") ? SaleUIStateForMetrics.ComposeGrid : Objects.equals(str, "ComposeList") ? SaleUIStateForMetrics.ComposeList : SaleUIStateForMetrics.ComposeGrid : SaleUIStateForMetrics.ComposeGrid;
                String str2 = receiver.sortType;
                // Unknown or null sort type becomes NameDesc.
                SaleSortType saleSortType = str2 != null ? Objects.equals(str2, "NameAsc") ? SaleSortType.NameAsc : Objects.equals(str2, "NameDesc") ? SaleSortType.NameDesc : Objects.equals(str2, "PriceAsc") ? SaleSortType.PriceAsc : Objects.equals(str2, "PriceDesc") ? SaleSortType.PriceDesc : Objects.equals(str2, "CbdAsc") ? SaleSortType.CbdAsc : Objects.equals(str2, "CbdDesc") ? SaleSortType.CbdDesc : Objects.equals(str2, "ThcAsc") ? SaleSortType.ThcAsc : Objects.equals(str2, "ThcDesc") ? SaleSortType.ThcDesc : Objects.equals(str2, "TotalThcAsc") ? SaleSortType.TotalThcAsc : Objects.equals(str2, "TotalThcDesc") ? SaleSortType.TotalThcDesc : Objects.equals(str2, "NetWeightAsc") ? SaleSortType.NetWeightAsc : Objects.equals(str2, "NetWeightDesc") ? SaleSortType.NetWeightDesc : SaleSortType.NameDesc : SaleSortType.NameDesc;
                abstractUtility = new SaleMetrics(saleUIStateForMetrics, saleSortType);
                break;
            case "OrderDetails":
                // A missing user id becomes -1 and a missing name "".
                BatchHeader batchHeader = new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : "");
                // The timestamp is required here: longValue on a null throws.
                OffsetInstant orderedAt = DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId()));
                OrderFulfilmentEntity orderFulfilmentEntity = receiver.fulfilment;
                String fulfilmentType = orderFulfilmentEntity.type;
                String name = orderFulfilmentEntity.recipientName;
                String primaryContact = orderFulfilmentEntity.primaryContact;
                String secondaryContact = orderFulfilmentEntity.secondaryContact;
                InvoicePlaceholder fulfilment;
                // The fulfilment type picks the class. The two delivery kinds require a recipient
                // name, while in-store and pickup replace a null name with "".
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
                        Unreachable.fail("Unknown Order fulfillment type " + fulfilmentType);
                        return null;
                }
                String sourceType = orderFulfilmentEntity.sourceType;
                String sourceId = orderFulfilmentEntity.sourceId;
                DeviceInfoBase source;
                // "Android" and a null source type both give an AndroidDevice; any other text
                // fails.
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
                // The fulfilment id is required.
                Uuid fulfilmentId = CommonUtils3.toKotlinUuid(fulfilmentUuid, Uuid.Companion, fulfilmentUuid.getMostSignificantBits());
                UUID orderUuid = receiver.orderId;
                // The order id is required and rebuilt from its two halves.
                Uuid orderId = Uuid.Companion.fromLongs(orderUuid.getMostSignificantBits(), orderUuid.getLeastSignificantBits());
                String reference = receiver.reference;
                // The reference, which holds the receipt number, must be present.
                Objects.requireNonNull(reference);
                Variant2 status;
                // A null status throws at the switch, and unknown text throws
                // IllegalStateException.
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
                abstractUtility = new InvoiceInfo(orderId, reference, fulfilment, source, orderedAt, batchHeader, fulfilmentId, version != null ? new MobileOrdersVersion(version.intValue()) : null, status, receiver.note, receiver.details);
                break;
            case "Created":
                String createdReference = receiver.reference;
                // Created rows tolerate missing columns: a null time gives OffsetInstant.MIN, null
                // ids give -1 and null names "", and the device OS is always Android.
                abstractUtility = new InvoiceTiming(receiver.timestamp != null ? DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId())) : OffsetInstant.MIN, new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : ""), new DeviceData(receiver.deviceId != null ? receiver.deviceId.intValue() : -1, receiver.deviceName != null ? receiver.deviceName : "", DeviceOs.Android.INSTANCE), receiver.payload != null ? receiver.payload : "", createdReference);
                break;
            case "OrderEdited":
                // Built like order details but without source, version or status.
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
                        Unreachable.fail("Unknown Order fulfillment type " + editedFulfilmentType);
                        return null;
                }
                UUID editedFulfilmentUuid = editedFulfilmentEntity.id;
                abstractUtility = new OrderTotals(editedFulfilment, editedAt, editedBatchHeader, CommonUtils3.toKotlinUuid(editedFulfilmentUuid, Uuid.Companion, editedFulfilmentUuid.getMostSignificantBits()));
                break;
            case "Completed":
                // The completion time is required.
                abstractUtility = new DefaultLocale(DateTimeConversions.toOffsetInstant(InstantConverter.toKotlinInstant(Instant.ofEpochMilli(receiver.timestamp.longValue())), TimeZones.of(zoneOffset.getId())), new BatchHeader(receiver.headerId != null ? receiver.headerId.intValue() : -1, receiver.headerName != null ? receiver.headerName : ""));
                break;
            case "ScanToConfirmMetrics":
                String scanMetricsJson = receiver.scanMetricsJson;
                // Without JSON no event is produced and the row is dropped.
                if (scanMetricsJson != null) {
                    Object scanResult;
                    try {
                        // Parsing and every field conversion run inside the try. Any failure (bad
                        // JSON, a null header name, a bad UUID, an unknown skip source) therefore
                        // yields no event instead of an exception.
                        BatchPayload batchPayload = ((com.google.gson.Gson) clock.getValue()).fromJson(scanMetricsJson, BatchPayload.class);
                        String headerName = batchPayload.headerName;
                        // The header name is required.
                        Objects.requireNonNull(headerName);
                        BatchHeader scanHeader = new BatchHeader(batchPayload.headerId, headerName);
                        boolean completed = batchPayload.completed;
                        ArrayList spanPayloads = batchPayload.spans;
                        ArrayList<SpanData> spans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spanPayloads, 10));
                        Iterator it = spanPayloads.iterator();
                        while (it.hasNext()) {
                            SpanPayload spanPayload = (SpanPayload) it.next();
                            ScanConfirmationLine lineItem = toLineItem(spanPayload.lineItem);
                            ArrayList scanDtos = spanPayload.scans;
                            ArrayList<ScanToConfirmScan> scans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanDtos, 10));
                            Iterator it2 = scanDtos.iterator();
                            while (it2.hasNext()) {
                                ScanToConfirmScanDto scanToConfirmScanDto = (ScanToConfirmScanDto) it2.next();
                                scans.add(new ScanToConfirmScan(scanToConfirmScanDto.scannedAt, scanToConfirmScanDto.rawScannedData, scanToConfirmScanDto.scanDataType, scanToConfirmScanDto.unitNumber, scanToConfirmScanDto.matchType));
                            }
                            ScanToConfirmSkip2 skipDto = spanPayload.skip;
                            // valueOf throws for a name not in the enum.
                            ScanToConfirmSkip scanToConfirmSkip = skipDto != null ? new ScanToConfirmSkip(skipDto.skippedAt, ScanToConfirmSkipSource.valueOf(skipDto.source), toQuantity(skipDto.skippedQuantity)) : null;
                            spans.add(new SpanData(lineItem, scans, scanToConfirmSkip));
                        }
                        scanResult = new TraceBatch(scanHeader, completed, spans);
                    } catch (Throwable th) {
                        scanResult = ResultHelpers.createFailure(th);
                    }
                    if (scanResult instanceof Result.Failure) {
                        scanResult = null;
                    }
                    abstractUtility = (TraceBatch) scanResult;
                }
                break;
            case "OrderHoldOriginSnapshot":
                String payload = receiver.payload;
                // A null or empty payload still produces an event, with an empty map.
                if (payload != null && payload.length() != 0) {
                    // Entries are separated by ';', each one is "productUuid|catalogProductId|decimal"; malformed entries are skipped.
                    List parts = kotlin.text.StringsKt.split(payload, new String[]{";"}, false, 0);
                    ArrayList<Pair> entries = new ArrayList<>();
                    for (Object partObject : parts) {
                        String part = (String) partObject;
                        Pair entry = null;
                        if (!StringUtils.isBlank(part)) {
                            List fields = kotlin.text.StringsKt.split(part, new String[]{"|"}, false, 0);
                            // Only entries with exactly three fields are kept; "a|b" and "a|b|c|d"
                            // are skipped.
                            if (fields.size() == 3) {
                                Object uuidResult;
                                try {
                                    // A bad UUID text causes the entry to be skipped rather than
                                    // failing the row.
                                    UUID parsedUuid = UUID.fromString((String) fields.get(0));
                                    uuidResult = new ProductUuidKey(Uuid.Companion.fromLongs(parsedUuid.getMostSignificantBits(), parsedUuid.getLeastSignificantBits()));
                                } catch (Throwable th) {
                                    uuidResult = ResultHelpers.createFailure(th);
                                }
                                if (uuidResult instanceof Result.Failure) {
                                    uuidResult = null;
                                }
                                ProductUuidKey productUuidKey = (ProductUuidKey) uuidResult;
                                Uuid productUuid = productUuidKey != null ? productUuidKey.uuid : null;
                                if (productUuid != null) {
                                    String catalogId = (String) fields.get(1);
                                    // An empty middle field means there is no catalog product id.
                                    if (catalogId.length() <= 0) {
                                        catalogId = null;
                                    }
                                    Object decimalResult;
                                    try {
                                        // An unparsable amount also causes the entry to be
                                        // skipped.
                                        decimalResult = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString((String) fields.get(2));
                                    } catch (Throwable th) {
                                        decimalResult = ResultHelpers.createFailure(th);
                                    }
                                    if (decimalResult instanceof Result.Failure) {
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
                    // toMap keeps the last value for a repeated key.
                    Map map = kotlin.collections.MapsKt.toMap((Iterable) entries);
                    abstractUtility = new OrderHoldOriginSnapshot(map);
                } else {
                    Map map = kotlin.collections.MapsKt.emptyMap();
                    abstractUtility = new OrderHoldOriginSnapshot(map);
                }
                break;
        }
        return abstractUtility;
    }

    /**
     * Writes each promotion detail as a row with the sale id, name, discount id and target id, in
     * the map's iteration order; toSale rebuilds the entries and keys them by id.
     */
    public static final ArrayList<CartPromotionDetail> mapEntries(Uuid saleId, Map receiver) {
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
     * Names the settings' second tax-application value for storage; parseTaxApplication reads it
     * back, and a null value throws at the switch.
     */
    public static final String taxApplicationName(Settings receiver) {
        switch (receiver.springBigLoyaltyTaxApplication) {
            case PreTax:
                return "PreTax";
            case PostTax:
                return "PostTax";
            default:
                Unreachable.unreachable();
                return null;
        }
    }

    /**
     * "PreTax" gives PreTax, while "PostTax" and the empty string both give PostTax. Anything else
     * throws IllegalStateException naming the text, and null throws at hashCode(). Each case
     * confirms with equals after matching the hash.
     */
    public static final TaxApplication parseTaxApplication(String receiver) {
        switch (receiver.hashCode()) {
            case -1896261080:
                if (receiver.equals("PreTax")) {
                    return TaxApplication.PreTax;
                }
                throw new IllegalStateException("Unhandled TaxApplication: ".concat(receiver).toString());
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
            default:
                throw new IllegalStateException("Unhandled TaxApplication: ".concat(receiver).toString());
        }
    }

    /**
     * Names the settings' first tax-application value for storage, mirroring taxApplicationName.
     */
    public static final String taxApplicationAlias(Settings receiver) {
        switch (receiver.loyaltyTaxApplication) {
            case PreTax:
                return "PreTax";
            case PostTax:
                return "PostTax";
            default:
                Unreachable.unreachable();
                return null;
        }
    }

    /** Rethrows a caught throwable unchanged (the compiled mapping's catch-all). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without being declared. Callers write
        // throw rethrow$(...) so the statement is seen to end, although this method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * The cart's Springbig rewards and offers as their stored rows, in list order (the position
     * toSale sorts them back by): the kind ("Reward" or "Offer"), id, name, redemption id, value,
     * applied time, the discount's type ("Dollar", "Percent" or "None") and amount, and the points.
     */
    public static final ArrayList mapLoyaltyOffers(Uuid cartId, List items) {
        // Presized to the list's size.
        ArrayList rows = new ArrayList<>(items.size());
        UUID cartUuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
        int position = 0;
        for (Object item : items) {
            // Items that are not offers are cast to Reward2, so any third type throws
            // ClassCastException.
            boolean isOffer = item instanceof SpringbigOffer;
            Reward2 reward = isOffer ? null : (Reward2) item;
            SpringbigOffer offer = isOffer ? (SpringbigOffer) item : null;
            RewardValue discount = isOffer ? offer.discount : reward.discount;
            String discountType;
            BigDecimal discountAmount;
            // A fixed value stores "Dollar" and the amount, a percent value "Percent" and the
            // percentage, and anything else "None" with null.
            if (discount instanceof FixedRewardValue) {
                discountType = "Dollar";
                discountAmount = DecimalConverter.toJavaBigDecimal(((FixedRewardValue) discount).amount.value);
            } else if (discount instanceof PercentRewardValue) {
                discountType = "Percent";
                discountAmount = DecimalConverter.toJavaBigDecimal(((PercentRewardValue) discount).percentage);
            } else {
                discountType = "None";
                discountAmount = null;
            }
            DollarValue value = isOffer ? offer.value : reward.value;
            kotlin.time.Instant appliedTime = isOffer ? offer.appliedTime : reward.appliedTime;
            rows.add(new SpringBigInvoiceAppliedEntity(cartUuid, position, isOffer ? "Offer" : "Reward",
                    isOffer ? offer.offerId : reward.id, isOffer ? offer.offerName : reward.name,
                    isOffer ? offer.redemptionId : reward.redemptionId, DecimalConverter.toJavaBigDecimal(value.value),
                    InstantConverter.toJavaInstant(appliedTime), discountType, discountAmount,
                    isOffer ? offer.pointsNeeded : reward.pointsNeeded));
            // position counts up by one per item, starting at 0.
            position++;
        }
        return rows;
    }

    /**
     * The cart's typed (v2) promotion details as their stored rows, one per applied promotion
     * (SpanEntry: its name, id, times applied and type), read back by toSale.
     */
    public static final ArrayList mapDiscounts(Uuid cartId, Map v2PromotionDetails) {
        // Presized to the map's size.
        ArrayList rows = new ArrayList<>(v2PromotionDetails.size());
        UUID cartUuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
        for (Object value : v2PromotionDetails.values()) {
            SpanEntry promotion = (SpanEntry) value;
            Uuid promotionId = promotion.promotionId;
            rows.add(new V2PromotionDetailEntity(cartUuid, promotion.name,
                    new UUID(promotionId.getMostSignificantBits(), promotionId.getLeastSignificantBits()),
                    promotion.numberOfTimesApplied, promotion.type));
        }
        return rows;
    }

    /** A stored address row read back as the domain address (the inverse of the AddressRecord the cart's rows hold). */
    public static final Address2 toCustomerAddress(AddressRecord record) {
        // A null addressId throws.
        java.util.UUID id = record.addressId;
        // The Kotlin id is rebuilt from the row id's two 64-bit halves.
        Uuid addressId = Uuid.Companion.fromLongs(id.getMostSignificantBits(), id.getLeastSignificantBits());
        return new Address2(addressId, record.countryCode, record.country, record.locality, record.stateCode, record.state,
                record.postalCode, record.postOfficeBoxNumber, record.streetAddress1, record.streetAddress2);
    }
}
