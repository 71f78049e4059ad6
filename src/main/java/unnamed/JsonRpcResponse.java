package unnamed;

import org.json.JSONObject;

/**
 * One JSON-RPC 2.0 response of the capture SDK: its version and id, and either an error or a
 * result (the result may be null).
 */
public final class JsonRpcResponse {
    public final String version;
    public final Object id;
    public final JsonRpcError error;
    public final JSONObject result;

    public JsonRpcResponse(String version, Object id, JsonRpcError error, JSONObject result) {
        this.version = version;
        this.id = id;
        this.error = error;
        this.result = result;
    }
}
