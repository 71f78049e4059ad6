/*
 * Carries per-workstation payment terminal settings: the workstation id, an EMV flag, a debit key
 * slot and a device flag.
 */
package com.dorlelia.pos.models.payments;

import java.io.Serializable;
import java.util.UUID;

import unnamed.AppContext;

public class PaymentCredentials implements Serializable {

    public UUID workstationID;
    public Boolean enableEmv;
    public Integer debitKeySlot;
    public boolean isATTDevice;

    /**
     * Takes the workstation id from the shared app context, so that context must be available
     * before this constructor runs; the other settings default to false and slot 0.
     */
    public PaymentCredentials() {
        this.workstationID = AppContext.instance.get().getWorkstationID();
        this.enableEmv = false;
        this.debitKeySlot = 0;
        this.isATTDevice = false;
    }

    public PaymentCredentials(UUID workstationID, boolean enableEmv, Integer debitKeySlot, boolean isATTDevice) {
        this.workstationID = workstationID;
        this.enableEmv = enableEmv;
        this.debitKeySlot = debitKeySlot;
        this.isATTDevice = isATTDevice;
    }
}
