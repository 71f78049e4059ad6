/*
 * Watches an ObservableArrayList for a data binding that is held weakly through WeakFieldListener.
 * onSuccess removes this callback from the list and onFailure adds it. Every kind of list change
 * goes to one handler, which checks that the binding is still alive, that the change came from the
 * tracked list, and that the binding accepts it before requesting a rebind.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ObservableArrayList;

import java.lang.ref.ReferenceQueue;

public final class WeakObservableListListener extends ArrayListChangeCallback implements EventListener3 {
    public final WeakFieldListener reference;

    public WeakObservableListListener(BindingAdapters binder, int localFieldId, ReferenceQueue referenceQueue) {
        // The WeakFieldListener holds the binding, the field id and this callback, and is tied to
        // the given reference queue.
        this.reference = new WeakFieldListener(binder, localFieldId, this, referenceQueue);
    }

    @Override
    public final void onSuccess(Object source) {
        ((ObservableArrayList) source).removeOnListChangedCallback(this);
    }

    @Override
    public final void onFailure(Object source) {
        ((ObservableArrayList) source).addOnListChangedCallback(this);
    }

    /**
     * Intentionally empty: no lifecycle owner affects this list listener.
     */
    @Override
    public final void onEvent(LifecycleOwner owner) {
    }

    // Forwards a list change to the binding while it is still alive; otherwise drops the listener.
    @Override
    public final void onItemAdded(ObservableArrayList list) {
        BindingAdapters binding = (BindingAdapters) this.reference.get();
        // A cleared reference means the binding is gone, so the listener unregisters itself and
        // reports nothing.
        if (binding == null) {
            this.reference.unregister();
        }
        if (binding != null) {
            WeakFieldListener weakListener = this.reference;
            // Changes from a list other than the current target, or arriving while ignoringChanges
            // is set, are dropped. onFieldChanged receives the field id, 0 and the list.
            if (weakListener.target == list && !binding.ignoringChanges && binding.onFieldChanged(weakListener.localFieldId, 0, list)) {
                binding.requestRebind();
            }
        }
    }

    @Override
    public final void onItemChanged(ObservableArrayList sender) {
        // All change kinds share one path because only the field as a whole is reported to the
        // binding.
        onItemAdded(sender);
    }

    @Override
    public final void onItemMoved(ObservableArrayList list) {
        onItemAdded(list);
    }

    @Override
    public final void onItemRemoved(ObservableArrayList list) {
        onItemAdded(list);
    }

    @Override
    public final void onItemRangeChanged(ObservableArrayList list) {
        onItemAdded(list);
    }
}
