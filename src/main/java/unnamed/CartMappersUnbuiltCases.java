// Unbuilt member moved whole and unchanged out of CartMappers: mapDiscounts(Uuid, List<LoyaltyDiscountBase>)
// is called by nothing (grep -rn "mapDiscounts" src/main/java: CartMappers' one call passes the v2 promotion details map to the
// Map overload), and the types it builds and reads exist nowhere (LoyaltyDiscountRecord, LoyaltyValue and its accessors value(),
// id(), points(), amount(), createdAt(), sequence()). The cart's Springbig rewards and offers are stored as their real rows
// (SpringBigInvoiceAppliedEntity) by CartMappers.mapLoyaltyOffers, which the first commit's cart -> rows mapping calls.
// This file stays out of the build.
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.LoyaltyValue;

/** The moved member, as it stood in CartMappers. */
final class CartMappersUnbuiltCases {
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
                    Unreachable.unreachable();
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
                    Unreachable.unreachable();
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
                    Unreachable.unreachable();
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

}
