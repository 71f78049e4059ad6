/*
 * Adapts CallbackBase events to a Printer: start and stop pass straight through, and each added
 * item reaches the delegate's add inside an ItemWrapper.
 */
package unnamed;

public final class CallbackBridge extends CallbackBase
{
    public final Printer delegate;
    
    public CallbackBridge(final Printer delegate, final CallbackOptions options) {
        super(options, false);
        this.delegate = delegate;
    }
    
    @Override
    public final void onStart() {
        this.delegate.start();
    }
    
    @Override
    public final void onStop() {
        this.delegate.stop();
    }
    
    @Override
    public final void onItemAdded(final CallbackItem callbackItem) {
        // The delegate gets a fresh wrapper on each add, never the raw item.
        final ItemWrapper itemWrapper = new ItemWrapper(callbackItem);
        this.delegate.add(itemWrapper);
    }
    
    @Override
    public final void onItemRemoved(final CallbackItem callbackItem) {
        new ItemWrapper(callbackItem);
        this.delegate.remove();
    }
}
