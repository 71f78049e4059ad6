package unnamed;

public final class LiveDataDelegate extends PriceMediator {
    public androidx.lifecycle.b0 source;

    @Override
    public final Object d() {
        androidx.lifecycle.b0 b0Var = this.source;
        if (b0Var == null) {
            return null;
        }
        return b0Var.d();
    }
}
