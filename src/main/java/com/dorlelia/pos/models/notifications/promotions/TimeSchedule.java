/*
 * Holds one time window as start and end strings, left unparsed here.
 */
package com.dorlelia.pos.models.notifications.promotions;

public class TimeSchedule {
    public String StartTime;
    public String EndTime;
}
