/*
 * Groups promotion ids and their time windows under one date string.
 */
package com.dorlelia.pos.models.notifications.promotions;

public class ActivePromotionsForNextDays {
    public String Date;
    public ActivePromotionIdsAndTimes[] PromotionIdsAndTimes;
}
