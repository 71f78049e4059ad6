/*
 * Product scope limited to listed category and classification numbers and product UUIDs, reported
 * with the ProductsClassificationsAndCategories tag.
 */
package com.dorlelia.pos.models.notifications.promotions.applicableto;

import java.util.UUID;

public class ProductsClassificationsAndCategories extends Products {
    public int[] Categories;
    public int[] Classifications;
    public UUID[] Products_2;

    @Override public Products.Tag getTag() { return Products.Tag.ProductsClassificationsAndCategories; }
}
