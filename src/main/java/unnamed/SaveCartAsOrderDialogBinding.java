/*
 * Binds the save-cart-as-order dialog's views to an OverrideState view model and a
 * SaveCartAsOrderFragment. Each observed LiveData of the view model is registered under a slot
 * number, and a change in slot n sets one bit in dirtyFlags; the setters for the view model and
 * fragment and invalidateAll set higher bits. executeBindings later takes and clears those bits,
 * reads only the values whose bits are set and pushes them into the views. Four inverse listeners
 * carry radio, text and switch edits back into the view model's MutableLiveData, and clicks reach
 * the fragment through two handler objects and one generated callback.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.generated.callback.OnClickListener;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;

import java.util.List;

public final class SaveCartAsOrderDialogBinding extends SaveCartAsOrderBinding implements OnClickListener.Listener {
   /**
    * Extra entries for mapBindings: these views have ids but no binding expressions, and they land
    * in slots 13 to 15 of the 16-slot array.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   /**
    * Created lazily in executeBindings and reused afterwards; only its fragment field is replaced
    * when the fragment changes. It is set on attachButton.
    */
   public AttachCustomerClickListener saveOrderClickHandler;
   /**
    * Created lazily in executeBindings and reused in the same way; it is set on listActionText.
    */
   public SaveCartClickListener cancelClickHandler;
   /**
    * The first option's two-way binding: it shows the opposite of secondOptionSelected, so its
    * checked state goes back negated.
    */
   public final InverseBindingListener firstStateListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean callbackArg = firstOptionRadio.isChecked();
         OverrideState viewModel = SaveCartAsOrderDialogBinding.this.viewModel;
         // Nothing is written back while no view model is set.
         if (viewModel != null) {
            // The cast below requires secondOptionSelected to be a MutableLiveData at run time;
            // the other three listeners rely on the same for their targets.
            androidx.lifecycle.LiveData target = viewModel.secondOptionSelected;
            if (target != null) {
               ((MutableLiveData) target).setValue(!callbackArg);
            }
         }
      }
   };
   /**
    * The second option's two-way binding: its checked state goes back into secondOptionSelected.
    */
   public final InverseBindingListener secondStateListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean callbackArg = secondOptionRadio.isChecked();
         OverrideState viewModel = SaveCartAsOrderDialogBinding.this.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.LiveData target = viewModel.secondOptionSelected;
            if (target != null) {
               ((MutableLiveData) target).setValue(callbackArg);
            }
         }
      }
   };
   /**
    * The name input's two-way binding: typed text goes back into nameText.
    */
   public final InverseBindingListener firstSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String callbackArg = TextViewBindingAdapter.getTextString(nameEditText);
         OverrideState viewModel = SaveCartAsOrderDialogBinding.this.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.LiveData target = viewModel.nameText;
            if (target != null) {
               ((MutableLiveData) target).setValue(callbackArg);
            }
         }
      }
   };
   /**
    * The switch's two-way binding: its checked state goes back into switchChecked.
    */
   public final InverseBindingListener secondSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean callbackArg = optionSwitch.isChecked();
         OverrideState viewModel = SaveCartAsOrderDialogBinding.this.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.LiveData target = viewModel.switchChecked;
            if (target != null) {
               ((MutableLiveData) target).setValue(callbackArg);
            }
         }
      }
   };
   /**
    * Pending-change bits. Bits 0x1 to 0x2000 follow LiveData slots 0 to 13 in order: subtitle,
    * nameEditable, itemsVisibility, switchVisibility, secondOptionSelected, saveEnabled, loading,
    * overrideActive, loading again, switchChecked, attachButtonVisibility, nameVisibility, items,
    * nameText. Bit 0x4000 marks a new fragment, 0x8000 a new view model and 0x10000 a full rebind.
    * The field is guarded by this object's lock and holds -1 until invalidateAll runs in the
    * constructor.
    */
   public long dirtyFlags;
   /**
    * Generated callback with source id 1; a click on closeText lands in _internalCallbackOnClick.
    */
   public final OnClickListener submitClickListener;
   /**
    * The LiveData that itemsObserver is attached to, kept so the observer can be removed from the
    * right source when items change.
    */
   private androidx.lifecycle.LiveData observedItems;
   private ListObserver itemsObserver;

   static {
      viewIdIndexes.put(R.id.titleTextView, 13);
      viewIdIndexes.put(R.id.divider_top, 14);
      viewIdIndexes.put(R.id.ui_state_radio_group, 15);
   }

   public SaveCartAsOrderDialogBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 16-slot array of views, using viewIdIndexes for slots 13 to 15.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdIndexes));
   }

   private SaveCartAsOrderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast fixes which kind of view a slot must hold, so the layout and these slot numbers
      // have to stay in step.
      super(bindingComponent, root, (ProgressBar)bindings[11], (PlatformTextView)bindings[10], (PlatformTextView)bindings[7], (Button)bindings[8], (PlatformTextView)bindings[1], (Button)bindings[12], (PlatformTextView)bindings[4], (RadioButton)bindings[3], (RadioButton)bindings[2], (RecyclerView)bindings[9], (EditText)bindings[5], (PlatformSwitch)bindings[6], (PlatformTextView)bindings[13]);
      // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
      this.dirtyFlags = -1L;
      // Clearing the tags removes the binding markers that mapBindings used to find these views.
      this.progressBar.setTag((Object)null);
      this.listActionText.setTag((Object)null);
      this.listLabelText.setTag((Object)null);
      this.attachButton.setTag((Object)null);
      this.closeText.setTag((Object)null);
      this.saveButton.setTag((Object)null);
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.firstOptionRadio.setTag((Object)null);
      this.secondOptionRadio.setTag((Object)null);
      this.itemsRecyclerView.setTag((Object)null);
      this.nameEditText.setTag((Object)null);
      this.optionSwitch.setTag((Object)null);
      // Links the root view back to this binding object.
      this.setRootTag(root);
      this.submitClickListener = new OnClickListener(this, 1);
      // Schedules the first pass with only 0x10000 set. Every mask in executeBindings includes
      // that bit, so every view is filled and the listeners are attached.
      this.invalidateAll();
   }

   /**
    * Slot 6 handler. Only fieldId 0, a change of the LiveData value itself, marks the binding
    * dirty, here with bit 0x40, which drives closeText's enabled state. Returning true tells the
    * base class to schedule a rebind.
    */
   public final boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 8 handler: it watches the same loading LiveData as slot 6, but bit 0x100 drives only the
    * progress bar's visibility, so the two views refresh independently.
    */
   public final boolean onChangeProgressLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 0 handler; bit 0x1 refreshes subtitleText.
    */
   public final boolean onChangeSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 11; bit 0x800 refreshes nameEditText's visibility.
    */
   public final boolean onChangeNameVisibility(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 7; bit 0x80 reselects saveButton's background.
    */
   public final boolean onChangeOverrideActive(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2; bit 0x4 refreshes the visibility of listActionText, listLabelText and
    * itemsRecyclerView together.
    */
   public final boolean onChangeItemsVisibility(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      SaveCartAsOrderFragment fragment = this.fragment;
      if (fragment != null) {
         fragment.onCloseClick();
      }
   }

   /**
    * Applies pending changes in one pass: it reads each changed LiveData value, re-registers its
    * slot and then sets only the views whose bits are set. Each view-model value's mask is its own
    * bit plus 0x8000 and 0x10000, so a new view model or a full rebind refreshes all of them.
    */
   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      // The bits are taken and cleared under the lock, so changes that arrive during this pass set
      // fresh bits and schedule another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SaveCartAsOrderFragment fragment = this.fragment;
      OverrideState viewModel = this.viewModel;
      SaveCartClickListener cancelClickHandler;
      AttachCustomerClickListener saveOrderClickHandler;
      // Handlers are built only for a new fragment or a full rebind. With a null fragment both
      // stay null, and the click listeners below are cleared.
      if ((dirtyFlags & 0x14000L) != 0L && fragment != null) {
         cancelClickHandler = this.cancelClickHandler;
         if (cancelClickHandler == null) {
            cancelClickHandler = new SaveCartClickListener();
            this.cancelClickHandler = cancelClickHandler;
         }
         cancelClickHandler.fragment = fragment;
         saveOrderClickHandler = this.saveOrderClickHandler;
         if (saveOrderClickHandler == null) {
            saveOrderClickHandler = new AttachCustomerClickListener();
            this.saveOrderClickHandler = saveOrderClickHandler;
         }
         saveOrderClickHandler.fragment = fragment;
      } else {
         cancelClickHandler = null;
         saveOrderClickHandler = null;
      }

      boolean firstOptionChecked;
      boolean switchChecked;
      boolean closeEnabled;
      String subtitle;
      int switchVisibility;
      int firstOptionVisibility;
      boolean secondOptionChecked;
      int itemsVisibility;
      boolean saveEnabled;
      androidx.lifecycle.LiveData items;
      boolean nameEditable;
      int progressVisibility;
      Drawable saveBackground;
      int attachButtonVisibility;
      int nameVisibility;
      String nameText;
      // 0x1bfff covers every bit except 0x4000, so a change of fragment alone skips all view-model
      // reads and keeps the defaults from the else branch.
      if ((0x1bfffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x18001L) != 0L) {
            androidx.lifecycle.LiveData subtitleData;
            if (viewModel != null) {
               subtitleData = viewModel.subtitle;
            } else {
               subtitleData = null;
            }
            // Registering slot 0 with the current LiveData, or with null, moves the observation to
            // the view model's present object; a change there then arrives as onFieldChange(0,
            // ...).
            this.updateLiveDataRegistration(0, subtitleData);
            if (subtitleData != null) {
               subtitle = (String) subtitleData.getValue();
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }

         if ((dirtyFlags & 0x18002L) != 0L) {
            androidx.lifecycle.LiveData nameEditableData;
            if (viewModel != null) {
               nameEditableData = viewModel.nameEditable;
            } else {
               nameEditableData = null;
            }
            this.updateLiveDataRegistration(1, nameEditableData);
            // safeUnbox turns a missing value into false here and into 0 for the Integer values
            // below, so an unset visibility yields 0, which is View.VISIBLE.
            nameEditable = safeUnbox(nameEditableData != null ? (Boolean) nameEditableData.getValue() : null);
         } else {
            nameEditable = false;
         }

         if ((dirtyFlags & 0x18004L) != 0L) {
            androidx.lifecycle.LiveData itemsVisibilityData;
            if (viewModel != null) {
               itemsVisibilityData = viewModel.itemsVisibility;
            } else {
               itemsVisibilityData = null;
            }
            this.updateLiveDataRegistration(2, itemsVisibilityData);
            itemsVisibility = safeUnbox(itemsVisibilityData != null ? (Integer) itemsVisibilityData.getValue() : null);
         } else {
            itemsVisibility = 0;
         }

         if ((dirtyFlags & 0x18008L) != 0L) {
            androidx.lifecycle.LiveData switchVisibilityData;
            if (viewModel != null) {
               switchVisibilityData = viewModel.switchVisibility;
            } else {
               switchVisibilityData = null;
            }
            this.updateLiveDataRegistration(3, switchVisibilityData);
            switchVisibility = safeUnbox(switchVisibilityData != null ? (Integer) switchVisibilityData.getValue() : null);
         } else {
            switchVisibility = 0;
         }

         if ((dirtyFlags & 0x18010L) != 0L) {
            androidx.lifecycle.LiveData secondOptionData;
            if (viewModel != null) {
               secondOptionData = viewModel.secondOptionSelected;
            } else {
               secondOptionData = null;
            }
            this.updateLiveDataRegistration(4, secondOptionData);
            secondOptionChecked = safeUnbox(secondOptionData != null ? (Boolean) secondOptionData.getValue() : null);
            // The first radio button always shows the opposite of secondOptionSelected; a null
            // value gives false for the second and true for the first.
            firstOptionChecked = !secondOptionChecked;
         } else {
            secondOptionChecked = false;
            firstOptionChecked = false;
         }

         if ((dirtyFlags & 0x18020L) != 0L) {
            androidx.lifecycle.LiveData saveEnabledData;
            if (viewModel != null) {
               saveEnabledData = viewModel.saveEnabled;
            } else {
               saveEnabledData = null;
            }
            this.updateLiveDataRegistration(5, saveEnabledData);
            saveEnabled = safeUnbox(saveEnabledData != null ? (Boolean) saveEnabledData.getValue() : null);
         } else {
            saveEnabled = false;
         }

         // firstOptionVisibility is a plain field rather than LiveData, so it has no slot and is
         // read only on a new view model or a full rebind.
         if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
            firstOptionVisibility = viewModel.firstOptionVisibility;
         } else {
            firstOptionVisibility = 0;
         }

         if ((dirtyFlags & 0x18040L) != 0L) {
            androidx.lifecycle.LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }
            this.updateLiveDataRegistration(6, loadingData);
            // closeText is enabled only while not loading: loading true gives false, and null
            // gives true.
            closeEnabled = !safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
         } else {
            closeEnabled = false;
         }

         long overrideDirty = dirtyFlags & 0x18080L;
         if (overrideDirty != 0L) {
            androidx.lifecycle.LiveData overrideData;
            if (viewModel != null) {
               overrideData = viewModel.overrideActive;
            } else {
               overrideData = null;
            }
            this.updateLiveDataRegistration(7, overrideData);
            boolean overrideActive = safeUnbox(overrideData != null ? (Boolean) overrideData.getValue() : null);
            if (overrideDirty != 0L) {
               dirtyFlags |= overrideActive ? 1048576L : 524288L;
            }
            View saveButton = this.saveButton;
            Context context;
            int backgroundRes;
            // overrideActive true picks the override selector, while false or no value picks the
            // primaryone selector; both are resolved against saveButton's context.
            if (overrideActive) {
               context = saveButton.getContext();
               backgroundRes = R.drawable.button_primary_override_selector;
            } else {
               context = saveButton.getContext();
               backgroundRes = R.drawable.button_primaryone_selector;
            }
            saveBackground = AppCompatResources.getDrawable(context, backgroundRes);
         } else {
            saveBackground = null;
         }

         long loadingDirty = dirtyFlags & 0x18100L;
         if (loadingDirty != 0L) {
            androidx.lifecycle.LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }
            // The same LiveData as slot 6 is registered again under slot 8, so its changes also
            // set bit 0x100 for the progress bar.
            this.updateLiveDataRegistration(8, loadingData);
            boolean loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            // Loading true gives 0 (VISIBLE); false or null gives 8 (GONE).
            progressVisibility = loading ? 0 : 8;
            dirtyFlags = loadingDirty != 0L ? dirtyFlags | (loading ? 262144L : 131072L) : dirtyFlags;
         } else {
            progressVisibility = 0;
         }

         if ((dirtyFlags & 0x18200L) != 0L) {
            androidx.lifecycle.LiveData switchCheckedData;
            if (viewModel != null) {
               switchCheckedData = viewModel.switchChecked;
            } else {
               switchCheckedData = null;
            }
            this.updateLiveDataRegistration(9, switchCheckedData);
            switchChecked = safeUnbox(switchCheckedData != null ? (Boolean) switchCheckedData.getValue() : null);
         } else {
            switchChecked = false;
         }

         if ((dirtyFlags & 0x18400L) != 0L) {
            androidx.lifecycle.LiveData attachVisibilityData;
            if (viewModel != null) {
               attachVisibilityData = viewModel.attachButtonVisibility;
            } else {
               attachVisibilityData = null;
            }
            this.updateLiveDataRegistration(10, attachVisibilityData);
            attachButtonVisibility = safeUnbox(attachVisibilityData != null ? (Integer) attachVisibilityData.getValue() : null);
         } else {
            attachButtonVisibility = 0;
         }

         if ((dirtyFlags & 0x18800L) != 0L) {
            androidx.lifecycle.LiveData nameVisibilityData;
            if (viewModel != null) {
               nameVisibilityData = viewModel.nameVisibility;
            } else {
               nameVisibilityData = null;
            }
            this.updateLiveDataRegistration(11, nameVisibilityData);
            nameVisibility = safeUnbox(nameVisibilityData != null ? (Integer) nameVisibilityData.getValue() : null);
         } else {
            nameVisibility = 0;
         }

         // Slot 12 is registered so that a new list value sets bit 0x1000; the list reaches the
         // adapter through the observer attached further down.
         if ((dirtyFlags & 0x19000L) != 0L) {
            if (viewModel != null) {
               items = viewModel.items;
            } else {
               items = null;
            }
            this.updateLiveDataRegistration(12, items);
            if (items != null) {
               List currentItems = (List) items.getValue();
            }
         } else {
            items = null;
         }

         if ((dirtyFlags & 0x1a000L) != 0L) {
            androidx.lifecycle.LiveData nameTextData;
            if (viewModel != null) {
               nameTextData = viewModel.nameText;
            } else {
               nameTextData = null;
            }
            this.updateLiveDataRegistration(13, nameTextData);
            if (nameTextData != null) {
               nameText = (String) nameTextData.getValue();
            } else {
               nameText = null;
            }
         } else {
            nameText = null;
         }
      } else {
         progressVisibility = 0;
         attachButtonVisibility = 0;
         saveBackground = null;
         subtitle = null;
         nameText = null;
         firstOptionVisibility = 0;
         saveEnabled = false;
         closeEnabled = false;
         nameEditable = false;
         itemsVisibility = 0;
         firstOptionChecked = false;
         items = null;
         secondOptionChecked = false;
         switchVisibility = 0;
         switchChecked = false;
         nameVisibility = 0;
      }

      // Views are written only where a bit is set, so unchanged views keep their state and the
      // defaults above are never applied to them.
      if ((dirtyFlags & 0x18100L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      // With a null fragment both handlers are null, which removes the click listeners.
      if ((dirtyFlags & 0x14000L) != 0L) {
         this.listActionText.setOnClickListener(cancelClickHandler);
         this.attachButton.setOnClickListener(saveOrderClickHandler);
      }

      if ((dirtyFlags & 0x18004L) != 0L) {
         this.listActionText.setVisibility(itemsVisibility);
         this.listLabelText.setVisibility(itemsVisibility);
         this.itemsRecyclerView.setVisibility(itemsVisibility);
      }

      if ((dirtyFlags & 0x18400L) != 0L) {
         this.attachButton.setVisibility(attachButtonVisibility);
      }

      // Listeners are attached only on a full rebind. They read this.viewModel when they fire, so
      // a new view model needs no re-attach.
      if ((dirtyFlags & 0x10000L) != 0L) {
         this.closeText.setOnClickListener(this.submitClickListener);
         CompoundButtonBindingAdapter.setListeners(this.firstOptionRadio, null, this.firstStateListener);
         CompoundButtonBindingAdapter.setListeners(this.secondOptionRadio, null, this.secondStateListener);
         TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.firstSwitchListener);
         CompoundButtonBindingAdapter.setListeners(this.optionSwitch, null, this.secondSwitchListener);
      }

      if ((dirtyFlags & 0x18040L) != 0L) {
         this.closeText.setEnabled(closeEnabled);
      }

      if ((dirtyFlags & 0x18080L) != 0L) {
         this.saveButton.setBackground(saveBackground);
      }

      if ((dirtyFlags & 0x18020L) != 0L) {
         this.saveButton.setEnabled(saveEnabled);
      }

      if ((dirtyFlags & 0x18001L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }

      if ((dirtyFlags & 0x18010L) != 0L) {
         // setChecked writes only when the state differs, so a value echoed back through the
         // inverse listeners does not start another change.
         CompoundButtonBindingAdapter.setChecked(this.firstOptionRadio, firstOptionChecked);
         CompoundButtonBindingAdapter.setChecked(this.secondOptionRadio, secondOptionChecked);
      }

      if ((dirtyFlags & 0x18000L) != 0L) {
         this.firstOptionRadio.setVisibility(firstOptionVisibility);
      }

      if ((dirtyFlags & 0x19000L) != 0L) {
         RecyclerView recyclerView = this.itemsRecyclerView;
         // The adapter must be a ListAdapter or null; any other adapter type fails this cast.
         androidx.recyclerview.widget.ListAdapter adapter = (androidx.recyclerview.widget.ListAdapter) recyclerView.getAdapter();
         // The observer is detached from the previous items LiveData first, so repeated passes
         // never leave two observers feeding the adapter. If items or the adapter is now null,
         // nothing is observed afterwards.
         if (this.itemsObserver != null) {
            this.observedItems.removeObserver(this.itemsObserver);
            this.itemsObserver = null;
         }
         if (adapter != null && items != null) {
            // Observe with the view's own owner when available, else the adapter's, else the app-wide one.
            LifecycleOwner owner = POSApplication.getInstance().mainActivity;
            LifecycleOwner viewOwner = androidx.lifecycle.ViewTreeLifecycleOwner.get(recyclerView);
            if (viewOwner != null) {
               owner = viewOwner;
            } else if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof LifecycleAwareAdapter) {
               LifecycleAwareAdapter awareAdapter = (LifecycleAwareAdapter) recyclerView.getAdapter();
               if ((awareAdapter != null ? awareAdapter.lifecycleHost : null) != null) {
                  LifecycleAwareAdapter currentAdapter = (LifecycleAwareAdapter) recyclerView.getAdapter();
                  owner = currentAdapter.lifecycleHost;
               }
            }
            // The new observer is stored together with its LiveData so the next pass can detach it
            // from that source.
            AdapterCallback callback = new AdapterCallback(adapter, (byte) 14);
            this.itemsObserver = new ListObserver(callback, (byte) 0);
            this.observedItems = items;
            items.observe(owner, this.itemsObserver);
         }
      }

      if ((dirtyFlags & 0x18002L) != 0L) {
         // All three follow nameEditable, so a read-only name field also cannot take focus.
         this.nameEditText.setEnabled(nameEditable);
         this.nameEditText.setFocusable(nameEditable);
         this.nameEditText.setFocusableInTouchMode(nameEditable);
      }

      if ((dirtyFlags & 0x1a000L) != 0L) {
         // setText leaves the field alone when its text already equals nameText, which stops an
         // edit echoed back through firstSwitchListener from rewriting the field.
         TextViewBindingAdapter.setText(this.nameEditText, nameText);
      }

      if ((dirtyFlags & 0x18800L) != 0L) {
         this.nameEditText.setVisibility(nameVisibility);
      }

      if ((dirtyFlags & 0x18200L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.optionSwitch, switchChecked);
      }

      if ((dirtyFlags & 0x18008L) != 0L) {
         this.optionSwitch.setVisibility(switchVisibility);
      }
   }

   /**
    * Reports pending work while any bit, including the full-rebind bit, is set.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Replaces all bits with 0x10000, which every mask in executeBindings includes, and then
    * schedules a pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 65536L;
      }
      this.requestRebind();
   }

   /**
    * Dispatches by registration slot, the first argument given to updateLiveDataRegistration in
    * executeBindings, to the handler that sets that slot's bit. Slot 13, nameText, is handled
    * inline with bit 0x2000. Unknown slots return false, so no rebind is scheduled.
    */
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeSubtitle(fieldId);
         }
         case 1: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeNameEditable(fieldId);
         }
         case 2: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeItemsVisibility(fieldId);
         }
         case 3: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeSwitchVisibility(fieldId);
         }
         case 4: {
            MutableLiveData state = (MutableLiveData) object;
            return this.onChangeSecondOptionSelected(fieldId);
         }
         case 5: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeSaveEnabled(fieldId);
         }
         case 6: {
            MutableLiveData state = (MutableLiveData) object;
            return this.onChangeLoading(fieldId);
         }
         case 7: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeOverrideActive(fieldId);
         }
         case 8: {
            MutableLiveData state = (MutableLiveData) object;
            return this.onChangeProgressLoading(fieldId);
         }
         case 9: {
            MutableLiveData state = (MutableLiveData) object;
            return this.onChangeSwitchChecked(fieldId);
         }
         case 10: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeAttachButtonVisibility(fieldId);
         }
         case 11: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeNameVisibility(fieldId);
         }
         case 12: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return this.onChangeItems(fieldId);
         }
         case 13: {
            MutableLiveData state = (MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000L;
                  return true;
               }
            }
            break;
         }
         default:
            break;
      }
      return false;
   }

   /**
    * Bit 0x8000 makes every LiveData slot re-register against the new view model's objects on the
    * next pass. notifyPropertyChanged(4) uses the same id that setVariable accepts.
    */
   @Override
   public final void setViewModel(OverrideState viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x8000L;
      }
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   /**
    * Bit 0x4000 marks a new fragment, which drives the two click handlers.
    */
   @Override
   public final void setFragment(SaveCartAsOrderFragment fragment) {
      this.fragment = fragment;
      synchronized (this) {
         this.dirtyFlags |= 0x4000L;
      }
      this.requestRebind();
   }

   /**
    * Only variable id 4, the view model, is accepted; any other id returns false, so the fragment
    * has to be set through setFragment.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (4 == variableId) {
         setViewModel((OverrideState) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * Slot 10; bit 0x400 refreshes attachButton's visibility.
    */
   public final boolean onChangeAttachButtonVisibility(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 9; bit 0x200 re-checks optionSwitch.
    */
   public final boolean onChangeSwitchChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 3; bit 0x8 refreshes optionSwitch's visibility.
    */
   public final boolean onChangeSwitchVisibility(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 5; bit 0x20 refreshes saveButton's enabled state.
    */
   public final boolean onChangeSaveEnabled(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 12; bit 0x1000 rebuilds the items observer.
    */
   public final boolean onChangeItems(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x1000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 4; bit 0x10 re-checks both radio buttons.
    */
   public final boolean onChangeSecondOptionSelected(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1; bit 0x2 refreshes nameEditText's enabled and focus states.
    */
   public final boolean onChangeNameEditable(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }
}
