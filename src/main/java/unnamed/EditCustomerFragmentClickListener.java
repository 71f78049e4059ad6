/*
 * Click listener that passes each click, together with its view, to one of seven static handlers
 * on EditCustomerFragment, chosen by the id given at construction. Ids 0 to 5 reach lambda$0 to
 * lambda$5, and every other id reaches lambda$6.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment;

public final class EditCustomerFragmentClickListener implements View.OnClickListener {
   public final byte id;
   public final EditCustomerFragment fragment;

   public EditCustomerFragmentClickListener(EditCustomerFragment fragment, byte id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The id is fixed per instance, so a given listener always reaches the same handler.
      switch(this.id) {
      case 0:
         EditCustomerFragment.m_onNavigationClick$lambda$0(this.fragment, view);
         return;
      case 1:
         EditCustomerFragment.m_onNavigationClick$lambda$1(this.fragment, view);
         return;
      case 2:
         EditCustomerFragment.m_onNavigationClick$lambda$2(this.fragment, view);
         return;
      case 3:
         EditCustomerFragment.m_onNavigationClick$lambda$3(this.fragment, view);
         return;
      case 4:
         EditCustomerFragment.m_onNavigationClick$lambda$4(this.fragment, view);
         return;
      case 5:
         EditCustomerFragment.m_onNavigationClick$lambda$5(this.fragment, view);
         return;
      // For example, both id 6 and id -1 end up here.
      default:
         EditCustomerFragment.m_onNavigationClick$lambda$6(this.fragment, view);
      }
   }
}
