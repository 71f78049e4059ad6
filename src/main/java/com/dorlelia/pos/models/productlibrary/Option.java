package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class Option implements Serializable, Cloneable, Comparable<Option> {

    public int optionId;
    public String optionValue;
    public boolean Enabled;

    public Option() {
        optionValue = "";
        Enabled = false;
    }

    public Option(int optionId, String optionValue) {
        this.optionId = optionId;
        this.optionValue = optionValue;
    }

    /**
     * Returns a shallow copy made by Object.clone. The catch is needed only for the checked
     * exception, because the class implements Cloneable.
     */
    public Option Clone() {
        try {return (Option) this.clone();
        } catch (CloneNotSupportedException e) {return null;}
    }

    public int compareTo(Option compareOptionObjectPointer) {
        return optionValue.compareTo(compareOptionObjectPointer.optionValue);
    }
}
