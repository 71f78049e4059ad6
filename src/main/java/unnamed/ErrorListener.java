/*
 * Callback that receives an error as one message string.
 */
package unnamed;

public interface ErrorListener {
    void onError(String message);
}
