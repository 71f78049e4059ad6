/*
 * Holds one user's time-clock state; clockedIn is a Boolean object, so isClockedIn returns null
 * when it is unset.
 */
package com.dorlelia.pos.models.timeclock;

import java.io.Serializable;

public class TimeClockUser implements Serializable {

    private int id;
    private float hoursWorkedToday;
    private String email;
    private Boolean clockedIn;

    public float getHoursWorkedToday() {
        return hoursWorkedToday;
    }

    public Boolean isClockedIn() {
        return clockedIn;
    }
}
