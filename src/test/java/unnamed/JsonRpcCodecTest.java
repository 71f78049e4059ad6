/*
 * Checks JsonRpcCodec in both directions. A built request must serialize to a JSON-RPC 2.0 object,
 * and a parsed response must keep the error over the result. Unreadable text must become a
 * JsonRpcException with the standard error codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvomex.capture.jrpc.JsonRpcException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonRpcCodecTest {

    @Test
    public void requestIsWrittenAsJsonRpc2() throws Exception {
        JsonRpcRequestBuilder builder = new JsonRpcRequestBuilder();
        builder.id = 7;
        builder.method = "close";
        builder.params = new JsonObjectWrapper(new JSONObject("{\"handle\":5}"));

        // The output is reparsed with JSONObject, so the check does not depend on key order or
        // spacing.
        JSONObject json = new JSONObject(JsonRpcCodec.serializeRequest(builder.build()));

        assertEquals(7, json.getInt("id"));
        assertEquals("2.0", json.getString("jsonrpc"));
        assertEquals("close", json.getString("method"));
        assertEquals(5, json.getJSONObject("params").getInt("handle"));
    }

    @Test
    public void errorTakesPrecedenceOverResult() {
        JsonRpcResponse response = JsonRpcCodec.parseResponse("{\"jsonrpc\":\"2.0\",\"id\":3,"
                + "\"error\":{\"code\":-32601},\"result\":{\"handle\":1}}");

        assertEquals(3, response.id);
        assertEquals(-32601, response.error.code);
        // An error that has no message gets this default text.
        assertEquals("Unknown - no message provided", response.error.message);
        assertNull(response.result);
    }

    @Test
    public void unreadableResponsesBecomeParseOrInvalidRequestErrors() {
        assertErrorCode(-32700, "not json");
        // -32700 when the text is not JSON at all; -32600 when it is JSON but lacks the jsonrpc
        // version field.
        assertErrorCode(-32600, "{\"id\":1,\"result\":{}}");
    }

    /**
     * Fails unless parsing throws a JsonRpcException carrying the given code.
     */
    private static void assertErrorCode(int code, String text) {
        try {
            JsonRpcCodec.parseResponse(text);
            fail("no exception for " + text);
        } catch (JsonRpcException e) {
            assertEquals(code, e.error.code);
        }
    }
}
