/*
 * Runs a subclass's performAction either at once or after obtaining a reCAPTCHA token, depending
 * on whether the Firebase Auth helper reports a usable config. Without that, performAction(null)
 * runs first and is continued with a DeviceRegistry carrying the action, auth, key and
 * continuation. Otherwise a token is requested for the key, then continued by the continuation
 * targeting this object and by a DeviceRegistry built from key, helper, action and continuation.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaib;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public abstract class RecaptchaTaskBase {
    public abstract Task performAction(String token);

    public final Task fetchWithRecaptcha(FirebaseAuth firebaseAuth, String key, RecaptchaAction recaptchaAction) {
        Task task;
        RecaptchaContinuation continuation = new RecaptchaContinuation((byte) 7);
        continuation.target = this;
        RecaptchaHelper helper = firebaseAuth.k();
        boolean configured = false;
        if (helper != null) {
            // The helper's config is read under its lock.
            synchronized (helper.lock) {
                zzaib config = (zzaib) helper.config;
                // A null config counts as not configured, the same as a missing helper.
                configured = config != null && config.a();
            }
        }
        if (!configured) {
            Task actionTask = performAction(null);
            DeviceRegistry deviceRegistry = new DeviceRegistry((byte) 21);
            deviceRegistry.recaptchaAction = recaptchaAction;
            deviceRegistry.firebaseAuth = firebaseAuth;
            deviceRegistry.key = key;
            deviceRegistry.continuation = continuation;
            task = actionTask.continueWithTask(deviceRegistry);
        } else {
            Task tokenTask = helper.requestToken(key, Boolean.FALSE, recaptchaAction);
            DeviceRegistry deviceRegistry2 = new DeviceRegistry(key, helper, recaptchaAction, continuation, (byte) 22);
            task = tokenTask.continueWithTask(continuation).continueWithTask(deviceRegistry2);
        }
        return task;
    }
}
