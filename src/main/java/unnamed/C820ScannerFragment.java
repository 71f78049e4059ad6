/*
 * Screen fragment for a camera-based barcode scanner. Once its view is created, it stores the
 * scanner view and a menu button, and later calls use that stored view for the torch, camera
 * switching and symbology listing. toggleCameraMode reads the inherited frontCameraActive flag and
 * then flips it, so the flag must match the camera in use before each call. showSymbologies builds
 * one list from two model queries on the shared symbology manager, hands it to an adapter, and
 * swaps which of the two passed views is visible. Strings come from the context held in the
 * inherited weak reference.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.belvomex.capture.R;
import com.belvomex.capture.socketcam.symbology.SocketCamSymbologyManager;
import com.belvomex.capture.socketcam.view.SocketCamC820View;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class C820ScannerFragment extends BaseFragment {
    public SocketCamC820View cameraView;
    public ImageButton menuButton;
    public CanvasDrawer viewHolder;
    public ScannerView scanListener;

    public C820ScannerFragment(WeakReference weakReference) {
        super(weakReference);
    }

    @Override
    public final void onScanCanceled() {
        // Only logs; nothing else happens whether or not a listener is set.
        ScannerView scannerView = this.scanListener;
        if (scannerView != null) {
            Log.d("ffa", "onDataScanCanceled");
        }
    }

    public AlertDialog menuDialog;

    @Override
    public final void toggleCameraMode() {
        cameraView.b();
        // The value is chosen from the flag before it is flipped below: when frontCameraActive is
        // true the setting becomes 0, otherwise 1. The assignment sits between b() and a.e(), so
        // the new setting is in place before a.e() runs.
        cameraView.getCameraSettings().a = this.frontCameraActive ? 0 : 1;
        cameraView.a.e();
        // Flipped last so that the next call picks the opposite value.
        this.frontCameraActive = !this.frontCameraActive;
    }

    public AlertDialog symbologyDialog;

    @Override
    public final String getTitle() {
        // The referenced context must still be alive; if the weak reference has been cleared,
        // get() returns null and the getString call throws NullPointerException.
        return ((Context) this.contextRef.get()).getString(R.string.socketcam_c820);
    }

    @Override
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
        // The layout must contain both ids; the cast and the setOnClickListener call fail if
        // either view is missing.
        cameraView = (SocketCamC820View)view.findViewById(R.id.barcode_scanner);
        menuButton = (ImageButton)view.findViewById(R.id.btn_menu);
        menuButton.setOnClickListener(new LogoutClickListener(this, (byte)0));
        // Below API level 29 the menu button is removed from the layout (GONE), not just made
        // invisible.
        if (Build.VERSION.SDK_INT < 29) {
            menuButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setTorchEnabled(boolean z) {
        // The cast requires cameraView to be a DecoratedBarcodeView; the flag is passed through
        // unchanged, so true turns the torch on.
        DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) this.cameraView;
        if (z) {
            barcodeView.a.setTorch(true);
        } else {
            barcodeView.a.setTorch(false);
        }
    }

    public final void showSymbologies(String type, View container, ListView symbologyList, TextView title) {
        SocketCamSymbologyManager manager = SocketCamSymbologyManager.b();

        // Only the exact string "1D" selects one-dimensional. Any other value, including null,
        // falls to two-dimensional, and the title below uses the same test.
        SocketCamSymbologyManager.SymbologyCategory category = "1D".equals(type)
            ? SocketCamSymbologyManager.SymbologyCategory.ONE_DIMENSIONAL
            : SocketCamSymbologyManager.SymbologyCategory.TWO_DIMENSIONAL;

        ArrayList itemList = new ArrayList();

        // Items for supported models
        ArrayList list1 = (ArrayList) SocketCamSymbologyManager.a(SocketCamSymbologyManager.SocketCamModel.C820, category, manager.a);

        for (SymbologyItem item : (ArrayList<SymbologyItem>) list1) {
            com.belvomex.capture.socketcam.symbology.a symbology = item.entry;
            int dataSourceId = symbology.a.getDataSourceId();
            if (item.disabled) {
                throw null;
            }
            // Entries from the first query keep their list order and come first, each marked with
            // a final true; the third argument is the negation of disabled.
            itemList.add(new SymbologyViewItem(symbology.b, dataSourceId, !item.disabled, true));
        }

        // Adding items for unsupported models
        ArrayList list2 = (ArrayList) SocketCamSymbologyManager.a(SocketCamSymbologyManager.SocketCamModel.C860, category, manager.b);

        for (SymbologyItem item : (ArrayList<SymbologyItem>) list2) {
            com.belvomex.capture.socketcam.symbology.a symbology = item.entry;
            // Only entries not also listed for C820 are appended, marked with a final false, so an
            // entry in both queries appears once, from the first loop. For example, an entry whose
            // model set holds both C820 and C860 is skipped here.
            if (!symbology.d.contains(SocketCamSymbologyManager.SocketCamModel.C820)) {
                itemList.add(new SymbologyViewItem(symbology.b, symbology.a.getDataSourceId(), true, false));
            }
        }

        SymbologyAdapter adapter = new SymbologyAdapter((Context) this.contextRef.get(), itemList);
        // Taps in the list are routed back to this fragment through the dispatcher.
        adapter.listener = new TypedDispatcher(this, (byte)0);

        symbologyList.setAdapter(adapter);
        title.setText(
                "1D".equals(type)
                        ? ((Context) this.contextRef.get()).getString(R.string.symbology_1d_title)
                        : ((Context) this.contextRef.get()).getString(R.string.symbology_2d_title));
        // Visibility is swapped last, after the adapter and title are set, so the list appears
        // already filled.
        container.setVisibility(View.GONE);
        symbologyList.setVisibility(View.VISIBLE);
    }

}
