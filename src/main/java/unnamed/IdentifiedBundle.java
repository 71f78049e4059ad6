/*
 * Route arguments that reject an empty name or tag after the superclass stores them; a null name
 * or tag fails earlier, with a NullPointerException at length().
 */
package unnamed;

import android.os.Bundle;

public final class IdentifiedBundle extends RouteArguments {

    static {
        new IdentifiedBundleCompanion(0);
    }

    public IdentifiedBundle(String name, String tag, Bundle arguments) {
        super(name, tag, arguments);
        if (name.length() <= 0) {
            Unreachable.fail("id should not be empty");
            throw null;
        }
        if (tag.length() <= 0) {
            Unreachable.fail("type should not be empty");
            throw null;
        }
    }
}
