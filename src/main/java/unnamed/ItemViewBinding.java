/*
 * Data binding that shows a product image, two click buttons and an editable feedback text, all
 * driven by one ObservableViewModel. Change callbacks set bits in dirtyFlags: 1 for the
 * description field, 2 and 4 for view-model properties, and 8 for a full invalidate.
 * executeBindings takes those bits and updates only the views each bit affects. The description
 * text flows both ways: the field fills the text view, and bindingListener writes edits back into
 * the field.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;

public final class ItemViewBinding extends UserFeedbackBinding {
    /**
     * These layout ids go to slots 5 to 8 of the 9-entry array that mapBindings fills. Slots 0 to
     * 4 hold the root scroll view and the four bound views.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    /**
     * Pending-change bits. They are guarded by this object's monitor wherever they are touched
     * after construction.
     */
    public long dirtyFlags;
    /**
     * The feedback text's two-way binding: typed text goes back into the view model's description
     * field.
     */
    public InverseBindingListener bindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(feedbackText);
            ObservableViewModel modelViewModel = viewModel;
            if (modelViewModel != null) {
                ObservableField descriptionField = modelViewModel.descriptionField;
                if (descriptionField != null) {
                    descriptionField.set(callbackArg);
                }
            }
        }
    };
    /**
     * Reused across rebinds: executeBindings creates it once and then only points it at the
     * current view model.
     */
    public ForwardingClickListener clickHandler;
    /**
     * Created and repointed in the same way as clickHandler.
     */
    public ViewModelListener oldViewModel;

    static {
        ID_INDEX_MAP.put(R.id.headerLayout, 7);
        ID_INDEX_MAP.put(R.id.textView, 5);
        ID_INDEX_MAP.put(R.id.textview_description, 6);
        ID_INDEX_MAP.put(R.id.txtFeedback, 8);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Reading and zeroing the bits in one locked step lets a change that arrives during the
        // rebind set fresh bits and trigger another pass, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableViewModel modelViewModel = this.viewModel;

        // Mask 15 covers all four bits, so with no bits set nothing is touched.
        if ((flags & 15L) != 0L) {
            String descriptionText = null;
            ObservableField descriptionField = null;
            ViewModelListener viewModelListener = null;
            ForwardingClickListener forwardingClickListener = null;
            BitmapDrawable drawable = null;
            // Bit 2 or 8 repoints both button listeners. With a null view model they stay null,
            // and the buttons then lose their listeners.
            if ((flags & 10) != 0 && modelViewModel != null) {
                viewModelListener = oldViewModel;
                if (viewModelListener == null) {
                    viewModelListener = new ViewModelListener();
                    oldViewModel = viewModelListener;
                }
                viewModelListener.viewModel = modelViewModel;

                forwardingClickListener = clickHandler;
                if (forwardingClickListener == null) {
                    forwardingClickListener = new ForwardingClickListener();
                    clickHandler = forwardingClickListener;
                }
                forwardingClickListener.host = modelViewModel;
            }
            if ((flags & 14) != 0 && modelViewModel != null) {
                // The application's resources give the BitmapDrawable its display density.
                Resources resources = POSApplication.getInstance().getApplicationContext().getResources();
                Bitmap bitmap = (Bitmap) modelViewModel.nameField.get();
                drawable = new BitmapDrawable(resources, bitmap);
            }
            // Bit 1, 2 or 8 re-reads the description. updateRegistration(0, ...) moves observation
            // to the current field, or drops it when there is no field.
            if ((flags & 11) != 0L) {
                if (modelViewModel != null) {
                    descriptionField = modelViewModel.descriptionField;
                }
                updateRegistration(0, descriptionField);
                if (descriptionField != null) {
                    descriptionText = (String) descriptionField.get();
                }
            }
            if ((flags & 10) != 0) {
                // The subtract button gets the ForwardingClickListener and the add button the
                // ViewModelListener.
                this.subtractButton.setOnClickListener(forwardingClickListener);
                this.addButton.setOnClickListener(viewModelListener);
            }
            if ((flags & 14) != 0) {
                this.productImage.setImageDrawable(drawable);
            }
            if ((flags & 11) != 0) {
                TextViewBindingAdapter.setText(this.feedbackText, descriptionText);
            }
            // Only a full invalidate installs the text watcher, so it is attached once rather than
            // on every change.
            if ((flags & 8) != 0) {
                InverseBindingListener callback = bindingListener;
                TextViewBindingAdapter.setTextWatcher(this.feedbackText, null, null, null, callback);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits. This is enough because 8 alone passes every
            // mask test in executeBindings (10, 14, 11 and 8).
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object value, int bit) {
        // Slot 0 is the description field and slot 1 the view model; any other slot reports no
        // change.
        if (fieldIndex != 0) {
            if (fieldIndex == 1) {
                ObservableViewModel modelViewModel = (ObservableViewModel) value;
                if (bit == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                if (bit == 1) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
            }
            return false;
        }
        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) value;
        // The field value itself is unused; only the property id decides the outcome.
        return onViewModelFieldChange(bit);
    }

    public final boolean onViewModelFieldChange(int ordinal) {
        // Only property id 0 marks bit 1 and reports a change; other ids return false and trigger
        // no rebind.
        if (ordinal == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public ItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the view array that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, ID_INDEX_MAP));
    }

    private ItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, 2 the edit text, 3 the add button and 4 the subtract button.
        this(bindingComponent, root, (PlatformButton) bindings[4], (PlatformButton) bindings[3], (ImageView) bindings[1], (PlatformEditText) bindings[2]);
        // invalidateAll at the end of this constructor overwrites these bits with 8.
        this.dirtyFlags = -1L;
        this.subtractButton.setTag(null);
        this.addButton.setTag(null);
        this.productImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.feedbackText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    private ItemViewBinding(DataBindingComponent bindingComponent, View root, PlatformButton subtractButton, PlatformButton addButton, ImageView productImage, PlatformEditText feedbackText) {
        super(bindingComponent, root, subtractButton, addButton, productImage, feedbackText);
    }

    /**
     * Registers the view model as observed field 1, so its properties 0 and 1 mark bits 2 and 4.
     */
    @Override
    public final void setViewModel(ObservableViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies observers about variable id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((ObservableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
