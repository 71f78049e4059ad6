/*
 * A Modifier element carrying a payload and a kind byte: S folds by handing the accumulator and
 * this element to the operation, g0 tests this element with the predicate, and x joins it with
 * another Modifier through js4.o.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierElement implements mw6 {
    public final byte kind;
    public final uo9 payload;

    public ModifierElement(uo9 payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object S(Object obj, r74 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final boolean g0(g74 predicate) {
        switch (this.kind) {
        }
        // The predicate must return a Boolean; a null result throws NullPointerException on
        // unboxing and another type a ClassCastException.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Modifier x(Modifier other) {
        byte b = this.kind;
        return js4.o(this, other);
    }
}
