/*
 * Volley request that sends a fixed byte body with caller-supplied headers and reports every
 * outcome through one three-argument callback. The arguments are the network response, then a
 * TimeoutError slot, then a NetworkError slot. A success fills only the first argument, and a
 * failure places the error in the slot that matches its type.
 */
package unnamed;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class BinaryRequest extends BaseRequest {
    public final byte[] body;
    public final Headers headers;
    public final Function3 callback;

    public BinaryRequest(int method, String url, byte[] body, Headers headers, Function3 callback) {
        super(method, url, null);
        // headers.getClass() throws NullPointerException here for null headers, which getHeaders
        // would otherwise dereference later.
        headers.getClass();
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    public BinaryRequest(int method, String url, Headers headers, Function3 callback) {
        // With no body given, an empty array is sent instead of null.
        this(method, url, new byte[0], headers, callback);
    }

    @Override
    public final void deliverError(VolleyError error) {
        boolean timedOut = error instanceof TimeoutError;
        Function3 callback = this.callback;
        if (timedOut) {
            callback.invoke(((TimeoutError) error).networkResponse, error, null);
        } else if (error instanceof NetworkError) {
            callback.invoke(((NetworkError) error).networkResponse, null, error);
        } else {
            // Any other error type passes only its response and leaves both error slots null. A
            // null error yields three nulls.
            callback.invoke(error != null ? error.networkResponse : null, null, null);
        }
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse response = (NetworkResponse) obj;
        // A null response throws here, before the callback runs.
        response.getClass();
        this.callback.invoke(response, null, null);
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final Map getHeaders() {
        return this.headers.values;
    }
}
