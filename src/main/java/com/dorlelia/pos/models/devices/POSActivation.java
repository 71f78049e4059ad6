/*
 * Serializable activation record for a point-of-sale device, whose id is fixed at construction.
 */
package com.dorlelia.pos.models.devices;

import java.io.Serializable;
import java.util.UUID;

public class POSActivation implements Serializable {
    public POSActivation(int id) {
        this.Id = id;
    }
    public int Id;
    public UUID ActivationKey;
    public int DeviceId;
    public boolean Active;
    public boolean Used;
}
