/*
 * Lazily builds one LazyStateValue per instance, keeps it in stateCell, and refreshes it on every
 * getOrCreate call. When the cell holds no value, it maps the clock's current source value twice,
 * resets a callback taken from the theme factory, wraps both in a StateStrategy, stores the new
 * value in the cell and adds the strategy to the clock's states. Every call, cached or new, then
 * rebinds the selectors and applies the update at the clock's play time.
 */
package unnamed;

public final class CachedBinding {
    public final AnimationClock store;
    public final ThemeColors factory;
    public final ValueCell stateCell;

    public CachedBinding(AnimationClock store, ThemeColors factory, String name) {
        this.store = store;
        this.factory = factory;
        this.stateCell = androidx.compose.runtime.k.g(null);
    }

    public final LazyStateValue getOrCreate(ValueFunction valueSelector, Object obj, StateCallback stateCallback, ValueFunction mapper) {
        ValueCell cell = this.stateCell;
        LazyStateValue lazyStateValue = (LazyStateValue) cell.getValue();
        AnimationClock animationClock = this.store;
        if (lazyStateValue == null) {
            Object objInvoke = mapper.invoke(animationClock.valueSource.get());
            Object objInvoke2 = mapper.invoke(animationClock.valueSource.get());
            ThemeColors themeColors = this.factory;
            StateCallback animationCallback = (StateCallback) themeColors.getLightColors().invoke(objInvoke2);
            // The callback is reset before it is handed to the StateStrategy, so the strategy
            // never sees it in its previous state.
            animationCallback.reset();
            StateStrategy internalAnimationState = new StateStrategy(animationClock, objInvoke, animationCallback, themeColors);
            lazyStateValue = new LazyStateValue(this, internalAnimationState, valueSelector, mapper);
            cell.setValue(lazyStateValue);
            animationClock.states.add(internalAnimationState);
        }
        // Rebinding runs on every call, so the latest arguments win over those passed at creation:
        // valueSelector receives mapper and keySelector receives the valueSelector argument.
        lazyStateValue.valueSelector = mapper;
        lazyStateValue.keySelector = valueSelector;
        lazyStateValue.applyUpdate(animationClock.getPlayTime(), obj, stateCallback);
        return lazyStateValue;
    }
}
