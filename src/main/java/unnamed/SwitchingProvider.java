/*
 * Provider whose get picks what to build from mode, reading holder.value on each call. Mode 0
 * wraps a ServiceHandle in WrappedFactory, and mode 1 asks ProvidesModule for a Dependency from a
 * Sender. Any other mode wraps a Context in ContextHolder2.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements Provider2 {
    public final byte mode;
    public final ValueHolder holder;

    public SwitchingProvider(ValueHolder factory, byte mode) {
        this.mode = mode;
        this.holder = factory;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        ValueHolder factory = this.holder;
        switch (mode) {
            case 0:
                ServiceHandle LogService = (ServiceHandle) factory.value;
                return new WrappedFactory(LogService);
            case 1:
                Sender BroadcastManager = (Sender) factory.value;
                Dependency sales = ProvidesModule.INSTANCE.provide(BroadcastManager);
                // A null result goes to ThrowHelpers.throwNullPointer; null is returned only if
                // that call comes back.
                if (sales == null) {
                    ThrowHelpers.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return sales;
            default:
                Context context = (Context) factory.value;
                return new ContextHolder2(context);
        }
    }
}
