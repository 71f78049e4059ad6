/*
 * Adapts one object to three callback interfaces by casting the stored target to whatever the
 * called method expects. Each instance therefore works only for the callback that matches its
 * target's type, and any other call fails with ClassCastException.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

import java.util.concurrent.ExecutionException;

public class CallbackAdapter implements VolleyErrorListener, androidx.databinding.InverseBindingListener, ICartStoreCallbacks {

    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onError(VolleyError error) {
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) target;
        // The Volley error is wrapped in an ExecutionException, and the suspended coroutine
        // resumes by throwing it.
        continuation.resumeWith(kotlin.ResultKt.createFailure(new ExecutionException(error)));
    }

    @Override
    public void onChange() {
        final CartEditProductDialogBase base = (CartEditAddProductDetailsDialogBinding) target;
        // A checked fixed-price radio sets manual discount to false and an unchecked one sets it
        // to true; nothing happens when there is no model or LiveData.
        final boolean isChecked = base.fixedPriceRadio.isChecked();
        final CartEditAddProductDetailsDialogViewModel model = base.listener;
        if (model != null) {
            final androidx.lifecycle.LiveData manual = model.isManualDiscount;
            if (manual != null) {
                ((androidx.lifecycle.MutableLiveData) manual).setValue(!isChecked);
            }
        }
    }
}
