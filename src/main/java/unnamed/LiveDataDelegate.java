/*
 * Returns the wrapped LiveData's current value, or null when no source is set.
 */
package unnamed;

public final class LiveDataDelegate extends PriceMediator {
    public androidx.lifecycle.LiveData source;

    @Override
    public final Object d() {
        androidx.lifecycle.LiveData b0Var = this.source;
        if (b0Var == null) {
            return null;
        }
        return b0Var.getValue();
    }
}
