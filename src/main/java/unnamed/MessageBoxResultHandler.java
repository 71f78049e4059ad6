/*
 * A single MessageBoxCallback serves several dialogs. The variant byte fixed at construction picks
 * which branch of onMessageBoxClosed runs, and target holds the object that branch casts and acts
 * on. Depending on the branch, it completes a deferred asset-capture choice, dismisses the popup
 * stack once, posts a manual logout unless loyalty discounts must be removed first, forwards to
 * another callback, finishes editing, clears a printer on cancel, hands results to the printer
 * settings screen, or reports an email result. A variant paired with a target of the wrong type
 * fails with ClassCastException only when the dialog closes, not when the handler is built.
 */
package unnamed;

import android.Manifest;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.events.LogoutEvent;
import com.dorlelia.pos.fragments.ImageGallery;
import com.dorlelia.pos.fragments.content.InventoryContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2;
import com.dorlelia.pos.fragments.settings.SettingsContentPrinters;
import com.dorlelia.pos.gateways.crm.AssetCaptureType;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import com.dorlelia.pos.utilities.receipts.PrinterController;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import java.util.concurrent.atomic.AtomicBoolean;

// The variant selects which callback this instance performs on its target.
public final class MessageBoxResultHandler implements MessageBoxCallback {
   /**
    * Values 0-2 and 6-9 have their own cases; every other value, including negatives, runs the
    * default branch.
    */
   public final byte variant;
   /**
    * Declared as Object so one class can carry a deferred, a flag, a controller, a callback, a
    * fragment or a printer controller, depending on variant.
    */
   public final Object target;

   @Override
   public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue result, Object bundledResults) {
      switch (this.variant) {
         case 0: {
            // Choices 1 and 2 complete this deferred with Existing, New or None; a null result or
            // CANCEL completes it with None at the end of the branch.
            CompletableDeferred deferred = (CompletableDeferred) this.target;
            int choice;
            if (result == null) {
               // A null result becomes -1, which skips every check below and goes straight to
               // completing with None.
               choice = -1;
            } else {
               // TRUE, FALSE and CANCEL map to 1, 2 and 3 in declaration order.
               choice = result.ordinal() + 1;
            }

            if (choice != -1) {
               if (choice == 1) {
                  Analytics analytics = Analytics.Companion.getInstance();
                  AnalyticEvent event = new AnalyticEvent(AnalyticEventName.ImageUploadInitiated);
                  analytics.track(event);
                  String[] permissions = StoragePermissions.REQUIRED_PERMISSIONS;
                  // When storage permissions are already held, the deferred completes with
                  // Existing and no request is made.
                  if (StoragePermissions.areGranted(permissions)) {
                     deferred.complete(AssetCaptureType.Existing);
                     return;
                  }

                  // Request code 2 marks the gallery permission request.
                  POSApplication.getInstance().mainActivity.requestPermissions(permissions, 2);
                  // The deferred is completed with None right after the request, so the awaiting
                  // caller does not wait for the permission answer.
                  deferred.complete(AssetCaptureType.None);
                  return;
               }

               if (choice == 2) {
                  Analytics analytics = Analytics.Companion.getInstance();
                  AnalyticEvent event = new AnalyticEvent(AnalyticEventName.ImageCaptureInitiated);
                  // A camera setting equal to the in-app value is tagged In-App; any other value,
                  // including null, is tagged Android Default.
                  MiscHelpers.configureBinding(event, "CameraType", "CovaInAppCamera".equals(AppContext.deviceSettings.getCameraType()) ? "In-App" : "Android Default", analytics, event);
                  String[] permissions = new String[]{Manifest.permission.CAMERA};
                  if (StoragePermissions.areGranted(permissions)) {
                     deferred.complete(AssetCaptureType.New);
                     return;
                  }

                  // Request code 3 marks the camera permission request.
                  POSApplication.getInstance().mainActivity.requestPermissions(permissions, 3);
                  deferred.complete(AssetCaptureType.None);
                  return;
               }

               // Choice 3, CANCEL, leaves this block and completes with None below.
               if (choice != 3) {
                  Unreachable.noWhenBranchMatched();
                  return;
               }
            }

            deferred.complete(AssetCaptureType.None);
            return;
         }
         case 1: {
            AtomicBoolean isDismissOperationInitiated = (AtomicBoolean)this.target;
            // compareAndSet lets only the first TRUE on a given flag dismiss the stack; any later
            // TRUE sharing that flag does nothing.
            if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && isDismissOperationInitiated.compareAndSet(false, true)) {
               ConsoleNavController.dismissPopupStack();
            }

            return;
         }
         case 2: {
            ConsoleNavController controller = (ConsoleNavController)this.target;
            if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
               Fragment currentConsole = controller.currentConsole;
               // The warning dialog needs the console's child fragment manager; without a console,
               // the discount check is skipped and the logout is posted at once.
               if ((currentConsole != null ? currentConsole.getChildFragmentManager() : null) != null) {
                  Cart cart = ((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).cartStoreProvider.get().getCurrentCart().getValue();
                  if (cart != null) {
                     List discounts = cart.alpineIqDiscounts;
                     // Only a non-empty loyalty discount list blocks the logout; the warning is
                     // shown instead and no event is posted.
                     if (discounts != null && !discounts.isEmpty()) {
                        // Ask the user to remove loyalty discounts before the cart is discarded.
                        String title = StringUtils.getString(R.string.sales_all_remove_alpineiq_loyalty_discounts);
                        DialogFragment dialog = SingleErrorDialog.newInstance(title, StringUtils.getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart));
                        Fragment console = controller.currentConsole;
                        FragmentManager childFragmentManager = console.getChildFragmentManager();
                        dialog.show(childFragmentManager, SingleErrorDialog.class.getSimpleName());
                        return;
                     }
                  }
               }

               // Reached on TRUE when there is no console, no current cart, or no loyalty
               // discounts.
               POSApplication.getInstance().getSessionState().post(new LogoutEvent(LogoutEvent.Source.MANUAL_USER_ACTION));
            }

            return;
         }
         // Kinds 3-5 (built by nothing): MessageBoxResultHandlerUnbuiltCases (out of the build).
         case 6: {
            MessageBoxCallback dialogCallback = (MessageBoxCallback)this.target;
            // A null inner callback makes this variant do nothing.
            if (dialogCallback != null) {
               dialogCallback.onMessageBoxClosed(result, bundledResults);
            }

            return;
         }
         case 7:
            ((EditableFragment)this.target).finishEditing();
            return;
         case 8: {
            PrinterController printerController = (PrinterController)this.target;
            // Only null or CANCEL clears the chosen printer; TRUE and FALSE leave it set.
            if (result == null || result == MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL) {
               printerController.setPrinter(null);
            }

            return;
         }
         case 9:
            SettingsContentPrinters.onAddPrinterFlowClosed((SettingsContentPrinters)this.target, result, bundledResults);
            return;
         // Also reached by variants 3-5 and any unlisted value, so their target must be a
         // ViewSaleInvoiceFragmentV2.
         default: {
            EmailReceiptSender presenter = ((ViewSaleInvoiceFragmentV2)this.target).presenter;
            if (presenter != null) {
               // Reported for every result, and skipped while the fragment has no presenter.
               presenter.reportEmailResult();
            }

            return;
         }
      }
   }

   public MessageBoxResultHandler(Object target, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   // The second argument is accepted but not kept.
   public MessageBoxResultHandler(Object target, Object extra, byte variant) {
      this.variant = variant;
      this.target = target;
   }
}
