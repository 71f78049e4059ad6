/*
 * Plain reward record held in public fields: an id, a name, a points cost, a type, a value and an
 * optional discount id. toString prints every field.
 */
package com.dorlelia.pos.models.sales;

import java.util.UUID;

public class Reward {
    public UUID DiscountId;
    public int Id;
    public String Name;
    public long PointsRequired;
    public RewardType Type;
    public String Value;

    @Override
    public String toString() {
        return "Reward{Id=" + this.Id + ", Name='" + this.Name + "', PointsRequired=" + this.PointsRequired + ", Type=" + this.Type + ", Value='" + this.Value + "', DiscountId=" + this.DiscountId + '}';
    }
}
