/*
 * Callback that takes an auth response and a user, stores the response on that user, then passes
 * both to FirebaseAuth.j on the wrapped FirebaseAuth instance with the flags true and false.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public final class AuthUserListener implements UserResultCallback
{
    public final FirebaseAuth auth;

    public AuthUserListener(FirebaseAuth firebaseAuth)
    {
        // Fails at construction, so onUserResult never dereferences a null auth.
        Objects.requireNonNull(firebaseAuth);
        this.auth = firebaseAuth;
    }

    @Override
    public final void onUserResult(zzaia authResponse, FirebaseUser firebaseUser)
    {
        Preconditions.g(authResponse);
        Preconditions.g(firebaseUser);
        // The response is attached to the user before FirebaseAuth.j sees either of them.
        firebaseUser.zza(authResponse);
        FirebaseAuth firebaseAuth = this.auth;
        firebaseAuth.getClass();
        FirebaseAuth.j(firebaseAuth, firebaseUser, authResponse, true, false);
    }
}
