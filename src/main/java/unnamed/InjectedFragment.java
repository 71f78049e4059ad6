/*
 * Hilt base fragment. On attach it wraps the host context and injects barcodeController from the
 * singleton component. The component manager is created lazily with double-checked locking on
 * lock, and both componentManager and generatedComponent share that path. getContext and the
 * layout inflater hand out the wrapped context. inject casts itself to InvoiceSearchFragment, so
 * it only works on that subclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
	public ContextWrapper contextWrapper;
	public boolean contextReady;
	/**
	 * Volatile so the unlocked null check in the double-checked creation sees a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager component;
	public final Object lock;
	/**
	 * Set on first injection so the two onAttach overloads together inject at most once.
	 */
	public boolean injected;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The wrapper is prepared before injection, the same order as in the Activity overload.
		this.initContext();
		this.inject();
	}

	public InjectedFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	/** The fragment's component manager, created on first use with the same lock as generatedComponent. */
	@Override
	public final FragmentComponentManager componentManager() {
		if(this.component == null) {
			synchronized(this.lock) {
				if(this.component == null) {
					this.component = new FragmentComponentManager(this);
				}
			}
		}
		return this.component;
	}

	@Override
	public final Object generatedComponent() {
		if(this.component == null) {
			Object lock = this.lock;
			synchronized(lock) {
				if(this.component == null) {
					this.component = new FragmentComponentManager(this);
				}
			}
		}

		return this.component.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater see the Hilt context wrapper rather than the raw
		// host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Context getContext() {
		// Returns null only while there is no host context and contextReady is false; otherwise it
		// builds the wrapper if needed and returns it.
		if(super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		// View models are created by Hilt's factory, which is layered over the fragment's default
		// factory.
		return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
	}

	public final void inject() {
		if(!this.injected) {
			this.injected = true;

			// The generated component doubles as the injector; the controller comes from its
			// singleton component's provider.
			InjectedFragment_GeneratedInjector injector = (InjectedFragment_GeneratedInjector)this.generatedComponent();
			((InvoiceSearchFragment)this).barcodeController = ((FragmentComponentImpl) injector).singletonComponent.barcodeControllerProvider.get();
		}
	}

	public final void initContext() {
		// The wrapper is built once, which lets onAttach(Activity) detect a later attach to a
		// different activity.
		if(this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			// contextReady follows Hilt's get-context flag for the current host context.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// A fragment already wrapped for another activity fails here with IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		this.inject();
	}
}
