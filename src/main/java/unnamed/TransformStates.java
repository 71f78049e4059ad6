/*
 * ViewModel with three raw-typed MutableLiveData slots for translation, rotation and scale, each
 * created empty, so observers see no value until one is set.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TransformStates extends ViewModel {
    public final MutableLiveData rotation;
    public final MutableLiveData scale;
    public final MutableLiveData translation;

    public TransformStates() {
        this.translation = new MutableLiveData();
        this.rotation = new MutableLiveData();
        this.scale = new MutableLiveData();
    }
}
