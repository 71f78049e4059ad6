/*
 * Reports a company's safe moving to a new state, given as an integer code.
 */
package com.dorlelia.pos.models.notifications;

import java.io.Serializable;

public class SafeStateChangedNotification implements Serializable {
    public int CompanyId;
    public int CurrentSafeState;
}
