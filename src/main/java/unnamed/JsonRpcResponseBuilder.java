package unnamed;

/**
 * Builds a JsonRpcResponse from the members set on it while a response is parsed.
 */
public final class JsonRpcResponseBuilder {
    public String version;
    public Object id;
    public JsonRpcError error;
    public JsonObjectWrapper result;

    public JsonRpcResponse build() {
        return new JsonRpcResponse(version, id, error, result != null ? result.jsonObject : null);
    }
}
