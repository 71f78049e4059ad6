/*
 * Base for message type markers. MessageTypeDefault, the only subtype here, is a singleton held in
 * Instance.
 */
package com.dorlelia.pos.firebase.messaging;

public abstract class MessageTypeBase {

    /**
     * The int argument is ignored.
     */
    public MessageTypeBase(int marker) {
        this();
    }

    private MessageTypeBase() {
    }

    public static final class MessageTypeDefault extends MessageTypeBase {
        public static final MessageTypeBase.MessageTypeDefault Instance = new MessageTypeDefault();

        private MessageTypeDefault() {
            super(0);
        }
    }
}
