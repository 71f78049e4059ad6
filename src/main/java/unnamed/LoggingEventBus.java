package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import org.apache.log4j.Logger;

/**
 * Logs registrations and posts, and runs each Bus call on the main thread. Calls from other
 * threads are posted there and return before the call has run.
 */
public class LoggingEventBus extends Bus {
    public final transient Logger logger = Logger.getLogger(getClass());
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Entry points that let tasks posted to the main thread reach the base implementations.
    public static void callSuperPost(LoggingEventBus bus, Object obj) {
        bus.superPost(obj);
    }

    public static void callSuperRegister(LoggingEventBus bus, Object obj) {
        bus.superRegister(obj);
    }

    public static void callSuperDispatch(LoggingEventBus bus, Object obj) {
        bus.superDispatch(obj);
    }

    @Override // com.squareup.otto.Bus
    public final void register(Object obj) {
        // A null obj is ignored entirely: it is neither logged nor registered.
        if (obj != null) {
            String text = obj.toString();
            this.logger.info("EVENT BUS REGISTER: ".concat(text));
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.register(obj);
            } else {
                // Tag 1 goes with register here, just as 0 goes with post and 2 goes with unregister.
                this.handler.post(new RegistrationTask(this, obj, (byte) 1));
            }
        }
    }

    @Override // com.squareup.otto.Bus
    public final void unregister(Object obj) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.unregister(obj);
        } else {
            this.handler.post(new RegistrationTask(this, obj, (byte) 2));
        }
    }

    @Override // com.squareup.otto.Bus
    public final void post(Object obj) {
        // obj must be non-null, because it is logged before the main-thread check.
        String text = obj.toString();
        this.logger.info("EVENT BUS POST: ".concat(text));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(obj);
        } else {
            this.handler.post(new RegistrationTask(this, obj, (byte) 0));
        }
    }

    /**
     * Only exceptions thrown synchronously are swallowed. When unregister is called off the main thread, it
     * posts a task and returns, so failures inside that task are not caught here.
     */
    public final void safeDispatch(Object obj) {
        try {
            unregister(obj);
        } catch (IllegalArgumentException | NullPointerException unused) {
        }
    }

    private void superPost(Object obj) {
        super.post(obj);
    }

    private void superRegister(Object obj) {
        super.register(obj);
    }

    private void superDispatch(Object obj) {
        super.unregister(obj);
    }
}
