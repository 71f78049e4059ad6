/*
 * Data binding for an integrated payment dialog. It holds final references to its inputs, custom
 * platform buttons and labels, radio options, a progress bar and several ConstraintLayout groups.
 * It also has one mutable IntegratedPaymentDialogViewModel slot. A concrete subclass passes the
 * views to the constructor, which stores each one unchanged.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel;

public abstract class PaymentDialogBinding extends ViewDataBinding {

  public final AppCompatEditText amountInput;
  public final AppCompatTextView titleText;
  public final PlatformButton confirmButton;
  public final PlatformButton cancelButton;
  public final PlatformButton closeButton;
  public final Group primaryGroup;
  public final Group secondaryGroup;
  public final PlatformTextView primaryLabel;
  public final PlatformTextView secondaryLabel;
  public final ProgressBar progressBar;
  public final TextView statusText;
  public final AppCompatEditText referenceInput;
  public final AppCompatTextView noteText;
  public final Group contentGroup;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatRadioButton optionOne;
  public final AppCompatRadioButton optionTwo;
  public final Group optionGroup;
  /**
   * Not set by the constructor, so it is null until a caller assigns it.
   */
  public IntegratedPaymentDialogViewModel viewModel;

  /**
   * Set to 0 in the static block; nothing in this class reads it.
   */
  public static final int DEFAULT_FLAGS;
  static {
    DEFAULT_FLAGS = 0;
  }
  /**
   * Several parameters share a type: two edit texts, three PlatformButtons and four Groups.
   * Arguments must follow this exact order, because a swap between same-typed views compiles
   * silently.
   */
  public PaymentDialogBinding(final Object bindingComponent, final View rootView,
      final AppCompatEditText amountInput, final AppCompatTextView titleText,
      final PlatformButton confirmButton, final PlatformButton cancelButton,
      final PlatformButton closeButton, final Group primaryGroup, final Group secondaryGroup,
      final PlatformTextView primaryLabel, final PlatformTextView secondaryLabel,
      final ProgressBar progressBar, final TextView statusText,
      final AppCompatEditText referenceInput, final AppCompatTextView noteText,
      final Group contentGroup, final AppCompatTextView labelOne, final AppCompatTextView labelTwo,
      final AppCompatRadioButton optionOne, final AppCompatRadioButton optionTwo,
      final Group optionGroup) {
    // The third ViewDataBinding argument is the number of observable local fields tracked, here
    // 16.
    super(bindingComponent, rootView, 16);
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.referenceInput = referenceInput;
    this.noteText = noteText;
    this.contentGroup = contentGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionGroup = optionGroup;
  }
}
