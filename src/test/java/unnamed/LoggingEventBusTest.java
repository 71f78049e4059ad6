/*
 * Checks LoggingEventBus's thread handling with an Otto listener that records each String event. A
 * post from a worker thread is queued on the main looper, and safeDispatch of a listener that was
 * never registered neither throws nor registers it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoggingEventBusTest {

    public static class Listener {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            seen.add(event);
        }
    }

    @Test
    public void postFromAnotherThreadIsDeliveredOnTheMainThread() throws Exception {
        LoggingEventBus bus = new LoggingEventBus();
        Listener listener = new Listener();
        bus.register(listener);
        Thread worker = new Thread(() -> bus.post("refreshed"));
        worker.start();
        worker.join();
        // The worker has finished, yet nothing is delivered until the main looper runs.
        assertTrue(listener.seen.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("refreshed"), listener.seen);
    }

    @Test
    public void safeDispatchOfAnUnregisteredListenerIsIgnored() {
        LoggingEventBus bus = new LoggingEventBus();
        Listener listener = new Listener();
        bus.safeDispatch(listener);
        // Posting afterwards shows that safeDispatch did not subscribe the listener.
        bus.post("after");
        assertTrue(listener.seen.isEmpty());
    }
}
