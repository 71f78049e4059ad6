/*
 * Makes the dialog injectable by Hilt. On attach it wraps the base context in a component context
 * and then injects. inject casts this to IntegratedPaymentDialog, so only that class may extend
 * this base. The component manager is created lazily and at most once. getContext and the layout
 * inflater both hand out contexts tied to this fragment's component.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import unnamed.FragmentComponentImpl;
import unnamed.SalesServiceLocator;
import unnamed.PaymentGetter;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of the CovaPay payment dialog (generated code, written in the form of its siblings): it injects the
 * dialog's CovaPay payment getter, the graph's one (as the calculator's is).
 */
public abstract class Hilt_IntegratedPaymentDialog extends DialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Stays null until the first attach or getContext call; after that it is kept for the fragment's
   * life.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the base context. When it is set, getContext keeps returning the wrapped
   * context after detach instead of null.
   */
  private boolean disableGetContextFix = false;

  /**
   * volatile lets the unlocked first null check in componentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject is called from both onAttach overloads and on every attach; this flag lets it inject
   * once.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    // We directly access super.getContext() below instead of getContext() because the latter
    // returns the componentContext that we want to initialize and inject here.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // A repeated attach must come from the same activity, because the wrapped context and the
    // injected getter belong to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this dialog get a context tied to this fragment, so they resolve their
    // dependencies through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null. Returning null here keeps plain Fragment behaviour
    // unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      IntegratedPaymentDialog dialog = (IntegratedPaymentDialog) this;
      // The getter is read from the singleton component's provider, not from a fragment-scoped
      // binding.
      SalesServiceLocator applicationComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
      dialog.iGetCovaPayPayments = (PaymentGetter) applicationComponent.payServicePaymentsProvider.get();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models marked for Hilt are built by Hilt and all
    // others by the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
