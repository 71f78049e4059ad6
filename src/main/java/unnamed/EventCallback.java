/*
 * Callback interface that adds a single onEvent method receiving a CallbackEvent.
 */
package unnamed;

public interface EventCallback extends BaseCallback {
    void onEvent(CallbackEvent callbackEvent);
}
