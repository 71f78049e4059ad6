/*
 * Output stream wrapper that forwards every call to a delegate, tracks the bytes written and
 * reports the running total to a NetworkMetricRecorder after each successful write. When the
 * delegate throws IOException from write, flush or close, the timer and recorder are handed to
 * MiscUtils.recordTimerDuration before the exception is rethrown. close reports the final count
 * and passes the timer's elapsed microseconds to the request metric in the recorder's builder.
 * Only then does it close the delegate, so the metric is updated even if that close fails.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.io.IOException;
import java.io.OutputStream;

public final class NetworkMetricsOutputStream extends OutputStream {
    /**
     * Stays -1 until a write succeeds, and close skips reporting bytes while it is still -1.
     */
    public long bytesWritten = -1;
    public final OutputStream delegate;
    public final NetworkMetricRecorder metricBuilder;
    public final Timer timer;

    public NetworkMetricsOutputStream(OutputStream outputStream, NetworkMetricRecorder recorder, Timer timer) {
        this.delegate = outputStream;
        this.metricBuilder = recorder;
        this.timer = timer;
    }

    @Override
    public final void close() throws IOException {
        long written = this.bytesWritten;
        NetworkMetricRecorder recorder = this.metricBuilder;
        // A stream that never wrote anything reports no byte count, only the duration.
        if (written != -1) {
            recorder.recordBytes(written);
        }
        Timer timer = this.timer;
        long durationMicros = timer.getDurationMicros();
        com.google.protobuf.o builder = recorder.builder;
        builder.o();
        NetworkRequestMetric metric = (NetworkRequestMetric) builder.b_4;
        int urlField = NetworkRequestMetric.URL_FIELD_NUMBER;
        metric.b0(durationMicros);
        // The duration is already stored before this call, so a failing close only adds the
        // MiscUtils recording.
        try {
            this.delegate.close();
        } catch (IOException e) {
            MiscUtils.recordTimerDuration(timer, recorder, recorder);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            MiscUtils.recordTimerDuration(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        NetworkMetricRecorder recorder = this.metricBuilder;
        try {
            this.delegate.write(i);
            this.bytesWritten++;
            recorder.recordBytes(this.bytesWritten);
        } catch (IOException e) {
            MiscUtils.recordTimerDuration(this.timer, recorder, recorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        NetworkMetricRecorder recorder = this.metricBuilder;
        try {
            this.delegate.write(bytes);
            // The new total is stored before it is reported, so the field and the recorder hold
            // the same value.
            long length = this.bytesWritten + bytes.length;
            this.bytesWritten = length;
            recorder.recordBytes(length);
        } catch (IOException e) {
            MiscUtils.recordTimerDuration(this.timer, recorder, recorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        NetworkMetricRecorder recorder = this.metricBuilder;
        try {
            this.delegate.write(bytes, i, i2);
            this.bytesWritten += i2;
            recorder.recordBytes(this.bytesWritten);
        } catch (IOException e) {
            MiscUtils.recordTimerDuration(this.timer, recorder, recorder);
            throw e;
        }
    }
}
