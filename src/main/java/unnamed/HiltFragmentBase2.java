/*
 * Hilt base for a DialogFragment that casts itself to RewardDetailsContentV2 during injection. It
 * builds a FragmentComponentManager lazily, behind double-checked locking. It also wraps the
 * fragment's context in a Hilt context wrapper, which getContext and the layout inflater hand out
 * instead of the raw context. Both onAttach overloads run ensureContext before the one-time
 * injection step.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.salesv2.RewardDetailsContentV2;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase2 extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null test in generatedComponent and componentManager sees a fully
     * built manager made on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * returns the wrapper after the superclass context has become null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Keeps the injection step to the first attach, whichever onAttach overload runs.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked both outside and inside the lock, so the manager is built once without locking
        // on every later call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The fragment's component manager, made on first use (GeneratedComponentManagerHolder). */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless contextReady is set; in that case it returns
        // the wrapper kept from an earlier attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // The wrapper is built once and kept: later calls leave both it and contextReady
            // unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because the wrapper is still null; a later attach to a different
        // activity than the kept wrapper's fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            SalesComponent component = (SalesComponent) generatedComponent();
            RewardDetailsContentV2 fragment = (RewardDetailsContentV2) this;
            // The step fetches the component, null-checks it through getClass and checks both
            // casts; nothing is assigned to the fragment.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a new Hilt wrapper built from the base inflater, so views
        // inflated for this fragment get that wrapper as their context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            SalesComponent component = (SalesComponent) generatedComponent();
            RewardDetailsContentV2 fragment = (RewardDetailsContentV2) this;
            component.getClass();
        }
    }

}
