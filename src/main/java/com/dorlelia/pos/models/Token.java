package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.Date;

/**
 * An OAuth token as the accounts service returns it (read from JSON by field name). Its expiry is
 * counted from when this object was made, that is when the response was read.
 */
public class Token implements Serializable {
    /**
     * When the signed-in user's token was last refreshed; the epoch until the first refresh.
     */
    public static Date LastRefreshed = new Date(0);

    public String access_token;
    public int expires_in;
    public String refresh_token;

    private final transient long issuedAt = System.currentTimeMillis();

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * expires_in seconds after the token was read.
     */
    public Date getExpiryDate() {
        return new Date(issuedAt + expires_in * 1000L);
    }
}
