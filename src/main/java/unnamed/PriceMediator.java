package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * androidx.lifecycle's MediatorLiveData under the shrunk build's name, with LiveData.getValue under
 * its shrunk name d() (the add-product dialog's price inputs and looked-up price, the profile's error
 * flow, LiveDataDelegate).
 */
public class PriceMediator extends MediatorLiveData<Object> {
    public PriceMediator() {
    }

    /** The current value (LiveData.getValue). */
    public Object d() {
        return getValue();
    }

    /** A mediator that carries source's values (while it is observed, as MediatorLiveData does). */
    public static PriceMediator of(LiveData source) {
        PriceMediator mediator = new PriceMediator();
        mediator.addSource(source, mediator::setValue);
        return mediator;
    }
}
