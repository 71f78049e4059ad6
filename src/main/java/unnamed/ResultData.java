/*
 * Immutable pair of an integer result code and a result Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ResultData {
    public final int resultCode;
    public final Bundle resultBundle;

    public ResultData(int dependency1, Bundle dependency2) {
        resultCode = dependency1;
        resultBundle = dependency2;
    }
}
