/*
 * Data binding for a purchase-limits content layout that observes four LiveData values on a
 * ReportDataSource view model and pushes them into views. LiveData observers and the view-model
 * setter set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and reads only the LiveData whose bits are set, registering each in its own
 * observer slot 0 to 3. It then updates visibility, text and list heights.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;


public final class PurchaseLimitsContentV2Binding extends DetailsBindingBase {
   /**
    * Maps ids to slots of the seven-entry array from mapBindings: the bottom barrier goes to 5 and
    * the errors list to 6.
    */
   public static final SparseIntArray ID_INDEXES = new SparseIntArray();
   // Bits 0-3 mark the observed records, bit 4 the view model, bit 5 a full invalidation.
   public long dirtyFlags;

   static {
      ID_INDEXES.put(R.id.purchase_limit_bottom_barrier, 5);
      ID_INDEXES.put(R.id.purchase_limit_errors, 6);
   }

   @Override
   protected final void executeBindings() {
      long flags;
      // Flags are copied and cleared under the lock, so a LiveData change that arrives mid-bind
      // sets a fresh bit for the next pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReportDataSource viewModel = this.viewModel;
      int headerVisibility = 0;
      int listHeight;
      int thirdListVisibility;
      String summaryText;
      int secondListVisibility;
      // Each mask is one record bit plus bits 4 and 5: 49 for secondary, 50 for detail, 52 for
      // summary and 56 for primary, while 63 covers all of them.
      if ((flags & 63L) != 0L) {
         if ((flags & 49L) != 0L) {
            androidx.lifecycle.LiveData secondaryRecords;
            if (viewModel != null) {
               secondaryRecords = viewModel.getSecondaryRecords();
            } else {
               secondaryRecords = null;
            }

            // Registering on every read replaces the slot's previous LiveData, so after a
            // view-model swap the new model's data is observed instead of the old one's.
            this.updateLiveDataRegistration(0, secondaryRecords);
            // safeUnbox turns a null value into 0, so a missing height collapses both lists.
            listHeight = safeUnbox(secondaryRecords != null ? (Integer)secondaryRecords.getValue() : null);
         } else {
            listHeight = 0;
         }

         long detailFlags = flags & 50L;
         if (detailFlags != 0L) {
            androidx.lifecycle.LiveData detailRecords;
            if (viewModel != null) {
               detailRecords = viewModel.getDetailRecords();
            } else {
               detailRecords = null;
            }

            this.updateLiveDataRegistration(1, detailRecords);
            // A null Boolean unboxes to false, which shows the third list instead of the second.
            boolean showDetails = safeUnbox(detailRecords != null ? (Boolean)detailRecords.getValue() : null);
            if (detailFlags != 0L) {
               flags |= showDetails ? 640L : 320L;
            }

            thirdListVisibility = 8;
            // 0 and 8 are View.VISIBLE and View.GONE: true shows secondList and hides thirdList,
            // false does the reverse, so exactly one of the two is visible.
            secondListVisibility = showDetails ? 0 : 8;
            if (!showDetails) {
               thirdListVisibility = 0;
            }
         } else {
            thirdListVisibility = 0;
            secondListVisibility = 0;
         }

         if ((flags & 52L) != 0L) {
            androidx.lifecycle.LiveData summaryRecords;
            if (viewModel != null) {
               summaryRecords = viewModel.getSummaryRecords();
            } else {
               summaryRecords = null;
            }

            this.updateLiveDataRegistration(2, summaryRecords);
            if (summaryRecords != null) {
               summaryText = (String)summaryRecords.getValue();
            } else {
               summaryText = null;
            }
         } else {
            summaryText = null;
         }

         if ((flags & 56L) != 0L) {
            androidx.lifecycle.LiveData primaryRecords;
            if (viewModel != null) {
               primaryRecords = viewModel.getPrimaryRecords();
            } else {
               primaryRecords = null;
            }

            this.updateLiveDataRegistration(3, primaryRecords);
            // The Integer is used as a raw View visibility for both title and subtitle; null
            // becomes 0, which is View.VISIBLE.
            headerVisibility = safeUnbox(primaryRecords != null ? (Integer)primaryRecords.getValue() : null);
         }
      } else {
         secondListVisibility = 0;
         thirdListVisibility = 0;
         listHeight = 0;
         summaryText = null;
      }

      // View writes run after all reads and only for the masks whose values were read above, so
      // views not covered by a set bit keep their state.
      if ((flags & 56L) != 0L) {
         this.titleView.setVisibility(headerVisibility);
         this.subtitleView.setVisibility(headerVisibility);
      }

      if ((flags & 52L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, summaryText);
      }

      if ((flags & 49L) != 0L) {
         View secondList = this.secondList;
         ViewGroup.LayoutParams secondParams = secondList.getLayoutParams();
         // Both lists get the same height: a value of 120 becomes dpToPixels(120) for each.
         secondParams.height = PosViewUtils.dpToPixels(listHeight);
         secondList.setLayoutParams(secondParams);
         View thirdList = this.thirdList;
         ViewGroup.LayoutParams thirdParams = thirdList.getLayoutParams();
         thirdParams.height = PosViewUtils.dpToPixels(listHeight);
         thirdList.setLayoutParams(thirdParams);
      }

      if ((flags & 50L) != 0L) {
         this.secondList.setVisibility(secondListVisibility);
         this.thirdList.setVisibility(thirdListVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs: any pending record bits are replaced by bit 5, which
         // every mask in executeBindings includes, so the next bind rereads everything.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration (0 secondary, 1 detail, 2
      // summary, 3 primary). fieldId 0 means the whole value changed, and returning true asks for
      // a rebind.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId == 3) {
                  androidx.lifecycle.LiveData primaryRecords = (androidx.lifecycle.LiveData)object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  }
               }

               return false;
            } else {
               androidx.lifecycle.LiveData summaryRecords = (androidx.lifecycle.LiveData)object;
               return this.onThirdFieldChanged(fieldId);
            }
         } else {
            androidx.lifecycle.LiveData detailRecords = (androidx.lifecycle.LiveData)object;
            return this.onSecondFieldChanged(fieldId);
         }
      } else {
         androidx.lifecycle.LiveData secondaryRecords = (androidx.lifecycle.LiveData)object;
         return this.onFirstFieldChanged(fieldId);
      }
   }

   @Override
   public final void bindViewModel(ReportDataSource viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 4 makes the next bind fetch all four LiveData objects again from the new view
         // model.
         this.dirtyFlags |= 16L;
      }

      // 3 is the viewModel variable id, the same id setVariable accepts.
      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   /** The including layout's bind of the viewModel variable (ShoppingCartContentV2Binding passes its view model). */
   public final void setViewModel(ReportDataSource viewModel) {
      bindViewModel(viewModel);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 3 is handled; returning false tells the caller that this binding has no such
      // variable.
      if (3 == variableId) {
         bindViewModel((ReportDataSource) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   public final boolean onFirstFieldChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   public final boolean onSecondFieldChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
   }

   public final boolean onThirdFieldChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
   }

   public PurchaseLimitsContentV2Binding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills seven slots: container 0, secondList 1, thirdList 2, title 3, subtitle
      // 4, barrier 5 and firstList 6. The barrier is not kept in a field.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, ID_INDEXES));
   }

   private PurchaseLimitsContentV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
      // invalidateAll below replaces this -1 with 32, so the first bind runs with only bit 5,
      // which still selects every branch.
      this.dirtyFlags = -1L;
      // Clears the tags that mapBindings used to find these views.
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.secondList.setTag(null);
      this.container.setTag(null);
      this.thirdList.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   private PurchaseLimitsContentV2Binding(DataBindingComponent component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView firstList, RecyclerView secondList, ConstraintLayout container, RecyclerView thirdList) {
      super(component, root, titleView, subtitleView, firstList, secondList, container, thirdList);
   }
}
