/*
 * Shows a dialog that cannot be cancelled, with a title, a message and one button. The factory
 * methods store the texts and tag in fields, and onAttach copies them into the view model, but
 * only where its value is still null, so values already there are kept. onCreateView inflates the
 * data-binding layout, links it to this fragment and the view model, and dismisses at once when
 * there is no title. onResume sets the window width and centers it.
 */
package unnamed;

import android.view.Gravity;
import androidx.fragment.app.DialogFragment;
import com.dorlelia.pos.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;


import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Lazy;

public final class SingleErrorDialog extends DialogFragment {

    public static final SingleErrorDialogFactory Companion = new SingleErrorDialogFactory(0);
    public String buttonText;
    public String message;

    public String tag;
    public String title;

    public final CartEditStateHolder viewModel;

    public SingleErrorDialog() {
        // The dialog cannot be dismissed by back press or an outside touch.
        setCancelable(false);
        this.tag = "SingleErrorDialog";
        OwnerLambda ownerLambda = new OwnerLambda(this, (byte) 3);
        // The NONE mode does no locking, so the first access must not race between threads.
        Lazy lazy2B = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(ownerLambda, (byte) 4));
        // getViewModel reads the view model through this holder's getValue.
        this.viewModel = new CartEditStateHolder(ClassReferences.classOf(SingleErrorViewModel.class), new SupplierWrapper(lazy2B, (byte) 5), new ViewModelFactoryLambda(this, lazy2B, (byte) 29), new LazyCreationExtrasProvider(lazy2B));
    }

    public final SingleErrorViewModel getViewModel() {
        return (SingleErrorViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // A title the view model already holds is kept, and the field is used only when there is
        // none.
        if (getViewModel().title.getValue() == null) {
            getViewModel().title.setValue(this.title);
            Unit unit = Unit.INSTANCE;
        }
        if (getViewModel().message.getValue() == null) {
            String str = this.message;
            // A null message leaves the view model's message unset.
            if (str != null) {
                getViewModel().message.setValue(str);
            }
            Unit unit2 = Unit.INSTANCE;
        }
        if (getViewModel().buttonText.getValue() == null) {
            // Without button text, the app's OK string is used.
            getViewModel().buttonText.setValue(this.buttonText != null ? this.buttonText : getString(R.string.all_ok));
            Unit unit3 = Unit.INSTANCE;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // ErrorDialog receives this fragment, the context and the fragment's theme.
        return new ErrorDialog(this, requireContext(), getTheme(), (byte) 22);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        int i = SingleErrorDialogBinding.STATIC_INIT;
        SingleErrorDialogBinding singleErrorDialogBinding = (SingleErrorDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.single_error_dialog, container, false);
        singleErrorDialogBinding.getClass();
        singleErrorDialogBinding.dialog = this;
        // marks the dialog variable of the binding as changed
        synchronized (singleErrorDialogBinding) {
            singleErrorDialogBinding.dirtyFlags |= 8L;
        }
        singleErrorDialogBinding.notifyPropertyChanged(2);
        singleErrorDialogBinding.requestRebind();
        // The binding gets the view's lifecycle owner so that observed values update while the
        // view is alive.
        singleErrorDialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        singleErrorDialogBinding.setViewModel(getViewModel());
        CharSequence title = (CharSequence) getViewModel().title.getValue();
        // A null or empty title dismisses the dialog, though the view is still returned.
        if (title == null || title.length() == 0) {
            dismiss();
        }
        return singleErrorDialogBinding.root;
    }

    @Override
    public final void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -2 is WRAP_CONTENT, so the height fits the content while the width comes from
            // LayoutSizes.
            window.setLayout(LayoutSizes.INSTANCE.dialogWidth, -2);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        // The dialog is read again, and without a window no gravity is set.
        if (window2 == null) {
            return;
        }
        window2.setGravity(Gravity.CENTER);
    }

    /**
     * The defaults of the Kotlin callers: no button text (the generic OK string is used) and the tag
     * "SingleErrorDialog".
     */
    public static SingleErrorDialog newInstance(String title, String message) {
        return SingleErrorDialogFactory.newInstance(title, message, null, "SingleErrorDialog");
    }

    public static SingleErrorDialog newInstance(String title, String message, String buttonText) {
        // No tag is given here, so "SingleErrorDialog" is used.
        return SingleErrorDialogFactory.newInstance(title, message, buttonText, "SingleErrorDialog");
    }

    /**
     * The Kotlin callers' form with all four values: the last one is the key the dialog answers
     * under (its tag).
     */
    public static SingleErrorDialog newInstance(String title, String message, String buttonText, String tag) {
        return SingleErrorDialogFactory.newInstance(title, message, buttonText, tag);
    }

    public static final class SingleErrorDialogFactory {
        public SingleErrorDialogFactory(int i) {
            this();
        }

        public static SingleErrorDialog newInstance(String title, String message) {
            return newInstance(title, message, null, "SingleErrorDialog");
        }

        public static SingleErrorDialog newInstance(String title, String message, String buttonText, String tag) {
            // Calling getClass makes a null title or tag throw NullPointerException; message and
            // button text may be null.
            title.getClass();
            tag.getClass();
            SingleErrorDialog singleErrorDialog = new SingleErrorDialog();
            singleErrorDialog.title = title;
            singleErrorDialog.message = message;
            // This replaces the tag the constructor set.
            singleErrorDialog.tag = tag;
            singleErrorDialog.buttonText = buttonText;
            return singleErrorDialog;
        }

        /** The same defaults step under the name the label dialog's click listener calls (ClickActionListener). */
        public static SingleErrorDialog create(SingleErrorDialogFactory factory, String title, String message, String buttonText, String tag, int defaults) {
            return newInstance$default(factory, title, message, buttonText, tag, defaults);
        }

        public static SingleErrorDialog newInstance$default(SingleErrorDialogFactory singleErrorDialogFactory, String str, String str2, String str3, String str4, int i) {
            // Bit 4 drops the button text and bit 8 restores the default tag; for example,
            // defaults 12 does both, and defaults 4 keeps the given tag.
            if ((i & 4) != 0) {
                str3 = null;
            }
            if ((i & 8) != 0) {
                str4 = "SingleErrorDialog";
            }
            // A null factory throws NullPointerException here, though it is not used further.
            singleErrorDialogFactory.getClass();
            return newInstance(str, str2, str3, str4);
        }

        private SingleErrorDialogFactory() {
        }
    }
}
