/*
 * Activity-result contract whose input is already an Intent: createIntent hands it back unchanged,
 * and parseResult pairs the result code with the returned data as an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultIntentContract
extends ResultContract {
    static {
        new DefaultArgs(0);
    }

    @Override
    public final Intent createIntent(Context context, Object object) {
        Intent intent = (Intent)object;
        // A null input ends in a NullPointerException, since throw null throws one.
        if (intent == null) {
            throw null;
        }
        return intent;
    }

    @Override
    public final Object parseResult(int n, Intent intent) {
        return new ActivityResult(n, intent);
    }

    public static final class DefaultArgs {
        private DefaultArgs() {
        }

        /**
         * The int argument is ignored; it only leads to the private constructor.
         */
        public DefaultArgs(int n) {
            this();
        }
    }

}
