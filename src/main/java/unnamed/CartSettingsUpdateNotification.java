package unnamed;

import java.util.Objects;

/**
 * A checkout notification row about the whole cart rather than one product (its settings changed
 * since it was last calculated): only the message.
 */
public final class CartSettingsUpdateNotification extends ProductMessage {
    public final String msg;

    public CartSettingsUpdateNotification(String msg) {
        super(0);
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CartSettingsUpdateNotification && Objects.equals(this.msg, ((CartSettingsUpdateNotification) obj).msg);
    }

    @Override
    public final int hashCode() {
        return this.msg.hashCode();
    }

    @Override
    public final String toString() {
        return "CartSettingsUpdateNotification(msg=" + this.msg + ")";
    }
}
