package unnamed;

import com.belvomex.capture.jrpc.JsonRpcException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRpcCodec {

    /**
     * Serializes a {@link JsonRpcRequest} into a JSON RPC 2.0 string representation.
     *
     * @param request The request to serialize
     * @return The serialized JSON RPC 2.0 request, or null if serialization fails
     */
    public static String serializeRequest(JsonRpcRequest request) {
        // The "jsonrpc" member is always "2.0". A JSONException while building prints its trace
        // and returns null, so callers must handle a null result.
        JSONObject params = request.params;
        JSONObject json = null;
        try {
            json = new JSONObject()
                    .put("id", request.id)
                    .put("jsonrpc", "2.0")
                    .put("method", request.method)
                    .put("params", params);

            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON RPC 2.0 response into a {@link JsonRpcResponse}.
     *
     * @param jsonString The JSON RPC 2.0 string response to parse
     * @return The {@link JsonRpcResponse} representation of {@code jsonString}
     */
    public static JsonRpcResponse parseResponse(String jsonString) {
        JSONObject json;

        try {
            // Text that is not a JSON object is reported as a parse error.
            json = new JSONObject(jsonString);
        } catch (JSONException e) {
            throw JsonRpcException.parseError(e);
        }

        JsonRpcResponseBuilder responseBuilder = new JsonRpcResponseBuilder();

        try {
            // "jsonrpc" is required and its absence becomes an invalid-request exception. "id",
            // "error" and "result" are optional.
            String jsonRpc = json.getString("jsonrpc");
            Object id = json.opt("id");
            JSONObject errorObject = json.optJSONObject("error");
            JSONObject resultObject = json.optJSONObject("result");

            responseBuilder.version = jsonRpc;
            responseBuilder.id = id;

            // The error object takes precedence. When it is present, any "result" is ignored, so
            // the builder never has both error and result set.
            if (errorObject != null) {
                Map errorMessages = JsonRpcError.ERROR_MESSAGES;

                // A missing error code makes the error object invalid
                int code = errorObject.getInt("code");

                String message = errorObject.optString("message", "Unknown - no message provided");
                // optJSONObject gives null when "data" is absent or not an object, so the wrapper
                // may hold null.
                JsonObjectWrapper data = new JsonObjectWrapper(errorObject.optJSONObject("data"));

                JsonRpcError error = new JsonRpcError(code, message, data);

                responseBuilder.error = error;
                responseBuilder.result = null;
            } else {
                // With no error, a missing or non-object "result" is wrapped as null.
                JsonObjectWrapper result = new JsonObjectWrapper(resultObject);

                responseBuilder.result = result;
                responseBuilder.error = null;
            }
        } catch (JSONException e) {
            // Any JSONException after parsing, including a missing error code, surfaces as
            // invalidRequest.
            throw JsonRpcException.invalidRequest(e);
        }

        return responseBuilder.build();
    }
}
