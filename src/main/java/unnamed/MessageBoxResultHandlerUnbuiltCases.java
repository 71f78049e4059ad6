// Out of the build: MessageBoxResultHandler kinds 3 (ImageGallery's delete confirmation), 4 (InventoryContent's refine box)
// and 5 (LoginFragmentBase's environment switch), built by nothing in the tree (those Kotlin screens hand their message boxes
// their own lambdas; only kinds 0, 1, 2 and 7 are built); moved here whole and unchanged. The live class keeps the rest.
package unnamed;

import com.dorlelia.pos.fragments.ImageGallery;
import com.dorlelia.pos.fragments.content.InventoryContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase;

final class MessageBoxResultHandlerUnbuiltCases implements MessageBoxCallback {
   public final byte variant;
   public final Object target;

   MessageBoxResultHandlerUnbuiltCases(Object target, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue result, Object bundledResults) {
      switch (this.variant) {
         case 3:
            ImageGallery.onDeleteConfirmed((ImageGallery)this.target, result, bundledResults);
            return;
         case 4:
            InventoryContent.onRefineMessageBoxClosed((InventoryContent)this.target, result, bundledResults);
            return;
         case 5:
            LoginFragmentBase.onEnvironmentSwitched((LoginFragmentBase)this.target, result, bundledResults);
            return;
      }
   }
}
