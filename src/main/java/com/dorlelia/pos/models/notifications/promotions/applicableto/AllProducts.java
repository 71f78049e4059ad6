/*
 * Product scope covering every product; it carries no data beyond its fixed All tag.
 */
package com.dorlelia.pos.models.notifications.promotions.applicableto;

public class AllProducts extends Products {
    @Override public Products.Tag getTag() { return Products.Tag.All; }
}
