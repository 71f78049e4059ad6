/*
 * Runs an ACH payment form as a dialog fragment that cannot be cancelled. The constructor wires a
 * lazily created ACHPaymentViewModel, onCreateView hosts a ComposeView, and rootComposeView
 * renders the form from the view model plus a UI state. The form's first name, last name, phone
 * and email are plain fields on the view model: updateFormValidity recomputes its formValid flow
 * from them, and onSaveInstanceState copies them into the saved bundle. submitResult dismisses the
 * dialog and publishes a failure bundle under "ACHPaymentDialogRequestKey". A child result keyed
 * "SingleMessageDialog" goes to ACHPaymentResultListener, and resetForm clears the view model's
 * result flows and returns the UI state to Idle.
 */
package com.dorlelia.pos.checkout.payment;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.HiltBaseFragment;
import unnamed.LambdaDispatcher;
import unnamed.LayoutSizes;
import unnamed.PaymentFailedResult;
import unnamed.SupplierWrapper;
import unnamed.Unreachable;
import unnamed.ViewModelFactoryLambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.Job;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentKt;
import unnamed.TouchInterceptDialog;
import unnamed.OwnerLambda;
import kotlin.reflect.KFunction;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelExtrasProvider2;
import kotlin.Lazy;

public final class ACHPaymentDialog extends HiltBaseFragment {

  public static final Companion companion = new Companion(0);
  /** The companion under the name the ACH notice (MultiplexLambda kind 0) reads. */
  public static final Companion Companion = companion;
  public unnamed.PaymentGateway iGetACHPayments;
  public unnamed.CancelACHPayments iCancelACHPayments;
  public Job analytics;
  /**
   * Resolves the view model on its first getValue call, and getViewModel is its only reader in
   * this class.
   */
  public final ViewModelLazy viewModelDelegate;

  public ACHPaymentDialog() {
    OwnerLambda ownerProducer = new OwnerLambda(this, (byte) 0);
    // The producer chain is cached in an unsynchronized lazy (LazyThreadSafetyMode.NONE), so the
    // first getViewModel call must come from the same thread as later ones, as fragment lifecycle
    // calls on the main thread do.
    Lazy viewModelLazy =
        kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new OwnerLambda(ownerProducer, (byte) 1));
    // ViewModelLazy takes the class, a store producer, a factory producer and an extras producer,
    // all fed from the same lazy, and builds nothing until getValue is called.
    this.viewModelDelegate = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(ACHPaymentViewModel.class),
        new SupplierWrapper(viewModelLazy, (byte) 0),
        new ViewModelFactoryLambda(this, viewModelLazy, (byte) 0),
        new ViewModelExtrasProvider2(viewModelLazy));
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Registered while the dialog is created, with this fragment as lifecycle owner, so results
    // that child fragments set under "SingleMessageDialog" reach ACHPaymentResultListener only
    // while this fragment is at least started.
    getChildFragmentManager()
        .setFragmentResultListener("SingleMessageDialog", this, new ACHPaymentResultListener(this));

    Context context = requireContext();
    int theme = getTheme();

    return new TouchInterceptDialog(this, context, theme, (byte) 5);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Kotlin-style null check that throws NullPointerException if inflater is null; the inflater
    // itself goes unused because the view is built in code.
    inflater.getClass();
    // Back presses and outside touches do not close the dialog; it closes through dismiss, as in
    // submitResult.
    setCancelable(false);
    ComposeView view = new ComposeView(Objects.requireNonNull(this.requireContext()));
    // Keeps the composition until the view tree's lifecycle owner is destroyed, so it follows the
    // fragment's view rather than window attachment.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    LambdaDispatcher content = new LambdaDispatcher(this, (byte) 0);
    view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(150000760, true, content));

    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Attributes are read, changed and written back because editing the returned LayoutParams does
    // not resize the window until setAttributes runs; each lookup tolerates a missing dialog or
    // window.
    WindowManager.LayoutParams layoutParams = null;
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        layoutParams = window.getAttributes();
      }
    }

    if (layoutParams != null) {
      // Only the width changes; the height and other attributes keep the window's values.
      layoutParams.width = LayoutSizes.INSTANCE.dialogWidth;
    }

    dialog = this.getDialog();
    if (dialog != null) {
      Window dialogWindow = dialog.getWindow();
      if (dialogWindow != null) {
        dialogWindow.setAttributes(layoutParams);
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Null check on outState, as in onCreateView.
    outState.getClass();
    String firstName = this.getViewModel().firstName;
    String lastName = this.getViewModel().lastName;
    String phone = this.getViewModel().phone;
    String email = this.getViewModel().email;
    // The keys match the ones ACHPaymentViewModel's constructor reads from its SavedStateHandle;
    // amount, receipt number and customer id are not written here.
    Bundle bundle = BundleKt.bundleOf(
        new Pair[]{
            new Pair("firstName", firstName),
            new Pair("lastName", lastName),
            new Pair("phone", phone),
            new Pair("email", email)
        }
    );
    // putAll merges, so any entries already in outState under these four keys are replaced.
    outState.putAll(bundle);
    super.onSaveInstanceState(outState);
  }

  public final void submitResult(PaymentResult result) {
    // Dismisses before building the bundle; every path below either publishes a result or returns
    // after Unreachable.o().
    this.dismiss();
    // Success is false on every path. Example: a PaymentFailedResult whose failureType is
    // PartnerError gives success false, failure "paymentFailed", validation null and
    // failureTypeKey "partnerError", while Timeout gives "timeout" with failureTypeKey null.
    Pair pair = new Pair<String, Boolean>("ACHPaymentDialogResultSuccess", Boolean.FALSE);

    String failureReason;
    if (result == PaymentResult.Cancelled.INSTANCE) {
      failureReason = "cancelled";
    } else if (result == PaymentResult.CommunicationError.INSTANCE) {
      failureReason = "communication";
    } else if (result instanceof PaymentFailedResult) {
      failureReason = "paymentFailed";
    } else if (result == PaymentResult.Timeout.INSTANCE) {
      failureReason = "timeout";
    } else if (result == PaymentResult.TimeoutWithPayLinkCancel.INSTANCE) {
      failureReason = "timeoutWithPayLinkCancel";
    } else {
      // Any other result ends here, leaving the dialog dismissed and no fragment result set.
      Unreachable.o();
      return;
    }

    Pair pair2 = new Pair<String, String>("ACHPaymentDialogResultFailureKey", failureReason);
    // Accepts exactly the five cases of the chain above, so a result that got this far passes.
    if (result != PaymentResult.Cancelled.INSTANCE && result != PaymentResult.CommunicationError.INSTANCE && !(result instanceof PaymentFailedResult) && result != PaymentResult.TimeoutWithPayLinkCancel.INSTANCE && result != PaymentResult.Timeout.INSTANCE) {
      Unreachable.o();
      return;
    }

    // The validation entry is null in every published bundle.
    Pair pair3 = new Pair<String, String>("ACHPaymentDialogValidationResultKey", (String)null);
    String failureTypeValue = null;
    // Only a PaymentFailedResult gets a failure type; the four singleton cases leave
    // failureTypeValue null.
    if (result != PaymentResult.Cancelled.INSTANCE && result != PaymentResult.CommunicationError.INSTANCE && result != PaymentResult.TimeoutWithPayLinkCancel.INSTANCE && result != PaymentResult.Timeout.INSTANCE) {
      if (!(result instanceof PaymentFailedResult)) {
        Unreachable.o();
        return;
      }

      ValidationError validationError = ((PaymentFailedResult)result).failureType;
      if (validationError == ValidationError.Failed.INSTANCE) {
        failureTypeValue = "failed";
      } else if (validationError == ValidationError.InternalError.INSTANCE) {
        failureTypeValue = "internalError";
      } else if (validationError == ValidationError.ExternalIdTaken.INSTANCE) {
        failureTypeValue = "externalIdTaken";
      } else if (validationError == ValidationError.PartnerError.INSTANCE) {
        failureTypeValue = "partnerError";
      } else {
        // A failureType outside the four ValidationError cases, null included, ends like the
        // branch above: the dialog is dismissed and no result is set.
        Unreachable.o();
        return;
      }
    }

    Pair pair4 = new Pair<String, String>("failureTypeKey", failureTypeValue);
    Bundle bundle = BundleKt.bundleOf(
        new Pair[]{pair, pair2, pair3, pair4}
    );
    // A listener on "ACHPaymentDialogRequestKey" receives this four-entry bundle.
    FragmentKt.setFragmentResult(this, "ACHPaymentDialogRequestKey", bundle);
  }

  public final ACHPaymentViewModel getViewModel() {
    ViewModelLazy delegate = this.viewModelDelegate;

    // The first call builds the view model through the delegate, and later calls return the same
    // instance for as long as its store keeps it.
    return (ACHPaymentViewModel)delegate.getValue();
  }

  public final void rootComposeView(ACHPaymentViewModel vm, State uiState, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(1638590098);

    // Three bits per parameter, in the order vm, uiState, this: 2, 16 and 128 mean unchanged, and
    // 4, 32 and 256 mean changed, while bit 0 of changed forces execution.
    int dirty = changed | (composerImpl.changedInstance(vm) ? 4 : 2) | (composerImpl.changed(uiState) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);

    // Worked value: with all three unchanged, dirty is 2|16|128 = 146, and 146 & 0x93 = 146, so
    // the composer may skip. A changed parameter sets 4, 32 or 256 instead of its unchanged bit,
    // so the masked value differs from 146 and the body runs.
    if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      boolean uiColors = ComposerKt.isTraceInProgress();
      // These are plain fields, not flows, so edits to them appear only when something else
      // recomposes this group.
      String firstName = vm.firstName;
      String lastName = vm.lastName;
      String phone = vm.phone;
      String email = vm.email;

      // Each callback is remembered and only recreated when this dialog changes.
      boolean invalid = composerImpl.changedInstance(this);
      // Remembered slots are matched by position in this group, so all seven remember blocks must
      // run in the same order on every pass; moving one changes which cached handler each read
      // returns.
      Object cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new UpdateFirstNameHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      Function1 onFirstNameChange = (Function1)cached;

      invalid = composerImpl.changedInstance(this);
      cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new UpdateLastNameHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      Function1 onLastNameChange = (Function1)cached;

      invalid = composerImpl.changedInstance(this);
      cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new UpdatePhoneHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      Function1 onPhoneChange = (Function1)cached;

      invalid = composerImpl.changedInstance(this);
      cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new UpdateEmailHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      Function1 onEmailChange = (Function1)cached;

      // Collecting formValid here subscribes this group, so each setValue from updateFormValidity
      // recomposes it.
      boolean formValid = (Boolean) androidx.compose.runtime.SnapshotStateKt.collectAsState(vm.formValid, null, composerImpl, 0, 1).getValue();
      // Reading uiState inside the group ties recomposition to its changes, and the cast expects a
      // PaymentUiState.
      PaymentUiState state = (PaymentUiState)uiState.getValue();
      BigDecimal amount = vm.amount;
      // amount is null when "paymentAmount" was absent from the saved state; the content then
      // receives zero.
      if (amount == null) {
        amount = BigDecimal.ZERO;
      }

      invalid = composerImpl.changedInstance(this);
      cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new CancelClickHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      // Remembered after the name handlers but passed as the second action; slot order and
      // argument position are independent.
      Function0 secondAction = (Function0)cached;

      invalid = composerImpl.changedInstance(this);
      cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new InitializePaymentClickHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      Function0 firstAction = (Function0)cached;

      invalid = composerImpl.changedInstance(this);
      cached = composerImpl.rememberedValue();
      if (invalid || cached == Composer.Companion.getEmpty()) {
        cached = new CancelInProgressClickHandler(this);
        composerImpl.updateRememberedValue(cached);
      }
      Function0 thirdAction = (Function0)cached;

      ACHPaymentDialogViewKt.ACHPaymentContent(
          firstName,
          lastName,
          phone,
          email,
          amount,
          state,
          firstAction,
          secondAction,
          thirdAction,
          onFirstNameChange,
          onLastNameChange,
          onPhoneChange,
          onEmailChange,
          formValid,
          composerImpl,
          0);
    } else {
      composerImpl.skipToGroupEnd();
    }

    // A non-null scope means Compose may restart this group on its own; the restarter is given the
    // same vm, uiState and changed.
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ACHPaymentDialogRestarter(this, vm, uiState, changed));
    }
  }

  /**
   * The started payment's notice (the start request's notify): its id and receipt email go into the
   * view model's flows (MultiplexLambda kind 0).
   */
  public final void onSocketMessage(unnamed.AchPaymentId paymentId, unnamed.EmailDataService email) {
    new unnamed.MultiplexLambda(this, (byte) 0).invoke(paymentId, email);
  }

  public final void resetForm() {
    // dialogResult and validationResult are the same objects as achPaymentIdFlow and
    // emailDataFlow, so those clear too; the four form fields keep their values.
    this.getViewModel().dialogResult.setValue(null);
    this.getViewModel().validationResult.setValue((Object)null);
    this.getViewModel().uiState.setValue(PaymentUiState.Idle.INSTANCE);
  }

  public final void updateFormValidity() {
    // Must run after firstName, lastName or phone is assigned, because they are plain fields and
    // formValid does not follow them by itself. It mirrors the rule in ACHPaymentViewModel's
    // constructor, so change both together; email plays no part.
    MutableStateFlow formValid = this.getViewModel().formValid;
    // Valid when both names are filled in and the phone has at least ten digits.
    boolean valid = false;
    if (this.getViewModel().firstName.length() > 0 && this.getViewModel().lastName.length() > 0) {
      String phone = this.getViewModel().phone;
      phone.getClass();

      StringBuilder digits = new StringBuilder();
      int length = phone.length();
      // Example: "(555) 123-4567" keeps 5551234567, ten digits, so it is valid. "+1 555 123 4567"
      // keeps eleven digits and its last ten pass. "555-1234" keeps seven and fails.
      for (int index = 0; index < length; ++index) {
        char character = phone.charAt(index);
        if (Character.isDigit(character)) {
          digits.append(character);
        }
      }

      if (StringsKt.trim(StringsKt.takeLast(digits.toString(), 10)).toString().length() == 10) {
        valid = true;
      }
    }

    Boolean isValid = valid;
    formValid.setValue(isValid);
  }


  /**
   * Has no members; both static fields point at one instance, and the int argument is ignored.
   */
  public static final class Companion {

    private Companion() {
    }

    public Companion(int dummy) {
      this();
    }
  }
}
