package com.dorlelia.pos.models.notifications.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dorlelia.pos.models.notifications.promotions.discount.PercentageDiscount;
import com.dorlelia.pos.models.notifications.promotions.rules.MatchedLineItems;
import com.google.gson.Gson;
import java.math.BigDecimal;
import org.junit.Test;

public class PromotionTagDeserializersTest {
    @Test
    public void discountTagPicksTheSubclass() {
        MatchedLineItems rule = new Gson().fromJson(
                "{\"Discount\":{\"Tag\":\"Percentage\",\"Percentage\":12.5}}", MatchedLineItems.class);
        assertTrue(rule.Discount instanceof PercentageDiscount);
        assertEquals(new BigDecimal("12.5"), ((PercentageDiscount) rule.Discount).Percentage);
    }

    @Test
    public void unknownDiscountTagFails() {
        assertThrows(IllegalArgumentException.class, () -> new Gson().fromJson(
                "{\"Discount\":{\"Tag\":\"percentage\"}}", MatchedLineItems.class));
    }
}
