/*
 * Gson reads the error text whether the JSON key is lowercase or capitalized.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ErrorMessage implements Serializable {
    @SerializedName(alternate = "Message", value = "message")
    public String message;
}
