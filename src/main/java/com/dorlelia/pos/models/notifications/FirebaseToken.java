/*
 * Wraps a single token string, set through the constructor.
 */
package com.dorlelia.pos.models.notifications;

import java.io.Serializable;

public class FirebaseToken implements Serializable {
    public FirebaseToken(String token) {
        Token = token;
    }

    public String Token;
}
