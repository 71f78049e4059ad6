/*
 * Builds a ContextSession from a Context and a SessionConfig, and loading the class first
 * initializes the CommonDefaults default values.
 */
package unnamed;

import android.content.Context;

public abstract class ContextFactory {

    static {
        // Makes sure the defaults holder is initialized.
        SessionDefaults defaultValue = CommonDefaults.DEFAULT_VALUES;
    }

    public static ContextSession create(final Context context, final SessionConfig sessionConfig) {
        return new ContextSession(context, sessionConfig);
    }
}
