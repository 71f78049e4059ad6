package unnamed;

import com.dorlelia.pos.exceptions.POSException;

import java.time.Instant;
import java.time.ZoneOffset;
import java.math.BigDecimal;
import java.util.UUID;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public abstract class CartMappers {
    public static final kotlin.Lazy clock = kotlin.LazyKt.lazy(new JsonConfigSource((byte) 4));
    public static final String customerPrescriptionOverrideType;

    static {
        customerPrescriptionOverrideType = "CustomerPrescriptionOverride";
    }

    /**
     * Unknown kinds fall back to zero of Each rather than failing. A missing count or weight
     * becomes zero, so a DTO with kind "Gram" and no weight maps to a weight of 0.
     */
    public static final UtilityBase toQuantity(QuantityDto quantityDto) {
        String unit = quantityDto.kind;
        if (unit.equals("Each")) {
            Integer count = quantityDto.count;
            return new EachQuantity2(count != null ? count.intValue() : 0);
        } else if (unit.equals("Gram")) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion companion = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion;
            String weight = quantityDto.weight;
            if (weight == null) {
                weight = "0";
            }
            companion.getClass();
            return new DecimalWrapper(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString(weight));
        } else {
            return new EachQuantity2(0);
        }
    }

    public static final LineItem3 toLineItem(LineItemDto lineItemDto) {
        // UUID.fromString throws on a malformed id, so a bad line item id fails the whole mapping.
        java.util.UUID uuid = UUID.fromString(lineItemDto.id);
        uuid.getClass();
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
        UtilityBase quantity = toQuantity(lineItemDto.quantity);
        String price = lineItemDto.price;
        // A missing price becomes DollarValue.ZERO instead of failing.
        if (price != null) {
            return new LineItem3(kotlinUuid, name, sku, brand, category, quantity, new DollarValue(price));
        } else {
            DollarValue.Companion.getClass();
            return new LineItem3(kotlinUuid, name, sku, brand, category, quantity, DollarValue.ZERO);
        }
    }

    public static final QuantityDto toQuantityDto(UtilityBase quantity) {
        if (quantity instanceof EachQuantity2) {
            return new QuantityDto("Each", ((EachQuantity2) quantity).count, null);
        } else if (quantity instanceof DecimalWrapper) {
            // toPlainString keeps the weight free of exponent notation (1E+3 becomes "1000"), so
            // the string can be read back by toQuantity.
            return new QuantityDto("Gram", null, DecimalConverter.toJavaBigDecimal(((DecimalWrapper) quantity).value).toPlainString());
        } else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
    }

    public static final ExcessPayment toExcessPayment(CartPayment cartPayment, ZoneOffset zoneOffset) {
        try {
            ComposableContent3 excessPayment;
            BigDecimal excessAmount = cartPayment.excessAmount;
            DollarValue dollarValue = new DollarValue(BigDecimalConverter.fromJavaBigDecimal(cartPayment.amount));
            BigDecimal originalAmount = cartPayment.originalAmount;
            DollarValue dollarValue2 = originalAmount != null ? new DollarValue(BigDecimalConverter.fromJavaBigDecimal(originalAmount)) : null;
            String excessPaymentType = cartPayment.excessPaymentType;
            int hashCode = excessPaymentType.hashCode();
            // The hash check is always followed by equals, so only the exact strings "ChangeDue",
            // "None" and "CashBack" are accepted; any other type throws POSException.
            if (hashCode != -835765244) {
                if (hashCode != 2433880) {
                    if (hashCode != 88180442 || !excessPaymentType.equals("CashBack")) {
                        throw new POSException("Unknown excessPayment type", 0, 2, null);
                    }
                    excessPayment = new CashBack(new DollarValue(BigDecimalConverter.fromJavaBigDecimal(excessAmount)));
                } else if (!excessPaymentType.equals("None")) {
                    throw new POSException("Unknown excessPayment type", 0, 2, null);
                } else {
                    // "None" ignores excessAmount, so it may be null here; only CashBack and
                    // ChangeDue read it.
                    excessPayment = NoneType.INSTANCE;
                }
            } else if (!excessPaymentType.equals("ChangeDue")) {
                throw new POSException("Unknown excessPayment type", 0, 2, null);
            } else {
                excessPayment = new ChangeDueType(new DollarValue(BigDecimalConverter.fromJavaBigDecimal(excessAmount)));
            }
            // The stored value is whole seconds, so sub-second precision is not kept. For example,
            // 0 with an offset of +02:00 gives 1970-01-01T02:00 as the local time.
            Instant instant = Instant.ofEpochSecond(cartPayment.createdAtEpochSeconds);
            instant.getClass();
            kotlin.time.Instant kotlinInstant = InstantConverter.toKotlinInstant(instant);
            TimeZoneFactory timeZoneFactory = kotlinx.datetime.TimeZone.Companion;
            String id = zoneOffset.getId();
            id.getClass();
            timeZoneFactory.getClass();
            // The local time is built from the zone offset's id, so the same stored instant shows
            // differently for each offset passed in.
            OffsetInstant createdAt = ContentHelpers.toLocalDateTime(kotlinInstant, TimeZoneFactory.of(id));
            java.util.UUID referenceId = cartPayment.referenceId;
            Uuid uuid = referenceId != null ? CommonUtils3.toKotlinUuid(referenceId, Uuid.Companion, referenceId.getMostSignificantBits()) : null;
            int sequence = cartPayment.sequence;
            String paymentMethod = cartPayment.paymentMethod;
            paymentMethod.getClass();
            java.util.UUID paymentId = cartPayment.id;
            Uuid uuid1 = CommonUtils3.toKotlinUuid(paymentId, Uuid.Companion, paymentId.getMostSignificantBits());
            boolean voided = cartPayment.voided;
            BigDecimal roundingAmount = cartPayment.roundingAmount;
            DollarValue dollarValue3 = roundingAmount != null ? new DollarValue(BigDecimalConverter.fromJavaBigDecimal(roundingAmount)) : null;
            BigDecimal feeAmount = cartPayment.feeAmount;
            return new ExcessPayment(dollarValue, dollarValue2, excessPayment, createdAt, uuid, sequence, paymentMethod, uuid1, voided, dollarValue3, feeAmount != null ? new DollarValue(BigDecimalConverter.fromJavaBigDecimal(feeAmount)) : null);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final TransactionRequest toTransactionRequest(TransactionRequestDto dto) {
        String transactionType;
        // Any transaction type other than "Reload", including an unknown one, maps to Activation.
        return new TransactionRequest(dto.cardNumber, new DollarValue(BigDecimalConverter.fromJavaBigDecimal(dto.amount)), dto.securityCode, Intrinsics.areEqual(transactionType = dto.transactionType, "Activation") ? TransactionKind.Activation.INSTANCE : Intrinsics.areEqual(transactionType, "Reload") ? TransactionKind.Reload.INSTANCE : TransactionKind.Activation.INSTANCE);
    }

    public static final Address2 toRecordModel(AddressRecord addressRecord) {
        addressRecord.getClass();
        java.util.UUID addressId = addressRecord.id;
        // Only the id changes type; the other fields are copied one to one in constructor order,
        // and toRecordDto below is the reverse mapping.
        Uuid uuid = CommonUtils3.toKotlinUuid(addressId, Uuid.Companion, addressId.getMostSignificantBits());
        return new Address2(uuid, addressRecord.countryCode, addressRecord.country, addressRecord.locality, addressRecord.stateCode, addressRecord.state, addressRecord.postalCode, addressRecord.postOfficeBoxNumber, addressRecord.streetAddress1, addressRecord.streetAddress2);
    }

    public static final AddressRecord toRecordDto(Address2 address2) {
        address2.getClass();
        Uuid addressId = address2.addressId;
        long mostSignificantBits = addressId.getMostSignificantBits();
        long leastSignificantBits = addressId.getLeastSignificantBits();
        // The Java UUID is rebuilt from the same two halves, so the id is kept bit for bit.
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

    public static final Discount5 toDiscountRecord(Uuid uuid, int i, AlpineIqDiscount2 alpineIqDiscount2) {
        uuid.getClass();
        alpineIqDiscount2.getClass();
        Amount amount = alpineIqDiscount2.amount;
        // The stored type and the stored amount are picked by the same three branches, so the two
        // must stay in step when a new Amount kind is added.
        boolean isDollar = amount instanceof DollarValue2;
        BigDecimal noAmount = null;
        String type;
        if (isDollar) {
            type = "Dollar";
        } else if (Intrinsics.areEqual(amount, Amount.None.INSTANCE)) {
            type = "None";
        } else if (amount instanceof Percent) {
            type = "Percent";
        } else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal definedAmount;
        if (isDollar) {
            // A dollar amount is unwrapped twice to reach the decimal, while a percent is stored
            // as its plain decimal value.
            definedAmount = ((DollarValue2) amount).value.value;
        } else if (Intrinsics.areEqual(amount, Amount.None.INSTANCE)) {
            // None has no amount, so the record's defined amount is null and only the type "None"
            // marks it.
            definedAmount = null;
        } else if (amount instanceof Percent) {
            definedAmount = ((Percent) amount).value;
        } else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        java.util.UUID id = new java.util.UUID(mostSignificantBits, leastSignificantBits);
        String discountId = alpineIqDiscount2.discountId;
        String name = alpineIqDiscount2.name;
        String description = alpineIqDiscount2.description;
        BigDecimal fromKotlin = DecimalConverter.toJavaBigDecimal(alpineIqDiscount2.appliedValue.value);
        Instant instant = InstantConverter.toJavaInstant(alpineIqDiscount2.appliedAt);
        BigDecimal fromKotlin2 = definedAmount != null ? DecimalConverter.toJavaBigDecimal(definedAmount) : noAmount;
        BigDecimal fromKotlin3 = DecimalConverter.toJavaBigDecimal(alpineIqDiscount2.multiplier);
        return new Discount5(id, i, discountId, name, description, fromKotlin, instant, type, fromKotlin2, fromKotlin3);
    }
}
