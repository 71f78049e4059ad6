/*
 * Runs when an activity's Context becomes available and picks one of three setups by the type code
 * fixed at construction: AppCompat delegate setup, Hilt injection for the main activity, or a
 * one-time injection guard for other injectable activities.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dorlelia.pos.activities.Hilt_MainActivity;
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final byte type;
    public final AppCompatActivity activity;

    public ActivityInjector (AppCompatActivity activity, byte type)
    {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context base)
    {
        // Any code other than 0 and 1 takes the default branch, whose cast throws
        // ClassCastException if the activity is not an InjectableActivity.
        switch(type) {
            case 0: {
                AppCompatDelegate delegate = this.activity.getDelegate();
                delegate.installViewFactory();
                // Consuming the state saved under the androidx:appcompat key removes it from the
                // registry, so a later consume for that key gets null.
                Bundle savedState = this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(savedState);
                return;
            }
            case 1: {
                ((Hilt_MainActivity) this.activity).inject();
                return;
            }
            default: {
                InjectableActivity activity = (InjectableActivity) this.activity;
                // The injected flag makes every callback after the first skip the component
                // lookup.
                if(!activity.injected)
                {
                    activity.injected = true;
                    ((PopupActivityComponent) activity.generatedComponent()).getClass();
                    PopupFragmentWrapperActivity activity1 = (PopupFragmentWrapperActivity)activity;
                }
            }
        }
    }
}
