/*
 * A serializable scale configuration with a name, port, IP address, model and lock-mode flag. It
 * can copy its fields out to a new object or in from another one.
 */
package com.dorlelia.pos.models.scale;

import com.dorlelia.pos.constants.enums.ScaleModelEnums;

import java.io.Serializable;

public class Scale implements Serializable {

    public String scaleName;
    public String scalePort;
    public String ipAddress;
    public ScaleModelEnums.ScaleModel model;
    public boolean isLockMode;


    /**
     * Returns a new Scale with every field copied over. The copy is shallow: strings and the enum
     * are shared.
     */
    public Scale getScale() {
        Scale scale = new Scale();
        scale.scaleName = this.scaleName;
        scale.scalePort = this.scalePort;
        scale.ipAddress = this.ipAddress;
        scale.model = this.model;
        scale.isLockMode = this.isLockMode;
        return scale;
    }

    /**
     * Overwrites each field of this object with the given scale's values. A null argument throws
     * NullPointerException.
     */
    public void setScaleClass(Scale scale) {
        scaleName = scale.scaleName;
        scalePort = scale.scalePort;
        ipAddress = scale.ipAddress;
        model = scale.model;
        isLockMode = scale.isLockMode;
    }

    @Override
    public String toString() {
        // The display text is the scale name alone, which may be null.
        return scaleName;
    }
}
