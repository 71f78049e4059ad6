/*
 * Builds an Android BeginGetCredentialOption by passing the option id, credential type and
 * candidate query Bundle straight to the platform constructor.
 */
package unnamed;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public abstract class CredentialOptions {
    public static BeginGetCredentialOption createBeginGetCredentialOption(String id, String type, Bundle candidateQueryData) {
        return new BeginGetCredentialOption(id, type, candidateQueryData);
    }

    public static void doNothing() {
    }
}
