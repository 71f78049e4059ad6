/*
 * One printed receipt line, pairing a type string with its message text, read by Gson under
 * capitalised or lower-case keys. GiftCardReceipt holds an array of these. Note that the
 * constructor takes Type before Message.
 */
package com.dorlelia.pos.models.PSG;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ReceiptLine implements Serializable {
    public static final int $stable = 0;
    @SerializedName(alternate = {"message"}, value = "Message")
    private final String Message;
    @SerializedName(alternate = {"type"}, value = "Type")
    private final String Type;

    public ReceiptLine(String Type2, String Message2) {
        this.Type = Type2;
        this.Message = Message2;
    }

    public final String getMessage() {
        return this.Message;
    }

    public final String getType() {
        return this.Type;
    }
}
