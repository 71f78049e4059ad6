/*
 * Removes a stored callback from a CallbackRegistry on dispose; the EffectScope constructor
 * argument is not kept.
 */
package unnamed;

public final class ActionDispatcher implements EffectResult {
    public final byte variant;
    public final CallbackRegistry scope;
    public final CallbackBase callback;

    public ActionDispatcher(EffectScope effectScope, CallbackRegistry registry, CallbackBase callbackBase, byte discriminator) {
        this.variant = discriminator;
        this.scope = registry;
        this.callback = callbackBase;
    }

    @Override
    public final void dispose() {
        // Variant 0 removes the callback as a RegisteredCallback; any other byte casts it to
        // androidx.activity.compose.a, so a mismatched pair throws ClassCastException here.
        switch (this.variant) {
            case 0:
                RegisteredCallback registeredCallback = (RegisteredCallback) this.callback;
                this.scope.remove(registeredCallback);
                return;
            default:
                androidx.activity.compose.a composeCallback = (androidx.activity.compose.a) this.callback;
                this.scope.remove(composeCallback);
        }
    }
}
