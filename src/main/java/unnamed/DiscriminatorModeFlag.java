/*
 * Computes once, at construction, whether the given JSON builder config uses a class
 * discriminator. The result is true for every ClassDiscriminatorMode except NONE.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class DiscriminatorModeFlag {
    public final boolean usesDiscriminator;

    public DiscriminatorModeFlag(JsonBuilderConfig config) {
        boolean usesDiscriminator;
        if (config.classDiscriminatorMode != ClassDiscriminatorMode.NONE) {
            usesDiscriminator = true;
        } else {
            usesDiscriminator = false;
        }

        this.usesDiscriminator = usesDiscriminator;
    }
}
