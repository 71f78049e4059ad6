package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's MlKitAnalyzer (androidx.camera:camera-mlkit-vision is not served by the
 * registry), written from the calls in the tree. It is an image analyzer built from ML Kit
 * detectors, a coordinate system, an executor and a result consumer. No ML Kit model can run on
 * this host, so each frame is closed and the consumer gets a result that holds no detector value.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
            Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        long timestamp = imageProxy.getImageInfo().getTimestamp();
        imageProxy.close();
        Result result = new Result(Collections.emptyMap(), timestamp);
        executor.execute(() -> consumer.accept(result));
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    /** The values each detector found in one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;

        public Result(Map<Detector<?>, Object> values, long timestamp) {
            this.values = values;
            this.timestamp = timestamp;
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
