// Unbuilt case moved whole and unchanged out of TaggedDelegate: the data-binding text listener (refresh) that copies an
// edit text into the bound model (kind 0xB: the sale-override authorization dialog's code field; other kinds: a printer binding's
// text). Nothing in the tree constructs a TaggedDelegate of these kinds (the bindings build their own listeners). Out of the build.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import androidx.core.splashscreen.R;
import androidx.databinding.ObservableField;
import androidx.datastore.core.CorruptionException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.dorlelia.pos.fragments.UserLoginView;
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import net.elrozo.domain.common.barcodes.BarcodeType;
import org.json.JSONException;
import org.json.JSONObject;

final class TaggedDelegateUnbuiltCases {
    static final class TaggedDelegate {
    public final byte kind = 0;
    public final Object target = null;

    // from TaggedDelegate (line 433)
    public void refresh() {
        // Only kind 0xB uses the dialog binding. Every other kind treats target as a
        // PrinterHolder.
        switch (kind) {
            default:
                PrinterHolder receiptFullTextBinding = (PrinterHolder) this.target;
                String text = TextViewBindingAdapter.toText(receiptFullTextBinding.editText);
                Warehouse4 warehouse = receiptFullTextBinding.warehouse;
                // The text is dropped if the model or field is absent.
                if (warehouse != null) {
                    ObservableField variable = warehouse.textField;
                    if (variable != null) {
                        variable.set(text);
                    }
                }
                break;

            case 0xB:
                DialogBindingState dialogBinding = (DialogBindingState) this.target;
                String description = TextViewBindingAdapter.toText(dialogBinding.inputField);
                AuthorizeViewModel vm = dialogBinding.viewModel;
                if (vm != null) {
                    androidx.lifecycle.LiveData liveData = vm.canvas;
                    if (liveData != null ) {
                        ((androidx.lifecycle.MutableLiveData) liveData).setValue(description);
                    }
                }
                break;
        }
    }

    }

    // Kind 16 (SerialEnumerator's read-completion listener; SerialEnumerator is named by nothing, ReadCompletionHolder exists
    // nowhere): moved whole from TaggedDelegate (util's s7 note).
    public void markReadComplete() {
        SktLogger.logMessage(512, "Set Read Complete event");
        SktLogger.logErrorIfFailed(((ReadCompletionHolder) this.target).event.setValue(), "GetReadCompletionEvent().Set()");
    }
}
