package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.uuid.Uuid;

/**
 * An order line's manual discount (see OrderMapper.mapManualLineDiscount): a percent (Percent2), a
 * dollar amount per unit (DollarPerUnit) or a dollar amount for the whole line
 * (DollarTotalDiscount). Each gives the dollar amount it came to and its reason code, if any.
 */
public abstract class PercentBase {
    public abstract BigDecimal getCalculatedDollarAmount();

    public abstract Uuid getReasonCode();
}
