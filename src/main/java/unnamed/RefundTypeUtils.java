package unnamed;

import net.elrozo.domain.refund.RefundType;

/**
 * Reads a refund type from its name as the payment services send it (and as the payment dialog
 * passes it on in its result bundle).
 */
public final class RefundTypeUtils {
    private RefundTypeUtils() {
    }

    /** The refund type with this name, ignoring case; null for a missing or unknown name. */
    public static RefundType parse(String name) {
        if (name == null) {
            return null;
        }
        for (RefundType type : RefundType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
