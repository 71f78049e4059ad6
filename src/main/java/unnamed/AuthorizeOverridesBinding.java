/*
 * Binds the authorization dialog's views to a DialogBindingState view model and a
 * SaleOverridesDialogHandler. Setters and LiveData change callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose masks match. LiveData read from the view model is registered under local field ids 0-4,
 * which onFieldChange maps back to the same bits. Typed text flows back through the two inverse
 * listeners. The authorize button and the input's editor action call submit, while cancel and
 * close go to the handler.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.generated.callback.OnClickListener;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesDialogHandler;

import java.util.List;

public final class AuthorizeOverridesBinding extends SaleOverridesAuthorizationDialogBinding implements OnClickListener.Listener {
   /**
    * Editor-action listener for the code input, installed once on a full rebind.
    */
   public final EditorActionDispatcher editorActionListener;
   /**
    * Click listener with source id 2 for the authorize button; its callback ignores the id and
    * submits.
    */
   public final OnClickListener clickListener;
   /**
    * The code input's two-way binding: typed text goes back into the view model's input text.
    */
   public final InverseBindingListener inputTextChangedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String callbackArg = TextViewBindingAdapter.getTextString(inputEditText);
         DialogBindingState viewModel = AuthorizeOverridesBinding.this.viewModel;
         // Nothing is stored while no view model or no inputText LiveData is set, so text typed
         // then does not reach the view model.
         if (viewModel != null) {
            MutableLiveData inputText = viewModel.inputText;
            if (inputText != null) {
               inputText.setValue(callbackArg);
            }
         }
      }
   };
   /**
    * The name input's two-way binding: typed text goes back into the view model's name text.
    */
   public final InverseBindingListener nameTextChangedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String callbackArg = TextViewBindingAdapter.getTextString(nameAutoCompleteTextView);
         DialogBindingState viewModel = AuthorizeOverridesBinding.this.viewModel;
         if (viewModel != null) {
            MutableLiveData nameText = viewModel.nameText;
            if (nameText != null) {
               nameText.setValue(callbackArg);
            }
         }
      }
   };
   /**
    * Cached cancel and close listener, reused across rebinds; only its handler field is replaced.
    */
   public HandlerClickListener cScannerClicked;
   /**
    * Single observer for the name options, created on first need and moved between LiveData
    * instances.
    */
   private AdapterItemsObserver nameOptionsObserver;
   /**
    * The options LiveData currently observed, compared by identity so an unchanged instance is not
    * observed again.
    */
   private androidx.lifecycle.LiveData observedNameOptions;
   // Bits 0x1-0x10 track the observed view-model values, 0x20 the handler and 0x80 a full rebind.
   public long dirtyFlags = -1L;
   /**
    * Views located only by id, placed into binding slots 9-13; executeBindings never updates them.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();

   static {
      viewsWithIds.put(R.id.titleTextView, 9);
      viewsWithIds.put(R.id.view4, 10);
      viewsWithIds.put(R.id.authorize_for_textView, 11);
      viewsWithIds.put(R.id.required_overrides_list, 12);
      viewsWithIds.put(R.id.title_bar_barrier, 13);
   }

   public AuthorizeOverridesBinding(DataBindingComponent bindingComponent, View view) {
      // Finds the layout's 14 views, tagged ones into slots 0-8 and id-only ones through
      // viewsWithIds, then hands the array to the private constructor.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewsWithIds));
   }

   private AuthorizeOverridesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (Button) bindings[5], (Button) bindings[4], (PlatformTextView) bindings[1], (ConstraintLayout) bindings[7],
            (TextView) bindings[8], (EditText) bindings[3], (ProgressBar) bindings[6], (RecyclerView) bindings[12],
            (AutoCompleteTextView) bindings[2]);
      // Tags are cleared once the views have been located.
      authorizeButton.setTag(null);
      cancelButton.setTag(null);
      closeTextView.setTag(null);
      messageLayout.setTag(null);
      messageTextView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      inputEditText.setTag(null);
      progressBar.setTag(null);
      nameAutoCompleteTextView.setTag(null);
      setRootTag(view);
      editorActionListener = new EditorActionDispatcher(this, (byte) 0);
      clickListener = new OnClickListener(this, 2);
      // Sets the full-rebind bit so the first executeBindings applies every value and installs the
      // listeners.
      invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Submit is skipped while no view model is set; the source id is not checked because this
      // callback is attached only to the authorize button.
      DialogBindingState viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.submit();
      }
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits under the lock means bits set during this pass by setters or
      // LiveData callbacks trigger a later pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SaleOverridesDialogHandler handler = this.handler;
      DialogBindingState viewModel = this.viewModel;
      HandlerClickListener handlerClickListener;
      // With no handler the listener stays null, and the 0xa0 block below then clears the cancel
      // and close listeners.
      if ((dirtyFlags & 0xa0L) != 0L && handler != null) {
         handlerClickListener = cScannerClicked;
         if (handlerClickListener == null) {
            handlerClickListener = new HandlerClickListener();
            cScannerClicked = handlerClickListener;
         }

         handlerClickListener.handler = handler;
      } else {
         handlerClickListener = null;
      }

      int progressVisibility;
      String message;
      int messageVisibility;
      String nameText;
      androidx.lifecycle.LiveData nameOptions;
      String inputText;
      boolean enabled;
      // 0xdf is every bit except the handler's, so a change to the handler alone skips all
      // view-model reads.
      if ((dirtyFlags & 0xdfL) != 0L) {
         // Status is reread when the status bit, the view-model bit or the full-rebind bit is set.
         long statusFlags = dirtyFlags & 0xc1L;
         if (statusFlags != 0L) {
            androidx.lifecycle.LiveData statusData;
            if (viewModel != null) {
               statusData = viewModel.status;
            } else {
               statusData = null;
            }

            // Registers the observer for local field 0 before reading, so later changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, statusData);
            Resource resource;
            if (statusData != null) {
               resource = (Resource) statusData.getValue();
            } else {
               resource = null;
            }

            ResourceStatus status;
            if (resource != null) {
               status = resource.getStatus();
            } else {
               status = null;
            }

            // A missing view model, value or status counts as not loading: controls enabled,
            // progress bar gone (8). Loading disables both buttons and both inputs and shows the
            // bar (0).
            ResourceStatus loading = ResourceStatus.Loading;
            enabled = status != loading;
            boolean isLoading = status == loading;
            if (statusFlags != 0L) {
               dirtyFlags |= isLoading ? 2048L : 1024L;
            }

            progressVisibility = isLoading ? 0 : 8;
         } else {
            // These defaults are not applied, since the view update below uses the same 0xc1 mask.
            progressVisibility = 0;
            enabled = false;
         }

         long messageFlags = dirtyFlags & 0xc2L;
         if (messageFlags != 0L) {
            androidx.lifecycle.LiveData messageData;
            if (viewModel != null) {
               messageData = viewModel.message;
            } else {
               messageData = null;
            }

            updateLiveDataRegistration(1, messageData);
            if (messageData != null) {
               message = (String) messageData.getValue();
            } else {
               message = null;
            }

            // A message that is only whitespace counts as absent: "  " trims to empty, so the
            // message layout is gone (8), while "x" makes it visible (0).
            boolean hasMessage = message != null && !"".equals(message.trim());
            if (messageFlags != 0L) {
               dirtyFlags |= hasMessage ? 512L : 256L;
            }

            messageVisibility = hasMessage ? 0 : 8;
         } else {
            messageVisibility = 0;
            message = null;
         }

         if ((dirtyFlags & 0xc4L) != 0L) {
            androidx.lifecycle.LiveData nameTextData;
            if (viewModel != null) {
               nameTextData = viewModel.nameText;
            } else {
               nameTextData = null;
            }

            // Passing a null LiveData unregisters the previous one for this id, so a replaced or
            // cleared view model stops driving the name text.
            updateLiveDataRegistration(2, nameTextData);
            if (nameTextData != null) {
               nameText = (String) nameTextData.getValue();
            } else {
               nameText = null;
            }
         } else {
            nameText = null;
         }

         if ((dirtyFlags & 0xc8L) != 0L) {
            if (viewModel != null) {
               nameOptions = viewModel.nameOptions;
            } else {
               nameOptions = null;
            }

            // Only the registration and the identity of the LiveData matter here; the dropdown
            // items come from the observer set up further down.
            updateLiveDataRegistration(3, nameOptions);
            if (nameOptions != null) {
               List options = (List) nameOptions.getValue();
            }
         } else {
            nameOptions = null;
         }

         if ((dirtyFlags & 0xd0L) != 0L) {
            androidx.lifecycle.LiveData inputTextData;
            if (viewModel != null) {
               inputTextData = viewModel.inputText;
            } else {
               inputTextData = null;
            }

            updateLiveDataRegistration(4, inputTextData);
            if (inputTextData != null) {
               inputText = (String) inputTextData.getValue();
            } else {
               inputText = null;
            }
         } else {
            inputText = null;
         }
      } else {
         progressVisibility = 0;
         messageVisibility = 0;
         enabled = false;
         inputText = null;
         nameText = null;
         message = null;
         nameOptions = null;
      }

      // The two buttons and both inputs share the loading-derived enabled flag, so they change
      // together with the progress bar.
      if ((dirtyFlags & 0xc1L) != 0L) {
         authorizeButton.setEnabled(enabled);
         cancelButton.setEnabled(enabled);
         inputEditText.setEnabled(enabled);
         progressBar.setVisibility(progressVisibility);
         nameAutoCompleteTextView.setEnabled(enabled);
      }

      // Listeners go on only at a full rebind because they read the view model when an event fires
      // rather than capturing it.
      if ((dirtyFlags & 0x80L) != 0L) {
         authorizeButton.setOnClickListener(clickListener);
         inputEditText.setOnEditorActionListener(editorActionListener);
         // The inverse listeners make both text fields two-way: edits are written back to
         // inputText and nameText.
         TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, inputTextChangedListener);
         TextViewBindingAdapter.setTextWatcher(nameAutoCompleteTextView, null, null, null, nameTextChangedListener);
      }

      if ((dirtyFlags & 0xa0L) != 0L) {
         cancelButton.setOnClickListener(handlerClickListener);
         closeTextView.setOnClickListener(handlerClickListener);
      }

      if ((dirtyFlags & 0xc2L) != 0L) {
         messageLayout.setVisibility(messageVisibility);
         TextViewBindingAdapter.setText(messageTextView, message);
      }

      if ((dirtyFlags & 0xd0L) != 0L) {
         // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
         // text just typed and written back does not reset the field.
         TextViewBindingAdapter.setText(inputEditText, inputText);
      }

      // Observes the options LiveData with the view's lifecycle owner, so the dropdown items
      // follow later changes. One observer is kept and moved when the LiveData changes.
      if ((dirtyFlags & 0xc8L) != 0L) {
         AutoCompleteTextView view = nameAutoCompleteTextView;
         if (nameOptions != observedNameOptions) {
            // The old LiveData is released first so the single observer is never attached to two
            // sources.
            if (observedNameOptions != null) {
               observedNameOptions.removeObserver(nameOptionsObserver);
            }
            observedNameOptions = nameOptions;
            if (nameOptions != null) {
               if (nameOptionsObserver == null) {
                  nameOptionsObserver = new AdapterItemsObserver(view, (byte) 0);
               }
               nameOptions.observe(androidx.lifecycle.ViewTreeLifecycleOwner.get(view), nameOptionsObserver);
            }
         }
      }

      if ((dirtyFlags & 0xc4L) != 0L) {
         TextViewBindingAdapter.setText(nameAutoCompleteTextView, nameText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including ones added by setters since the last pass, means a rebind is
         // pending.
         if (dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 0x80 alone covers every mask used in executeBindings.
         dirtyFlags = 128L;
      }

      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId == 4) {
                     if (fieldId == 0) {
                        synchronized (this) {
                           dirtyFlags |= 0x10L;
                           return true;
                        }
                     }
                  }

                  return false;
               }

               return onChangeNameOptions(fieldId);
            }

            return onChangeNameText(fieldId);
         }

         return onChangeMessage(fieldId);
      }

      return onChangeStatus(fieldId);
   }

   @Override
   public final void setHandler(SaleOverridesDialogHandler handler) {
      this.handler = handler;
      synchronized (this) {
         dirtyFlags |= 0x20L;
      }

      notifyPropertyChanged(2);
      requestRebind();
   }

   @Override
   public final void setViewModel(DialogBindingState viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         dirtyFlags |= 0x40L;
      }

      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (2 == variableId) {
         setHandler((SaleOverridesDialogHandler) variable);
      } else if (3 == variableId) {
         setViewModel((DialogBindingState) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * LiveData reports a change of its whole value as field id 0, the only id that marks the
    * message bit 0x2.
    */
   public final boolean onChangeMessage(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Marks the status bit 0x1, which the masks for enabled state and progress visibility include.
    */
   public final boolean onChangeStatus(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Marks the options bit 0x8, which makes the next pass check whether the observed LiveData
    * instance changed.
    */
   public final boolean onChangeNameOptions(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   /**
    * Marks the name-text bit 0x4, so the next pass writes the current name into the field.
    */
   public final boolean onChangeNameText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /** The cancel and close listener: hands the click to the dialog handler's cancel. */
   public static class HandlerClickListener implements View.OnClickListener {
      /**
       * Assigned by executeBindings before the listener is attached, and only with a non-null
       * handler.
       */
      public SaleOverridesDialogHandler handler;

      @Override
      public void onClick(View v) {
         // The clicked view, cancel or close, is passed on to the handler.
         this.handler.cancel(v);
      }
   }

   /**
    * The input field's editor action (kind 0): the IME action submits the view model's
    * authorization, as the authorize button does, and counts as handled.
    */
   public static final class EditorActionDispatcher implements TextView.OnEditorActionListener {
      public final AuthorizeOverridesBinding binding;
      public final byte kind;

      public EditorActionDispatcher(AuthorizeOverridesBinding binding, byte kind) {
         this.binding = binding;
         this.kind = kind;
      }

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
         DialogBindingState viewModel = this.binding.viewModel;
         if (viewModel != null) {
            viewModel.submit();
         }
         // The action is reported as handled for every action id and key event, even when no view
         // model was set.
         return true;
      }
   }

   /** The name field's options (kind 0): each new list becomes the field's dropdown items. */
   public static final class AdapterItemsObserver implements Observer<List<String>> {
      public final AutoCompleteTextView view;
      public final byte kind;

      public AdapterItemsObserver(AutoCompleteTextView view, byte kind) {
         this.view = view;
         this.kind = kind;
      }

      @Override
      public void onChanged(List<String> items) {
         // Each change builds a new ArrayAdapter, replacing both the previous items and the
         // previous adapter.
         this.view.setAdapter(new ArrayAdapter<>(this.view.getContext(), android.R.layout.simple_dropdown_item_1line, items));
      }
   }
}
