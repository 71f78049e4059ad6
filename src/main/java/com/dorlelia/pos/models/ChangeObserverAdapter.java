/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.dorlelia.pos.models;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

final class ChangeObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public ChangeObserverAdapter(Function1 function) {
        function.getClass();
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any object that is both an Observer and a FunctionAdapter with an equal
        // delegate, not only other instances of this class.
        return other instanceof Observer
                && other instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());

    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}
