/*
 * Orientation listener with two modes fixed by the constructor used. With a WindowHolder it
 * watches the display rotation and, on a change, posts a delayed task for the camera preview. With
 * a RotationProvider it turns sensor angles into quadrant values, stores the result and notifies
 * registered listeners when it changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

import java.util.Iterator;
import kotlin.Unit;

public final class OrientationMonitor extends OrientationEventListener {
    public final byte kind;
    public final Object target;

    public OrientationMonitor(WindowHolder windowHolder, Context context) {
        super(context, 3);
        this.kind = 0;
        this.target = windowHolder;
    }

    public OrientationMonitor(Context context, RotationProvider rotationProvider) {
        super(context);
        this.kind = 1;
        this.target = rotationProvider;
    }

    @Override
    public final void onOrientationChanged(int i) {
        switch (this.kind) {
            case 0:
                // Refreshes the camera preview shortly after the display rotation changes
                WindowHolder windowHolder = (WindowHolder) this.target;
                WindowManager wm = windowHolder.windowManager;
                AutoSizeHelper helper = windowHolder.touchHandler;
                if (wm != null && helper != null) {
                    int rotation = wm.getDefaultDisplay().getRotation();
                    // flags holds the last rotation seen, so the 250 ms task is posted only when
                    // the rotation actually changes.
                    if (rotation != windowHolder.flags) {
                        windowHolder.flags = rotation;
                        ((CameraPreview) helper.target).c.postDelayed(new DispatchRunnable(helper, (byte) 9), 250L);
                    }
                }
                return;
            default:
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when no angle can
                // be determined, and the stored rotation is left alone.
                if (i == -1) {
                    return;
                }
                // Maps the angle to a quadrant; once a rotation is known, the gaps between ranges keep it stable
                RotationProvider rotationProvider = (RotationProvider) this.target;
                int current = rotationProvider.rotation;
                int quadrant = 1;
                // With no rotation yet, the ranges split evenly: 0-44 and 315-359 give 0, 45-134
                // give 3, 135-224 give 2, and 225-314 give 1.
                if (current == -1) {
                    if (i < 0 || i >= 45) {
                        if (45 <= i && i < 135) {
                            quadrant = 3;
                        } else if (135 <= i && i < 225) {
                            quadrant = 2;
                        } else if (225 > i || i >= 315) {
                            quadrant = 0;
                        }
                    } else {
                        quadrant = 0;
                    }
                } else if ((0 > i || i >= 40) && (320 > i || i >= 360)) {
                    if (50 <= i && i < 130) {
                        quadrant = 3;
                    } else if (140 <= i && i < 220) {
                        quadrant = 2;
                    } else if (230 > i || i >= 310) {
                        quadrant = current;
                    }
                } else {
                    quadrant = 0;
                }
                if (rotationProvider.rotation != quadrant) {
                    rotationProvider.rotation = quadrant;
                    Object lock = rotationProvider.lock;
                    Iterable collection;
                    synchronized (lock) {
                        // Listeners are copied under the lock and called after it is released, so
                        // callbacks run without holding it.
                        collection = kotlin.collections.CollectionsKt.toList(rotationProvider.listeners.values());
                        Unit unit = Unit.INSTANCE;
                    }
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        ((RotationListener) iterator.next()).onRotationChanged(quadrant);
                    }
                }
                return;
        }
    }
}
