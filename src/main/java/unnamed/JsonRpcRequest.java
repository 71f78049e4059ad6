package unnamed;

import org.json.JSONObject;

/**
 * One JSON-RPC 2.0 request of the capture SDK: its id, method and params.
 */
public final class JsonRpcRequest {
    public final int id;
    public final String method;
    public final JSONObject params;

    public JsonRpcRequest(int id, String method, JSONObject params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }
}
