// Library cases moved whole and unchanged out of OpcodeFunction: DataStore's file-lock key (androidx.datastore.core's
// internal path key) and Firebase Sessions' corruption handler for its settings DataStore, lambdas of the libraries' own
// code that no app code constructs (the tree builds OpcodeFunction with kinds 15, 16, 23, 24 and 25 only). This file
// stays out of the build.
package unnamed;

import android.util.Log
;import androidx.datastore.core.CorruptionException
;import java.io.File
;import java.io.IOException;

/** The moved cases, as they stood in OpcodeFunction.invoke's switch. */
final class OpcodeFunctionLibraryCases {
    static Object invoke(byte mode, Object obj) {
        switch (mode) {
// from OpcodeFunction (line 234)
            case 28: {
                File file = (File) obj;
                String absolutePath;
                try {
                    // The canonical path resolves "." and ".." and links, so two File objects for
                    // the same location give the same path.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // The IOException keeps its own type; it is not wrapped.
                    throw sneakyThrow(e);
                }
                return new androidx.datastore.core.o(absolutePath);
            }
// from OpcodeFunction: kind 16, built only by the library copy CameraResultFormatter (its array elements' format)
            case 16:
                return CameraResultFormatter.formatValue(obj);
            default: {
                CorruptionException ex = (CorruptionException) obj;
                // The corruption is logged, not rethrown, and a fixed value is returned instead.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return com.google.firebase.sessions.settings.b.b;
            }
        }
        return null;
    }
}
