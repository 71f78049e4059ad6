/*
 * Attaches completers to a DeferrableSurface. Given a CallbackToFutureAdapter completer, it stores
 * it in the surface's d field (termination) or f field (close), as chosen by the kind byte. It
 * returns a label naming that slot and the surface. Both writes happen while holding the surface's
 * a monitor.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleter implements androidx.concurrent.futures.b
{
    public final DeferrableSurface surface;
    public final byte kind;

    public SurfaceCompleter(DeferrableSurface deferrableSurface, byte kind)
    {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    private final Object attachTerminationCompleter(CallbackToFutureAdapter.a completer) {
        DeferrableSurface deferrableSurface = this.surface;
        Size sizeConstant = DeferrableSurface.k;
        Object lock = deferrableSurface.a;
        // Holding a serializes this write with any other code that synchronizes on the same
        // object.
        synchronized (lock)
        {
            deferrableSurface.d = completer;
        }
        // The label is built after the lock is released and does not depend on the completer.
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }

    // Kind 0 attaches the termination completer, any other kind the close completer.
    @Override
    public final Object c(CallbackToFutureAdapter.a completer)
    {
        // Bytes other than 0, negative ones included, all take the close path.
        switch (kind)
        {
            case 0:
                return attachTerminationCompleter(completer);
            default:
            {
                DeferrableSurface deferrableSurface = this.surface;
                Size sizeConstant = DeferrableSurface.k;
                Object lock = deferrableSurface.a;
                synchronized (lock)
                {
                    deferrableSurface.f = completer;
                }
                // The label reads "DeferrableSurface-close(" plus the surface's text and ")".
                return "DeferrableSurface-close(" + deferrableSurface + ")";
            }
        }
    }
}
