/*
 * Supplies a value from a Compose MutableState: readValue ignores its key and returns the state's
 * current value. Equality compares the state by identity, and hashCode uses the state's own hash,
 * so two holders of one state are equal and hash alike.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements ValueSource {

    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object readValue(CompositionKey compositionKey) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder other = (DynamicValueHolder) obj;
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
