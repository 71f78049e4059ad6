/*
 * Serializable reward: a name, type and value, the points it requires, and a linked discount ID.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.util.UUID;

public class ServiceReward implements Serializable {
    public UUID DiscountId;
    public int Id;
    public String Name;
    public long PointsRequired;
    public String Type;
    public String Value;
}
