/*
 * Binds an error dialog layout (title text, message text, dismiss button and an error list) to a
 * view model and a dialog fragment. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the object lock
 * and pushes only the affected values into the views. The title and message come from two LiveData
 * fields of the view model, which are observed through registrations 0 and 1. A dismiss click
 * dismisses whatever fragment is held at that moment.
 */
package unnamed;

import com.dorlelia.pos.R;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.generated.callback.OnClickListener;

public final class ErrorListBinding extends SingleErrorBinding implements OnClickListener.Listener {
    /** Public, as the generated bindings' owners call it from outside (their inlined setters). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; the error
     * list goes in slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Click listener with source id 1, which routes dismiss-button clicks to
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.error_list, 4);
    }

    public ErrorListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 5 slots from the view tree: 0 is the root ConstraintLayout, 1 the
        // title, 2 the message, 3 the dismiss button and 4 the list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ErrorListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (PlatformButton) bindings[3], (RecyclerView) bindings[4], (PlatformTextView) bindings[2], (PlatformTextView) bindings[1]);
        this.dismissButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.mCallback = new OnClickListener(this, 1);
        // Replaces the flags with bit 16, so the first pass binds everything, including the click
        // listener.
        invalidateAll();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // Dirty bits: 1 title changed, 2 message changed, 8 view model replaced, 16 full rebind.
    @Override
    protected final void executeBindings() {
        String titleValue;
        long dirtyFlags;
        int messageVisibility = 0;
        boolean messageHidden = true;
        boolean messageIsNull;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransformStates selectionStateViewModel = this.mViewModel;
        String messageValue = null;
        // 27 is 1|2|8|16, meaning the title or message changed, the view model was replaced, or a
        // full rebind is due. Bit 4 (fragment) is not included, so a fragment change alone updates
        // no text.
        if ((dirtyFlags & 27) != 0) {
            // 25 is 1|8|16, the title path; 26 (2|8|16) is the message path below.
            if ((dirtyFlags & 25) != 0) {
                androidx.lifecycle.LiveData titleData = selectionStateViewModel != null ? selectionStateViewModel.rotation : null;
                // Registration slot 0 observes the title LiveData. Passing a new or null LiveData
                // replaces or drops the previous observer.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.LiveData messageData = selectionStateViewModel != null ? selectionStateViewModel.scale : null;
                updateLiveDataRegistration(1, messageData);
                if (messageData != null) {
                    messageValue = (String) messageData.getValue();
                }
                messageIsNull = messageValue == null;
                if ((dirtyFlags & 26) != 0) {
                    if (messageIsNull) {
                        // Bits 256/128 record whether the message was null; only bit 128 is read
                        // again, when the emptiness test below runs.
                        dirtyFlags |= (long) 256; 
                    } else {
                        dirtyFlags |= (long) 128; 
                    }
                }
            } else {
                messageIsNull = false;
            }
        } else {
            titleValue = null;
            messageIsNull = false;
        }
        // True only when the message is non-null and empty.
        boolean messageEmpty = (dirtyFlags & 128) != 0 && messageValue != null ? messageValue.isEmpty() : false;
        if ((dirtyFlags & 26) != 0) {
            // A null message keeps messageHidden true; otherwise emptiness decides. For example,
            // "" gives hidden, while "Failed" gives visible with visibility 0.
            if (!messageIsNull) {
                messageHidden = messageEmpty;
            }
            if ((dirtyFlags & 26) != 0) {
                dirtyFlags = messageHidden ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if (messageHidden) {
                // 8 is View.GONE, so a hidden message takes no space in the layout.
                messageVisibility = 8;
            }
        }
        // The listener is attached only on a full rebind, because mCallback never changes.
        if ((dirtyFlags & 16) != 0) {
            this.dismissButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageValue);
            this.messageText.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier pending bits are folded into the full
            // rebind.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override 
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId 0 is the title LiveData and 1 the message LiveData. fieldId 0 marks a value
        // change, and returning true tells the binding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData titleState = (MutableLiveData) obj;
                return onChangeViewModelTitle(fieldId);
            case 1:
                MutableLiveData messageState = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(TransformStates selectionStateViewModel) {
        this.mViewModel = selectionStateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Property id 3 matches the view model branch in setVariable.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setFragment(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 4 drives no view update, because the click handler reads this.fragment when the
            // click happens.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the fragment and 3 the view model; any other id returns false so
        // callers know it was not consumed.
        if (2 == variableId) {
            setFragment((androidx.fragment.app.DialogFragment) variable);
        } else if (3 == variableId) {
            setViewModel((TransformStates) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override 
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fragment at click time; a click before setFragment does nothing.
        androidx.fragment.app.DialogFragment dialog = this.fragment;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
