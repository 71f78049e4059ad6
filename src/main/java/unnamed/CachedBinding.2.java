/*
 * Binding that passes its source to BindingBase, keeps the supplied callback and creates a
 * PopupWindowOptions built with 7 as its buffer.
 */
package unnamed;

public final class CachedBinding extends BindingBase implements Bindable {
    public final PopupWindowOptions buffer;
    public final BindingCallback callback;

    public CachedBinding(BindingSource source, BindingCallback bindingCallback) {
        super(source);
        this.buffer = new PopupWindowOptions(7);
        this.callback = bindingCallback;
    }
}
