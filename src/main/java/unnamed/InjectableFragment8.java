/*
 * Hilt-style injection base for one fragment. Either onAttach overload wraps the host context in a
 * component-manager context and then injects once, casting itself to
 * InventoryPackageDetailsFragment and filling its product library model from the singleton
 * component's provider. The fragment component manager is created lazily under double-checked
 * locking and shared by later calls. getContext, the layout inflater and the default view-model
 * factory all go through the wrapped context or the Hilt factories rather than the bare framework
 * ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment8 extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentImpl;
    public final Object componentLock = new Object();
    /**
     * Set from the get-context-fix flag at first setup; when true, getContext keeps returning the
     * wrapper even after the framework context has become null.
     */
    public boolean injected = false;
    /**
     * Guards inject so the model is assigned only once, although both onAttach overloads call
     * inject and the framework's onAttach(Context) can lead into onAttach(Activity).
     */
    public boolean injectedFlag = false;

    public final void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Precondition: this must be an InventoryPackageDetailsFragment and the component a
            // FragmentComponentImpl, otherwise the casts throw ClassCastException.
            PackageDetailsInjector injector = (PackageDetailsInjector) generatedComponent();
            ((InventoryPackageDetailsFragment) this).productLibraryModel = (IProductLibraryModel) ((FragmentComponentImpl) injector).singletonComponent.productLibraryModelProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs only once; later calls keep the first wrapper, so the context captured at the first
        // attach stays in use.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no framework context, so null is returned unless the flag
        // recorded at setup asks for the wrapper anyway.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager = this.componentManager;
        // An existing wrapper must belong to this same activity; reattaching to a different one
        // makes checkArgument throw with the message shown.
        Preconditions.checkArgument(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper built from the original inflater and this
        // fragment, so views inflated from it get the wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so Hilt's fragment factory can create view models, with the
        // default factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
