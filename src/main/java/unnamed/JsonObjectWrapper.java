package unnamed;

import org.json.JSONObject;

/**
 * The capture SDK's holder of one JSON object of a JSON-RPC message (request params, response
 * result or error data); the object may be null.
 */
public final class JsonObjectWrapper {
    public final JSONObject jsonObject;

    public JsonObjectWrapper(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
