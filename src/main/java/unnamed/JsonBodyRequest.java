/*
 * Volley request that sends its body object as JSON, and sends an empty form-encoded body when
 * there is no body object.
 */
package unnamed;

import com.android.volley.Response;

public class JsonBodyRequest<T> extends ApiRequest<T> {

    public JsonBodyRequest(int method, String url, Object body, Class<T> responseClass) {
        // Short form: no response or error listener, and the request joins the default queue.
        super(method, url, body, responseClass, null, null, true);
    }

    public JsonBodyRequest(int method, String url, Object body, Class<T> responseClass, Response.Listener<T> responseListener, Response.ErrorListener errorListener, boolean addToDefaultQueue) {
        super(method, url, body, responseClass, responseListener, errorListener, addToDefaultQueue);
    }

    @Override
    public byte[] getBody() {
        byte[] bytes = new byte[0];
        Object body = this.body;
        if (body != null) {
            // String.getBytes uses the platform default charset, which is UTF-8 on Android,
            // matching the JSON content type.
            return ApiRequest.toJson(body).getBytes();
        }
        return bytes;
    }

    @Override
    public String getBodyContentType() {
        if (this.body != null) {
            return "application/json";
        } else {
            // With no body the content type falls back to form encoding, and getBody returns zero
            // bytes.
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }

    }

}
