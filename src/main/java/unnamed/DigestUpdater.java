package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    /**
     * Adds data and value to a running digest that the caller supplies.
     */
    void update(byte[] data, Object value, MessageDigest messageDigest);
}
