/*
 * Callbacks for a SupportActionMode: creating and preparing its menu, handling item clicks, and
 * its destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
   boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

   boolean onCreateActionMode(SupportActionMode mode, Menu menu);

   void onDestroyActionMode(SupportActionMode mode);

   boolean onPrepareActionMode(SupportActionMode mode, ClickListener menu);
}
