/*
 * Identifies a removed reward solely by its integer id.
 */
package com.dorlelia.pos.models.notifications;

public class RewardRemovedEvent {
    public int Id;
}
