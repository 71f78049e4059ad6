/*
 * Single-method callback that receives a JsonRpcResponse through onResult.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(JsonRpcResponse response);
}
