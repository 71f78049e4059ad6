/*
 * Dialog for editing an existing cart line, built on CartEditAddProductDetailsDialogBase. When the
 * base calls bindViewState, it delegates to onValidSave. That stores the callback, obtains a
 * DialogController from the cart module in the application graph, and launches a coroutine in the
 * dialog's lifecycle scope to run the edit with that controller and callback. It listens for child
 * fragment results under OnValidSaveKey and shows error or message boxes through the child
 * fragment manager.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.salesv2.carts.persistence.SellableHoursInfoProvider;

import java.util.List;
import java.util.Map;

import unnamed.ActionHandler;
import unnamed.DialogController;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.ProductFull;
import unnamed.PromotionsRegistry;
import unnamed.PromotionsSource;
import unnamed.ProvisionChecks;
import unnamed.RecordBase;
import unnamed.ResultKeys;
import unnamed.SalesServiceLocator;
import unnamed.SaveCallback;
import unnamed.StoreContext;
import unnamed.StringUtils;

public final class CartEditProductDetailsDialog extends CartEditAddProductDetailsDialogBase {
   /**
    * Overwritten on every save, so it holds the callback from the most recent save.
    */
   public SaveCallback saveListener;

   /**
    * Fragments need a public no-argument constructor so the framework can recreate them.
    */
   public CartEditProductDetailsDialog() {
   }

   @Override
   public final void onValidSave(SaveCallback saveListener) {
      this.saveListener = saveListener;
      // The application graph must be a SalesServiceLocator, or this cast throws a
      // ClassCastException.
      SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
      DialogController editor = locator.cartModule.provideUpdateLineItemCommand(locator.createCartStore(), locator.createCartRoomStore(), locator.createCartSalesFacade(), locator.createTaxGateway(), locator.createCartPersistenceHelper(), new SellableHoursInfoProvider(),
            locator.cartModule.provideValidationLogger());
      ProvisionChecks.checkProvided(editor);
      // Work launched in the lifecycle scope is cancelled when the dialog's lifecycle is
      // destroyed.
      LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
      CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, new CartEditProductDetailsDialog$onValidSave$1(editor, saveListener, this, null), 2);
   }

   /** The base's save step: the edit dialog's is onValidSave. */
   @Override
   public final void bindViewState(SaveCallback saveListener) {
      onValidSave(saveListener);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      // Registered in onCreate, with this dialog as lifecycle owner, so the listener exists before
      // child results arrive and is removed when the dialog is destroyed.
      childFragmentManager.setFragmentResultListener(ResultKeys.OnValidSaveKey, this, new ActionHandler(this, (byte) 10));
   }

   public final void showError(int messageRes) {
      String message = StringUtils.getString(messageRes);
      MessageBoxFragmentBase dialog = MessageBoxFragmentBase.Factory.newInstance(R.string.all_error, message, R.string.all_ok, -1);
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      // The message text doubles as the fragment tag, so two boxes with the same message share one
      // tag.
      dialog.show(childFragmentManager, message);
   }

   public final void showMessage(int titleRes, int messageRes) {
      String message = StringUtils.getString(messageRes);
      MessageBoxFragmentBase dialog = MessageBoxFragmentBase.Factory.newInstance(titleRes, message, R.string.all_ok, -1);
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      dialog.show(childFragmentManager, message);
   }

   /**
    * Passes every argument unchanged to the base dialog.
    */
   public CartEditProductDetailsDialog(ProductFull product, List discounts, String title, RecordBase settings, StoreContext storeContext, PromotionsRegistry promotionsRegistry, PromotionsSource promotionsSource, Map additionalAmounts) {
      super(product, discounts, title, settings, storeContext, promotionsRegistry, promotionsSource, additionalAmounts);
   }
}
