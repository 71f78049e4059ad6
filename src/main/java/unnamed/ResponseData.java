/*
 * Wraps a byte array and compares by content, so two instances with equal bytes are equal and hash
 * alike; toString renders the bytes through NetworkResponseUtils.
 */
package unnamed;

import java.util.Arrays;

import com.dorlelia.pos.utilities.networking.NetworkResponseUtils;

public final class ResponseData {
    public final byte[] data;

    public ResponseData(final byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else {
            final ResponseData responseData = o instanceof ResponseData ? (ResponseData)o : null;
            // Arrays.equals compares element by element and treats two null arrays as equal.
            return responseData != null && Arrays.equals(this.data, responseData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Content-based, matching equals; a null array hashes to 0.
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatStrings("ResponseData(", NetworkResponseUtils.bytesToString(this.data), ")");
    }
}
