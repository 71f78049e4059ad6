package com.dorlelia.pos.models;

import java.io.Serializable;

import unnamed.du9;

public class ErrorMessage implements Serializable {
    /**
     * The annotation lists both the lower-case and the capitalised key spelling.
     */
    @du9(alternate = "Message", value = "message")
    public String message;
}
