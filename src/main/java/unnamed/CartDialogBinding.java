/*
 * View binding for a cart dialog built on the data binding library. It holds final references to
 * the dialog's buttons, text views, spinner, progress bar, ConstraintLayout groups and a nested
 * binding. It also has one mutable slot for a CustomerIDVerificationViewModel. A concrete subclass
 * supplies the views through the constructor; the base class keeps them unchanged for the
 * binding's lifetime.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.dorlelia.pos.salesv2.carts.CustomerIDVerificationViewModel;

public abstract class CartDialogBinding extends ViewDataBinding {

  public final View divider;
  public final TextView fieldLabel;
  public final AppCompatTextView fieldValue;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so group0 through
   * group10 show or hide whole sections at once.
   */
  public final Group group0;
  public final Group group1;
  public final Group group10;
  public final Group group2;
  public final Group group3;
  public final Group group4;
  public final Group group5;
  public final Group group6;
  public final Group group7;
  public final Group group8;
  public final Group group9;
  public final Group contentGroup;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView labelThree;
  public final AppCompatTextView statusText;
  public final Button primaryButton;
  public final AppCompatTextView detailText;
  public final ProgressBar progressBar;
  public final AppCompatTextView footerText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView amountText;
  public final AppCompatSpinner methodSpinner;
  public final Button confirmButton;
  public final TextView messageText;
  public final Button cancelButton;
  public final Button retryButton;
  public final Button closeButton;
  public final Button secondaryButton;
  public final Button helpButton;
  public final AppCompatButton actionButton;
  public final AppCompatTextView footerValue;
  /**
   * The dialog's nested binding, typed as DetailsBindingBase; it is stored like the other views
   * and not otherwise used here.
   */
  public final DetailsBindingBase pager;
  public final AppCompatTextView titleText;
  /**
   * Not final and not set by the constructor, so it stays null until a caller assigns it.
   */
  public CustomerIDVerificationViewModel cartModel;

  /**
   * Assigned 0 in the static block and not read anywhere in this class.
   */
  public static final int DEFAULT_FLAGS;
  static {
    DEFAULT_FLAGS = 0;
  }
  /**
   * The parameter order differs from the field declaration order; primaryButton comes third but is
   * declared far down the field list. Many arguments share a type, such as the eleven Group values
   * and the many AppCompatTextView values. Swapping two of them still compiles but wires the wrong
   * view to a field, so callers must follow this signature exactly.
   */
  public CartDialogBinding(final Object bindingComponent, final View rootView, final Button primaryButton,
      final Button secondaryButton, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView amountText,
      final AppCompatSpinner methodSpinner, final Button confirmButton,
      final TextView messageText, final Button cancelButton, final Button retryButton,
      final Button closeButton, final Button helpButton, final View divider,
      final Group contentGroup, final AppCompatTextView labelOne, final AppCompatTextView labelTwo,
      final AppCompatTextView labelThree, final Group group0, final AppCompatTextView statusText,
      final AppCompatTextView detailText, final ProgressBar progressBar, final Group group1,
      final Group group2, final Group group3, final Group group4, final Group group5,
      final Group group6, final Group group7, final Group group8,
      final AppCompatTextView footerText, final AppCompatTextView footerValue,
      final AppCompatButton actionButton, final DetailsBindingBase pager,
      final TextView fieldLabel, final Group group9, final AppCompatTextView fieldValue,
      final Group group10) {
    // The third ViewDataBinding argument is the count of observable local fields the binding
    // tracks, here 1.
    super(bindingComponent, rootView, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.methodSpinner = methodSpinner;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.divider = divider;
    this.contentGroup = contentGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.group0 = group0;
    this.statusText = statusText;
    this.detailText = detailText;
    this.progressBar = progressBar;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group7 = group7;
    this.group8 = group8;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.footerValue = footerValue;
    this.pager = pager;
    this.fieldLabel = fieldLabel;
    this.group9 = group9;
    this.fieldValue = fieldValue;
    this.group10 = group10;
  }
}
