package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * A view model that data binding can observe (the user feedback form's ObservableViewModel): it keeps
 * the bindings' property callbacks and tells them when a property changed.
 */
public abstract class ViewModelBase2 extends ViewModel implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the observers that every property may have changed. */
    public void notifyChange() {
        callbacks.notifyCallbacks(this, 0, null);
    }

    /** Tells the observers that the property with this binding id changed. */
    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
