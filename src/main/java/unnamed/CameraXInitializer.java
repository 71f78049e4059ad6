/*
 * Starts camera initialization once per shared CameraXState and hands every caller a future for
 * its result. Under the state lock it refreshes the device config. Only when no init future is
 * stored yet, it chains the stored instance future through two transforms and a completion
 * listener and stores that chain. Outside the lock, the stored or new future is mapped through
 * ThrowHelpers2 before it is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraXInitializer {
    public CameraXInitializer(int i) {
        this();
    }

    public static FutureResult initialize(Context context) {
        CameraXState cameraXState = CameraXSingletons.INSTANCE.state;
        ListenableFuture initFuture;
        synchronized (cameraXState.lock) {
            Object companion = CameraXConstants.LOCK;
            // Refreshed on every call, even when an init future already exists; below API 34 the
            // value passed to Config.fromValue is 0.
            cameraXState.deviceConfig = Config.fromValue(Build.VERSION.SDK_INT >= 34 ? CameraXConstants.checker.getDeviceId(context) : 0);
            initFuture = cameraXState.initFuture;
            if (initFuture == null) {
                androidx.camera.core.d cameraXConfig = new androidx.camera.core.d(context, null);
                FutureChain wrapFuture = FutureChain.wrapFuture(cameraXState.instanceFuture);
                SwitchingFunction switchingFunction = new SwitchingFunction(cameraXConfig, (byte) 5);
                FutureResult transform = FutureTransforms.transform(wrapFuture, new ActionHandler(switchingFunction, (byte) 29), ExecutorHolder.getInstance());
                SwitchingLambda switchingLambda = new SwitchingLambda(cameraXState, cameraXConfig, context, (byte) 17);
                TaggedDispatcher dispatcher = new TaggedDispatcher(switchingLambda, (byte) 0);
                ExecutorHolder companion3 = ExecutorHolder.getInstance();
                FutureChain transform2 = FutureTransforms.transform(transform, new DelegatingHelper(dispatcher, (byte) 15), companion3);
                // Stored before the listener is added, so a later caller entering the lock finds
                // this chain and skips building another one.
                cameraXState.initFuture = transform2;
                CloseCallback closeCallback = new CloseCallback(cameraXState, (byte) 24);
                ExecutorHolder companion4 = ExecutorHolder.getInstance();
                transform2.addListener(new PostedTask(transform2, closeCallback, (byte) 0), companion4);
                initFuture = FutureTransforms.immediate(transform2);
            }
        }
        new ResultMapper((byte) 2);
        ThrowHelpers2 mapper = new ThrowHelpers2();
        ExecutorHolder directExecutor = ExecutorHolder.getInstance();
        return FutureTransforms.transform(initFuture, new DelegatingHelper(mapper, (byte) 15), directExecutor);
    }

    private CameraXInitializer() {
    }
}
