/*
 * Stateless singleton ContextResolver that returns the given resource holder unchanged whatever
 * the context and the two ints, and writes nothing into the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ContextResolver {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    private IdentityTransformation() {
    }

    @Override
    public final ResourceHolder2 resolve(Context context, ResourceHolder2 resourceHolder2, int i, int i2) {
        return resourceHolder2;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
