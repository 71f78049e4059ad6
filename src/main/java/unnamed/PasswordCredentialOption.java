/*
 * Credential option for passwords. It passes the type string
 * android.credentials.TYPE_PASSWORD_CREDENTIAL, both bundles, the system-provider flag and the
 * allowed user IDs on to ca2.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class PasswordCredentialOption extends ca2 {
    public static final Companion companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    public PasswordCredentialOption(boolean systemProviderRequired, Set allowedUserIds, Bundle requestData, Bundle candidateQueryData) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", requestData, candidateQueryData, systemProviderRequired, allowedUserIds);
    }

    /**
     * No system provider is required, and both bundles carry the empty allowed-ID set as an empty
     * string list.
     */
    public PasswordCredentialOption() {
        this(false, EmptySet.INSTANCE, createBundle(EmptySet.INSTANCE), createBundle(EmptySet.INSTANCE));
    }

    /**
     * The set is copied into a new ArrayList under the allowed-user-IDs key, so an empty set gives
     * an empty list.
     */
    private static final Bundle createBundle(Set allowedUserIds) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", new ArrayList(allowedUserIds));
        return bundle;
    }
}
