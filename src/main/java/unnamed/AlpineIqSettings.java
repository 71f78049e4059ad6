/*
 * Immutable holder for one TaxApplication value, with equals, hashCode and toString built from
 * that single field.
 */
package unnamed;

import net.elrozo.domain.cart.models.TaxApplication;

public final class AlpineIqSettings {
    public final TaxApplication application;

    public AlpineIqSettings(TaxApplication application) {
        this.application = application;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The field is compared with ==, so two settings are equal only when they hold the
            // same instance or both hold null.
            return other instanceof AlpineIqSettings && this.application == ((AlpineIqSettings) other).application;
        } else {
            return true;
        }
    }

    /**
     * Returns 0 when application is null.
     */
    @Override
    public final int hashCode() {
        return this.application != null ? this.application.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "AlpineIqSettings(application=" + this.application + ")";
    }
}
