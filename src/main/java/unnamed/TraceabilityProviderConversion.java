/*
 * Holds one immutable conversion record: the period, the factor into the gauge's unit and the
 * traceability type. Equality, hashing and text all cover the same three fields, and getCategory
 * and getRate give the type and the factor under other names.
 */
package unnamed;

import java.util.Objects;

/**
 * How one traceability amount counts on a gauge (a Traceability2 history's provider amounts): the
 * period it covers, the factor into the gauge's unit and the traceability type it is reported
 * under.
 */
public final class TraceabilityProviderConversion {
    public final String period;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal conversionToGaugeUnit;
    public final String traceabilityType;

    public TraceabilityProviderConversion(String period, com.ionspin.kotlin.bignum.decimal.BigDecimal conversionToGaugeUnit, String traceabilityType) {
        this.period = period;
        this.conversionToGaugeUnit = conversionToGaugeUnit;
        this.traceabilityType = traceabilityType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraceabilityProviderConversion)) {
            return false;
        }
        TraceabilityProviderConversion that = (TraceabilityProviderConversion) other;
        // Each field is compared with Objects.equals, so two records whose fields are both null
        // still count as equal. Changing the field list here also means changing hashCode, or
        // equal records could hash apart.
        return Objects.equals(this.period, that.period) && Objects.equals(this.conversionToGaugeUnit, that.conversionToGaugeUnit) && Objects.equals(this.traceabilityType, that.traceabilityType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.period, this.conversionToGaugeUnit, this.traceabilityType);
    }

    @Override
    public String toString() {
        return "TraceabilityProviderConversion(period=" + this.period + ", conversionToGaugeUnit=" + this.conversionToGaugeUnit + ", traceabilityType=" + this.traceabilityType + ")";
    }

    /**
     * The category is the traceability type itself, with no mapping in between.
     */
    public final String getCategory() {
        return this.traceabilityType;
    }

    /**
     * The rate is the gauge conversion factor as stored.
     */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getRate() {
        return this.conversionToGaugeUnit;
    }
}
