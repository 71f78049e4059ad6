/*
 * Input connection wrapper that forwards rich content commits to the wrapped connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapperBase {
    public ContentInputConnection(InputConnection inputConnection, FunctionWrapper functionWrapper) {
        super(inputConnection, functionWrapper);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputConnection inputConnection = this.connection;
        // With no wrapped connection the content is not delivered, and returning false tells the
        // caller it was not accepted.
        if (inputConnection != null) {
            return inputConnection.commitContent(inputContentInfo, flags, bundle);
        }
        return false;
    }
}
