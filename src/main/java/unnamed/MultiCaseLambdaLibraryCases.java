// Library cases moved whole and unchanged out of MultiCaseLambda: camera2's capture pipeline (CapturePipelineImpl's
// internal result check) and activity-compose's BackHandler effect (its back callback's setEnabled), lambdas of the
// libraries' own code that no app code constructs. This file stays out of the build.
package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.impl.CapturePipelineImpl$a;

/** The moved cases, as they stood in MultiCaseLambda.invoke's switch on the captured mode. */
final class MultiCaseLambdaLibraryCases {
    static Object invoke(byte mode, Object captured, boolean flag, Object obj) {
        switch (mode) {
// from MultiCaseLambda (line 54)
            case 1: {
                CapturePipelineImpl capturePipeline = (CapturePipelineImpl) captured;
                CaptureResultData captureResultData = (CaptureResultData) obj;
                captureResultData.getClass();
                CaptureResultCheck resultCheck = new CaptureResultCheck(captureResultData, capturePipeline);
                CapturePipelineImpl$a n = capturePipeline.n;
                captureResultData.result.getFrameNumber();
                // The flag is passed straight to CaptureFutures.toFuture and is not read here.
                return CaptureFutures.toFuture(new CaptureResultCallback(n, resultCheck), flag);
            }

// from MultiCaseLambda (line 170)
            case 3: {
                androidx.activity.compose.a aVar = (androidx.activity.compose.a) captured;
                EffectScope effectScope = (EffectScope) obj;
                aVar.q(flag);
                return new EffectDisposer(effectScope, aVar, (byte) 1);
            }
        }
        return null;
    }
}
