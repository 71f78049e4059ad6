/*
 * Hilt base of the ShoppingCartContentV2 fragment, which builds its injection context and fills
 * the fragment's dependency fields. The component manager is created lazily under double-checked
 * locking and gives the component that inject reads from. Either onAttach overload first builds a
 * wrapper around the host context, once, and then injects the fields, once. getContext and the
 * layout inflater hand out that wrapper instead of the raw context, and the default view-model
 * factory is Hilt's, laid over the superclass's factory. inject casts this to
 * ShoppingCartContentV2, so only that subclass can be attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.salesv2.carts.persistence.SellableHoursInfoProvider;
import com.dorlelia.pos.salesv2.injection.CartModule;
import com.dorlelia.pos.salesv2.carts.checkout.NotificationHandler;
import com.dorlelia.pos.salesv2.carts.checkout.TransitionToCheckoutErrorHandler;
import com.dorlelia.pos.timeChecker.TimeChecker;
import com.dorlelia.pos.utilities.ISecurityUtility;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of ShoppingCartContentV2: wraps the fragment's context in the component's and
 * injects the fragment's fields from the application's graph on first attach.
 */
public abstract class CartFragmentBase extends POSFragmentBase implements GeneratedComponentManagerHolder {

  /**
   * Built on the first initializeComponentContext and kept after that; onAttach(Activity) compares
   * the activity it wraps with each later attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper; when true, getContext builds and returns
   * the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Volatile, so the unlocked read in componentManager() sees a manager that is fully built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, so a repeat attach does not assign the fields again.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock after the first creation; the second check inside the lock
    // stops two threads from each creating a manager.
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
    // Fails with this message when a wrapper already exists for a different activity, which
    // catches a retained fragment attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // androidx's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
    // activity, so that overload may already have built the wrapper and injected; these calls then
    // do nothing. This path skips the same-activity check.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null, and null is returned unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // inject depends on this component, so the manager must exist before injection, which
    // componentManager() ensures.
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before any field is assigned, so a call made while this one is still running does not
      // start a second injection.
      injected = true;
      // Throws ClassCastException for any other subclass.
      ShoppingCartContentV2 fragment = (ShoppingCartContentV2) this;
      // Every dependency below comes from this singleton component or is built with its
      // application context.
      SalesServiceLocator applicationComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
      // These two handlers are new instances on each injection and use the application context,
      // not the fragment's.
      fragment.transitionToCheckoutErrorHandler = new TransitionToCheckoutErrorHandler(applicationContext);
      fragment.notificationHandler = new NotificationHandler(applicationContext);
      fragment.securityUtility = applicationComponent.securityUtilityProvider.get();
      fragment.iGetGauges = applicationComponent.getGauges();
      fragment.timeChecker = (TimeChecker) applicationComponent.timeCheckerProvider.get();
      fragment.mobileOrdersDataService = (MobileOrdersDataService) applicationComponent.mobileOrdersDataServiceProvider.get();
      fragment.consoleNavController = (ConsoleNavController) applicationComponent.consoleNavControllerProvider.get();
      fragment.iProductCache = applicationComponent.createRoomProductCache();
      fragment.iHandleRemoveSpringbigOfferFromCart = applicationComponent.handleRemoveSpringbigOfferFromCart();
      // The cart commands are built by CartModule from the component's cartContext, cartPipeline
      // and cartStore accessors; each accessor is called again per command, and the component
      // decides whether those calls share instances.
      fragment.iHandleRemoveSpringbigRewardFromCart = applicationComponent.cartModule.provideSpringbigLoyaltyCommandWithValidation(applicationComponent.cartContext(), applicationComponent.locationDataService(), applicationComponent.cartPipeline(), applicationComponent.cartStore());
      fragment.deleteLineItemFromCurrentCart = applicationComponent.deleteLineItemFromCurrentCart();
      fragment.deleteLoyaltyRewardFromCurrentCart = applicationComponent.deleteLoyaltyRewardFromCurrentCart();
      fragment.removeCustomerFromCurrentCart = applicationComponent.cartModule.provideCustomerCommand(applicationComponent.cartContext(), applicationComponent.cartPipeline(), applicationComponent.cartStore());
      fragment.validateCurrentCartForOrderCreation = applicationComponent.legacyOrderCommand();
      CartModule module = applicationComponent.cartModule;
      // The checkout transition gets a new DeviceDataProvider and SellableHoursInfoProvider on
      // each injection, plus the module's validation logger.
      fragment.iTransitionToCheckout = module.providesITransitionToCheckout(applicationComponent.cartContext(), applicationComponent.cartPipeline(),
          new DeviceDataProvider(), new SellableHoursInfoProvider(), applicationComponent.userPermissionsProvider(), applicationComponent.createTaxGateway(),
          applicationComponent.cartStore(), applicationComponent.receiptNumberGenerator(), module.provideValidationLogger(), applicationComponent.validateInvoicePostPayment());
      fragment.deleteCurrentCart = applicationComponent.deleteCurrentCart();
      fragment.iCancelCurrentOrderEdit = applicationComponent.cancelCurrentOrderEdit();
      fragment.iTransitionToOpenForEdit = applicationComponent.transitionToOpenForEdit();
      fragment.removeAlpineIqAppliedDiscountFromCart = module.provideCartDiscountCommand(applicationComponent.cartContext(),
          applicationComponent.cartPipeline(), applicationComponent.cartStore(), applicationComponent.productDataService());
      // The loyalty panels: Springbig over its data service, AlpineIQ over the loyalty gateway's.
      fragment.iGetSpringbigLoyaltyForCustomer = new SpringbigRepository(applicationComponent.locationDataService());
      fragment.iHandleAddSpringbigOfferToCart = module.provideSpringbigLoyaltyCartCommand(applicationComponent.cartContext(), applicationComponent.locationDataService(),
          applicationComponent.cartPipeline(), applicationComponent.cartStore());
      fragment.iHandleAddSpringbigRewardToCart = module.provideSpringbigDiscountCommand(applicationComponent.cartContext(), applicationComponent.locationDataService(),
          applicationComponent.cartPipeline(), applicationComponent.cartStore());
      // The productDataService result is also the AlpineIQ loyalty lookup, and it is passed to
      // both AlpineIQ commands below.
      fragment.iGetAlpineIqLoyaltyForCustomer = applicationComponent.productDataService();
      fragment.iHandleTrySignCustomerWithAlpineIqCmd = module.provideCartMutationCommand(applicationComponent.productDataService(), applicationComponent.cartStore());
      fragment.iHandleTryAddAlpineIqDiscountToCurrentCartCmd = module.provideAlpineIqLoyaltyCommand(applicationComponent.productDataService(),
          applicationComponent.cartContext(), applicationComponent.cartPipeline(), applicationComponent.cartStore());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is handed to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
