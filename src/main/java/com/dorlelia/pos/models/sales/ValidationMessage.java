/*
 * Immutable validation message holding a title number, text, an overrideable flag and an override
 * kind. The shorter constructors chain to the full one, filling in title 0, not overrideable, and
 * override type Other where their arguments leave those values out.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;

public class ValidationMessage implements Serializable {
    private String _message;
    /**
     * This is 0 when the message-only constructor is used.
     */
    private int _title;
    private boolean isOverrideable;
    private ValidationMessageOverrideType overrideType;

    public ValidationMessage(String message) {
        this(0, message, Boolean.valueOf(false));
    }

    public ValidationMessage(int title, String message) {
        this(title, message, Boolean.valueOf(false));
    }

    public ValidationMessage(int title, String message, Boolean overrideable) {
        this(title, message, overrideable, ValidationMessageOverrideType.Other);
    }

    public ValidationMessage(int title, String message, Boolean overrideable, ValidationMessageOverrideType overrideType) {
        this._title = title;
        this._message = message;
        // Unboxes the flag, so passing a null Boolean throws NullPointerException.
        this.isOverrideable = overrideable.booleanValue();
        this.overrideType = overrideType;
    }

    public String getMessage() {
        return this._message;
    }

    public ValidationMessageOverrideType getOverrideType() {
        return this.overrideType;
    }

    public int getTitle() {
        return this._title;
    }

    public boolean isOverrideable() {
        return this.isOverrideable;
    }
}
