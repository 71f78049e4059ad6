/*
 * Lists the time windows in which one promotion, given by its id, applies.
 */
package com.dorlelia.pos.models.notifications.promotions;

import java.util.UUID;

public class ActivePromotionIdsAndTimes {
    public UUID PromotionId;
    public TimeSchedule[] Times;
}
