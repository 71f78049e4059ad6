package com.belvomex.capture.jrpc;

import unnamed.JsonRpcError;

/**
 * A JSON-RPC message that could not be read: the JSON-RPC error it stands for (-32700 for text
 * that is not JSON, -32600 for JSON that is not a valid response) and the cause.
 */
public class JsonRpcException extends RuntimeException {
    public final JsonRpcError error;

    public JsonRpcException(JsonRpcError error, Throwable cause) {
        super(error.message, cause);
        this.error = error;
    }

    private static JsonRpcException of(int code, Throwable cause) {
        return new JsonRpcException(new JsonRpcError(code, JsonRpcError.ERROR_MESSAGES.get(code), null), cause);
    }

    public static JsonRpcException parseError(Throwable cause) {
        return of(-32700, cause);
    }

    public static JsonRpcException invalidRequest(Throwable cause) {
        return of(-32600, cause);
    }
}
