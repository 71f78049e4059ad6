/*
 * Runs one of three stored actions on invoke, chosen by a byte kind fixed at construction, and
 * always returns Unit.INSTANCE. Kind 0 sets a ToggleHolder's toggle target and bridge to the flag
 * and stores the argument as its callback. Kind 1 removes the argument key from a registry's entry
 * map under its lock, only when the flag is set. Any other kind calls q with the flag on a compose
 * handler and stores the argument in its d field. The target and argument must have the types the
 * kind casts to, or invoke throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    /**
     * Selects the action in invoke.
     */
    public final byte switching_field;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                boolean active = this.flag;
                Function0 noArgFunction = (Function0) this.argument;
                ((ToggleTarget) toggleHolder.toggleTarget).setActive(active);
                ((CallbackBridge) toggleHolder.bridge).setEnabled(active);
                toggleHolder.callback = noArgFunction;
                return Unit.INSTANCE;
            case 1:
                boolean shouldRemove = this.flag;
                ManagedRegistry managedRegistry = (ManagedRegistry) this.target;
                String key = (String) this.argument;
                if (shouldRemove) {
                    RegistryHolder registryHolder = managedRegistry.holder;
                    // The holder's lock guards its entries map; the removed entry is dropped.
                    synchronized (registryHolder.lock) {
                        RegistryEntry removed = (RegistryEntry) registryHolder.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            default:
                androidx.activity.compose.a composeHandler = (androidx.activity.compose.a) this.target;
                boolean enabled = this.flag;
                Function2 function2 = (Function2) this.argument;
                composeHandler.q(enabled);
                composeHandler.d = function2;
                return Unit.INSTANCE;
        }
    }

    public ActionRunner(boolean flag, ManagedRegistry managedRegistry, String key) {
        // This constructor always selects kind 1; the other one takes the kind as its last
        // argument.
        this.switching_field = (byte) 1;
        this.flag = flag;
        this.target = managedRegistry;
        this.argument = key;
    }

    public ActionRunner(Printer printer, boolean flag, ScannerBase scannerBase, byte b) {
        this.switching_field = b;
        this.target = printer;
        this.flag = flag;
        this.argument = scannerBase;
    }
}
