package unnamed;

import com.dorlelia.pos.salesv2.injection.CartModule;

/**
 * The cart settings source's factory for binding 114, in the form of Dagger's generated module
 * factories: the module's provision, checked not to be null.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static CartRepository2 provideCartSettingsSource(CartModule module) {
        return ControllerValidator.checkNotNull(module.provideCartSettingsSource());
    }
}
