/*
 * Base for a promotion's product scope; each subclass reports its kind through getTag, which
 * mirrors the JSON Tag value.
 */
package com.dorlelia.pos.models.notifications.promotions.applicableto;

public abstract class Products {
    public abstract Products.Tag getTag();

    public enum Tag {
        All,
        ProductsClassificationsAndCategories,
    }
}
