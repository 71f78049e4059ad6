/*
 * One tax exemption amount with a reason, in a serializable form. The amount is kept as a
 * six-decimal string and parsed back into a BigDecimal on read.
 */
package com.dorlelia.pos.models.taxes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

import unnamed.UuidConstants;

public class PointOfSaleTaxExemption  implements Serializable {
    /**
     * Not set by the constructor.
     */
    public UUID TaxId;
    public String ExemptAmount;
    public String Reason;

    public PointOfSaleTaxExemption (BigDecimal amount,String reason) {
        Reason = reason;

        // Stored at scale 6 with the shared rounding mode, so 1.5 becomes "1.500000". A null
        // amount throws NullPointerException.
        ExemptAmount = amount.setScale(6, UuidConstants.ROUNDING_MODE).toString();
    }

    public BigDecimal getAmount(){
        // Parses the stored string on each call.
        return new BigDecimal(ExemptAmount);
    }
}
