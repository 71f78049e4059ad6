/*
 * Serializable record of purchase limits for one city, state and country, with one entry per
 * purchase type.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.util.List;

public class ServicePurchaseLimit implements Serializable {
    public String City;
    public String Country;
    public List<ServicePurchaseLimitType> PurchaseTypes;
    public String State;
}
