/*
 * The constructor wraps the given dispatcher in a TaggedDispatcher tagged 6, builds a
 * CallbackRegistry on it, registers this binder and keeps the registry; onChanged does nothing
 * with the value.
 */
package unnamed;

public final class BooleanSettingBinder extends BooleanObserver {
    public final CallbackRegistry presenter;

    public BooleanSettingBinder(wg7 onBackPressedDispatcher) {
        super();
        CallbackRegistry presenter = new CallbackRegistry(new TaggedDispatcher(onBackPressedDispatcher, (byte) 6));
        presenter.register(this);
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(boolean enabled) {
    }
}
