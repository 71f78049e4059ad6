package com.dorlelia.pos.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import unnamed.ForwardFunction;
import kotlin.Unit;

public final class DefaultBoundResource<T> {

    public static Unit onDefaultSourceChanged(DefaultBoundResource this$0, Object changed) {
        // Pass the update through to the result
        this$0.result.setValue(changed);
        return Unit.INSTANCE;
    }

    /**
     * Runs when a source passed to setValue changes; defaultSource goes to result.m before the new
     * value reaches result.k.
     */
    public static Unit onSourceChanged(DefaultBoundResource this$0, Object changed) {
        this$0.result.removeSource(this$0.defaultSource);
        this$0.result.setValue(changed);
        return Unit.INSTANCE;
    }

    private final MediatorLiveData result;
    private LiveData defaultSource;

    public DefaultBoundResource(LiveData defaultSource) {
        // A null defaultSource throws here, before result is created.
        defaultSource.getClass();
        result = new MediatorLiveData();

        // Store the default source
        this.defaultSource = defaultSource;

        // Observe the default source and pass its updates through
        result.addSource(defaultSource, new ChangeObserverAdapter(new ForwardFunction(this, (byte) 0)));
    }

    /**
     * This is the same instance for the object's whole life, since result is final.
     */
    public final MediatorLiveData asLiveData() {
        return result;
    }

    // Values from the given source detach the default source and are passed through.
    public final void setValue(LiveData source) {
        source.getClass();
        result.addSource(source, new ChangeObserverAdapter(new ForwardFunction(this, (byte) 1)));
    }

    public static final int $stable = 8;
}
