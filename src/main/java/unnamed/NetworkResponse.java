/*
 * Immutable pairing of a status code and response data, with value equality over both.
 */
package unnamed;

import java.util.Arrays;

public final class NetworkResponse {

    public final StatusCode statusCode;

    public final ResponseData data;

    public NetworkResponse(StatusCode statusCode, ResponseData data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkResponse) {
                NetworkResponse that = (NetworkResponse) o;
                return statusCode.equals(that.statusCode) && data.equals(that.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        int hash = statusCode.value * 31;
        // The hash is the status code's numeric value times 31 plus the content hash of the data's
        // array, so responses whose arrays hold equal bytes hash alike.
        return Arrays.hashCode(data.data) + hash;
    }

    @Override
    public final String toString() {
        return "CovaNetworkResponse(statusCode=" + statusCode + ", data=" + data + ")";
    }
}
