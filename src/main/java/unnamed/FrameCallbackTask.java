/*
 * Choreographer frame callback that takes one of two actions, chosen by the kind set in its
 * constructor. Kind 0 runs a ScreenshotLoadTask on the frame. Kind 1 posts a ContextRunnable to
 * the main looper after a randomised delay.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final Object target;
    public final byte kind;

    public FrameCallbackTask(ScreenshotLoadTask target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * The initializer argument is not stored; only the context is kept as the target.
     */
    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0 -> ((ScreenshotLoadTask) target).run();
            case 1 -> {
                Context context = (Context) target;
                // From API 28 the handler is obtained through a separate call; older versions use
                // a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.a.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // The delay is 5000 ms plus a random 0–999 ms, so 5000 to 5999 ms. Math.max keeps
                // the bound at least 1, as nextInt requires.
                int bound = Math.max(1000, 1);
                int randomDelay = new Random().nextInt(bound);
                int totalDelay = 5000 + randomDelay;
                Runnable task = new ContextRunnable(context, (byte) 1);
                handler.postDelayed(task, totalDelay);
            }
        }
    }
}
