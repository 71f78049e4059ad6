package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The add-product dialog view model's LiveData maps (CartEditAddProductDetailsDialogViewModel):
 * 25 the line price (bignum) as a money text (priceText); 26 the unit price from (line price,
 * quantity): line price / quantity at two decimals, the line price itself for no quantity
 * (totalPrice); 27 the discount mode as its text: dollars for the dollar modes, a percent for the
 * manual (fraction) mode (discountText); 28 whether the promotion summary has any text (subtitle).
 */
public final class LiveDataMappers implements Function1<Object, Object> {
    public final byte kind;

    public LiveDataMappers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 25:
                return StringUtils.formatAmount("", DecimalConverter.toJavaBigDecimal((com.ionspin.kotlin.bignum.decimal.BigDecimal) value));
            case 26: {
                Pair pair = (Pair) value;
                com.ionspin.kotlin.bignum.decimal.BigDecimal linePrice = (com.ionspin.kotlin.bignum.decimal.BigDecimal) pair.getFirst();
                BigDecimal quantity = (BigDecimal) pair.getSecond();
                if (linePrice == null) {
                    return null;
                }
                BigDecimal price = DecimalConverter.toJavaBigDecimal(linePrice);
                if (quantity == null || quantity.signum() == 0) {
                    return price.setScale(2, RoundingMode.HALF_UP);
                }
                return price.divide(quantity, 2, RoundingMode.HALF_UP);
            }
            case 27: {
                if (value instanceof ManualDiscountMode) {
                    BigDecimal percent = DecimalConverter.toJavaBigDecimal(((ManualDiscountMode) value).value).multiply(new BigDecimal(100));
                    return percent.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
                }
                if (value instanceof NoDiscountMode) {
                    return StringUtils.formatAmount("", DecimalConverter.toJavaBigDecimal(((NoDiscountMode) value).value.value));
                }
                if (value instanceof PercentDiscountMode) {
                    return StringUtils.formatAmount("", DecimalConverter.toJavaBigDecimal(((PercentDiscountMode) value).value.value));
                }
                return "";
            }
            case 28:
                return value != null && ((String) value).length() > 0;
            default:
                throw new IllegalStateException("LiveDataMappers kind " + kind);
        }
    }
}
