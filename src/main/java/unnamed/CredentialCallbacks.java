/*
 * Runs a block only when its cancellation signal is not canceled. A canceled signal logs a message
 * and skips the block; a missing signal is logged but the block still runs.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import kotlin.jvm.functions.Function0;

public abstract class CredentialCallbacks extends RetryableErrorCodes {
    public static final HelperFactory helper = new HelperFactory(0);

    public static final void runIfNotCanceled(CancellationSignal cancellationSignal, Function0 block) {
        // These getClass calls only throw if the referenced objects are null.
        helper.getClass();
        CredentialProviderPlayServicesImpl.a.getClass();
        if (cancellationSignal != null) {
            if (cancellationSignal.isCanceled()) {
                Log.i("PlayServicesImpl", "the flow has been canceled");
                return;
            }
        } else {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
        }
        block.invoke();
    }
}
