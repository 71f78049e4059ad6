/*
 * Receives a delivered object and supplies the zbc client from the sign-in package.
 */
package unnamed;

public interface ClientCallback {
    void deliver(Object obj);

    com.google.android.gms.auth.api.signin.internal.zbc getClient();
}
