package unnamed;

import com.android.volley.VolleyError;

/**
 * The error handler of a queued request (ApiRequest.errorHandler): it receives the request's
 * Volley error. DataServiceRequests.sendAndAwait sets one (CallbackAdapter over the waiting
 * continuation) that resumes the coroutine with the failure.
 */
public interface VolleyErrorListener {
    void onError(VolleyError error);
}
