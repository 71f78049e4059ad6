/*
 * Wraps a ResponseHandler so that, when a response arrives, it records HTTP metrics and then
 * delegates. It records the timer's elapsed microseconds, the status code, and the content length
 * and type when present. It then stops the metrics recorder before calling the wrapped handler.
 * Time spent in the delegate is therefore not counted, and metrics are already stopped if the
 * delegate throws.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class TimedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Timer timer;
    public final HttpMetricsRecorder metrics;

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        // The time to response completion comes from the timer's elapsed duration, read first
        // before any other work.
        metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        // When the length is absent, the payload size is left unset, not recorded as zero.
        Long contentLength = ResponseMetricsExtractor.getContentLength(httpResponse);
        if (contentLength != null) {
            metrics.setResponsePayloadSize(contentLength);
        }
        String contentType = ResponseMetricsExtractor.getContentType(httpResponse);
        if (contentType != null) {
            metrics.setResponseContentType(contentType);
        }
        // The recorder is stopped before delegation, so the measured span ends when the response
        // arrives.
        metrics.stop();
        return this.delegate.handleResponse(httpResponse);
    }

    public TimedResponseHandler(ResponseHandler responseHandler, Timer timer, HttpMetricsRecorder httpMetricsRecorder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metrics = httpMetricsRecorder;
    }
}
