/*
 * Holds the views of an edit-customer dialog layout for data binding: two text views, two
 * checkboxes and six constraint groups, all set once in the constructor. It also holds the view
 * model the binding reads.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.fragments.dialogs.EditCustomerViewModel;

public abstract class EditCustomerBinding extends ViewDataBinding {
   /**
    * Not set by the constructor, so it stays null until assigned from outside.
    */
   public EditCustomerViewModel viewModel;
   public final TextView titleView;
   public final TextView subtitleView;
   public final AppCompatCheckBox checkBox;
   /**
    * Each Group shows or hides the views it references together, so one visibility change covers a
    * whole section.
    */
   public final Group emailGroup;
   public final Group phoneGroup;
   public final Group addressGroup;
   public final Group loyaltyGroup;
   public final Group extraGroup;
   public final Group extraGroup2;
   public final AppCompatCheckBox secondCheckBox;
   public static final int NO_VALUE = 0;

   public EditCustomerBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, AppCompatCheckBox checkBox, Group emailGroup, Group phoneGroup, Group addressGroup, Group loyaltyGroup, Group extraGroup, Group extraGroup2, AppCompatCheckBox secondCheckBox) {
      // The 8 is the count of observable local fields that ViewDataBinding tracks for this layout.
      super(bindingComponent, root, 8);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.checkBox = checkBox;
      this.emailGroup = emailGroup;
      this.phoneGroup = phoneGroup;
      this.addressGroup = addressGroup;
      this.loyaltyGroup = loyaltyGroup;
      this.extraGroup = extraGroup;
      this.extraGroup2 = extraGroup2;
      this.secondCheckBox = secondCheckBox;
   }
}
