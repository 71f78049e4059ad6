/*
 * Runnable that applies one stored boolean to a device or state object, with the action chosen by
 * tag: torch, USB barcode trigger mode, scanner enable, a delayed pending action, a guarded
 * toggle, or, for any other tag, a listener callback. target is cast to the type each case
 * expects, so pairing a tag with the wrong target throws ClassCastException when the runnable
 * runs.
 */
package unnamed;

import android.os.Handler;

public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final byte tag;
    public final boolean flag;

    public TaggedRunnable(byte tag, Object target, boolean flag) {
        this.tag = tag;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte tag = this.tag;
        boolean flag = this.flag;
        Object target = this.target;
        switch (tag) {
            case 0:
                ((OrientationListener) target).camera.setTorch(flag);
                return;
            case 1:
                HoneywellUsbComm usb = ((com.brivetor.device.paypoint2_0.BarCodeReaderImpl) target).usbCom;
                // true selects trigger mode 3, and false selects mode 0.
                if (flag) {
                    usb.setTriggerMode((byte) 3);
                    return;
                } else {
                    usb.setTriggerMode((byte) 0);
                    return;
                }
            case 2:
                ((ScannerHolder) target).scanner.setEnabled(flag);
                return;
            case 3:
                // Stores the flag first. When armed, it clears every callback and message on the
                // handler and, if now active, reposts runnable for 300000 ms (five minutes), so an
                // inactive flag leaves nothing scheduled. When not armed, only the flag changes.
                PendingAction pa = (PendingAction) ((DeviceHandler) target).pending;
                pa.active = flag;
                if (pa.armed) {
                    Handler handler = pa.handler;
                    handler.removeCallbacksAndMessages(null);
                    if (pa.active) {
                        handler.postDelayed(pa.runnable, 300000);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                StateWrapper sw = (StateWrapper) target;
                // ThreadGuard.check runs before the toggle state is read or written.
                ThreadGuard.check();
                ToggleState ts = (ToggleState) sw.state;
                boolean was = ts.enabled;
                ts.enabled = flag;
                // The listener fires only on a real change, so setting the same value again is
                // silent.
                if (was != flag) {
                    ts.listener.onChanged(flag);
                    return;
                }
                return;
            default:
                ((ListenerHolder) target).listener.onChanged(flag);
                return;
        }
    }
}
