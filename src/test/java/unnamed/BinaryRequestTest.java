/*
 * Checks how a binary request sorts Volley errors into its three-slot callback. The callback
 * records each call's arguments in order in calls, and the test reads them back by index.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinaryRequestTest {

    /**
     * One entry per callback call, holding its response, timeout and network arguments in that
     * order.
     */
    private final List<Object[]> calls = new ArrayList<>();

    private BinaryRequest request() {
        Function3<Object, Object, Object, Unit> callback = (response, timeout, network) -> {
            calls.add(new Object[]{response, timeout, network});
            return Unit.INSTANCE;
        };
        // Method 0 is a GET in Volley's numbering; nothing is fetched, because the test delivers
        // errors by hand.
        return new BinaryRequest(0, "http://localhost/x", new Headers(), callback);
    }

    @Test
    public void errorsReachTheCallbackInTheirOwnSlot() {
        BinaryRequest request = request();
        TimeoutError timeout = new TimeoutError();
        NoConnectionError network = new NoConnectionError();
        request.deliverError(timeout);
        request.deliverError(network);
        request.deliverError(new VolleyError("other"));

        assertArrayEquals(new Object[]{null, timeout, null}, calls.get(0));
        assertArrayEquals(new Object[]{null, null, network}, calls.get(1));
        // A VolleyError that is neither a timeout nor a lost connection still calls back once,
        // with every slot null.
        assertArrayEquals(new Object[]{null, null, null}, calls.get(2));
        assertSame(0, request.getBody().length);
    }
}
