/*
 * Callback that receives a zzaia response together with a FirebaseUser in one call.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseUser;

public interface UserResultCallback {
    void onUserResult(zzaia response, FirebaseUser firebaseUser);
}
