/*
 * Carries an integration flag for one entity id; the primitive boolean reads false unless
 * something sets it.
 */
package com.dorlelia.pos.models.timeclock;

import java.io.Serializable;

/*
Model for the WhenIWork entity configuration.
 */
public class WhenIWorkEntityConfiguration implements Serializable {
    private int entityId;
    private boolean isWhenIWorkIntegrated;

    public boolean isWhenIWorkIntegrated() {
        return this.isWhenIWorkIntegrated;
    }
}
