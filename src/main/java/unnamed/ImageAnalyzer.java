/*
 * Abstract analyzer whose subclasses return a list of detections for an ImageFrame2 and may throw
 * MlKitException.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.List;

public abstract class ImageAnalyzer extends AnalyzerBase {
    public abstract List detect(ImageFrame2 f) throws MlKitException;
}
