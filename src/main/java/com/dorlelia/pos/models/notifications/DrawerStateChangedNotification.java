/*
 * Reports a company's drawer, by UUID, moving to a new state given as an integer code.
 */
package com.dorlelia.pos.models.notifications;

import java.io.Serializable;
import java.util.UUID;

public class DrawerStateChangedNotification implements Serializable {
    public UUID DrawerId;
    public int CompanyId;
    public int CurrentDrawerState;
}
