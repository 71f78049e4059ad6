package unnamed;

/**
 * Builds a JsonRpcRequest from the id, method and params set on it; params may be left unset.
 */
public final class JsonRpcRequestBuilder {
    public int id;
    public String method;
    public JsonObjectWrapper params;

    public JsonRpcRequest build() {
        return new JsonRpcRequest(id, method, params != null ? params.jsonObject : null);
    }
}
