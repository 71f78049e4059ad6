package unnamed;

public final class DefaultCreationExtrasLazy implements Producer {
    public final JsonLazy ownerLazy;

    public DefaultCreationExtrasLazy(JsonLazy ownerLazy) {
        this.ownerLazy = ownerLazy;
    }

    /**
     * An owner that is not an ExtrasOwner gets the shared empty extras instead of its own
     * defaults.
     */
    @Override
    public final Object invoke() {
        ViewModelOwner owner = (ViewModelOwner) ownerLazy.getValue();
        ExtrasOwner extrasOwner;
        if (owner instanceof ExtrasOwner) {
            extrasOwner = (ExtrasOwner) owner;
        } else {
            extrasOwner = null;
        }
        if (extrasOwner != null) {
            return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.DEFAULT.extras;
    }

}
