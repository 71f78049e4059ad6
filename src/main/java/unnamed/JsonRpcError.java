/*
 * Describes a JSON-RPC error by its numeric code, message and optional JSON data. A static table
 * maps the standard JSON-RPC codes, plus 1 and -32500, to default messages. The no-argument
 * constructor builds a connection error from that table. Equality depends only on class and code.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class JsonRpcError {
    public static final Map<Integer, String> ERROR_MESSAGES;
    public final JSONObject data;
    public final int code;
    public final String message;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(Integer.valueOf(1), "Wait timeout");
        hashMap.put(-32700, "Parse error");
        hashMap.put(-32600, "Invalid request");
        hashMap.put(-32601, "Method not found");
        hashMap.put(-32602, "Invalid method parameter(s)");
        hashMap.put(-32603, "Internal error");
        hashMap.put(-32500, "Connection error");
        ERROR_MESSAGES = Collections.unmodifiableMap(hashMap);
    }

    public JsonRpcError() {
        // Defaults to code -32500 with its table message, falling back to an empty string if the
        // table lacks it.
        this(-32500, ERROR_MESSAGES.containsKey(-32500) ? ERROR_MESSAGES.get(-32500) : "", (JsonObjectWrapper) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Message and data are ignored, so two errors with the same code are equal.
        if (o != null && getClass() == o.getClass() && this.code == ((JsonRpcError) o).code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.code * 31;
        String str = this.message;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        JSONObject jSONObject = this.data;
        if (jSONObject != null) {
            i2 = jSONObject.hashCode();
        }
        // The returned hash is the code alone, which keeps it consistent with equals.
        return this.code;
    }

    /**
     * A null wrapper leaves data null; otherwise the wrapper's jsonObject is stored.
     */
    public JsonRpcError(int i, String str, JsonObjectWrapper jsonObjectWrapper) {
        this.code = i;
        this.message = str;
        JSONObject jSONObject = null;
        if (jsonObjectWrapper != null) {
            jSONObject = jsonObjectWrapper.jsonObject;
        }
        this.data = jSONObject;
    }
}
