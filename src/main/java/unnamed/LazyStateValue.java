/*
 * A state value that, on each read, pushes the owner store's current pair through a StateStrategy
 * and returns the strategy's held value. applyUpdate maps each side of the pair through
 * valueSelector and the whole pair to a StateKey through keySelector. While the store reports it
 * is updating, both mapped values go to applyKeyed; otherwise only the first goes to applyCallback
 * with the source key and callback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class LazyStateValue implements StateValue2 {
    public final CachedBinding owner;
    public final StateStrategy strategy;
    public Function1 keySelector;
    public Function1 valueSelector;

    public LazyStateValue(
            CachedBinding cachedBinding,
            StateStrategy stateStrategy,
            Function1 keySelector,
            Function1 valueSelector) {
        this.owner = cachedBinding;
        this.strategy = stateStrategy;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
    }

    public final void applyUpdate(PairLike pairLike, Object sourceKey, StateCallback callback) {
        Object firstValue = this.valueSelector.invoke(pairLike.first());
        if (this.owner.store.isUpdating()) {
            // applyKeyed gets the second side's value before the first's.
            Object secondValue = this.valueSelector.invoke(pairLike.second());
            StateKey stateKey = (StateKey) this.keySelector.invoke(pairLike);
            StateStrategy stateStrategy = this.strategy;
            stateStrategy.applyKeyed(secondValue, firstValue, stateKey);
        } else {
            this.strategy.applyCallback(firstValue, (StateKey) this.keySelector.invoke(pairLike), sourceKey, callback);
        }
    }

    @Override
    public final Object getValue() {
        CachedBinding cachedBinding = this.owner;
        PairLike currentPair = cachedBinding.store.getCurrentPair();
        // Reads pass a null source key and callback, so outside an update applyCallback receives
        // nulls for both.
        applyUpdate(currentPair, null, null);
        return this.strategy.stateValue.getValue();
    }
}
