package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A Volley request whose answer is the raw response (status code and bytes); subclasses hand it
 * on in deliverResponse and deliverError.
 */
public abstract class BaseRequest extends Request<Object> {

    public BaseRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return Response.success((Object) response, HttpHeaderParser.parseCacheHeaders(response));
    }
}
