/*
 * Public fields, named as they arrive, hold the discount's id, name, type, tax handling,
 * specification, level, BigDecimal value and owning company.
 */
package com.dorlelia.pos.models.notifications;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

/***
 * Message sent whenever a new discount is created.
 */
public class DiscountCreatedMessage implements Serializable {
    public UUID Id;
    public String Name;
    public String DiscountType;
    public String TaxApplication;
    public String Specification;
    public BigDecimal Value;
    public String DiscountLevel;
    public int CompanyId;
}
