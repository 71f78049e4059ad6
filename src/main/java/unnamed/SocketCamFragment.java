/*
 * Scanner fragment for the C860 model. It switches between front and rear cameras through the
 * shared CameraHolder session, forwards enable state to its BarcodeReader2, shows a menu button
 * and an activation-error dialog, and fills a list with the 1D or 2D symbologies for that model.
 * Strings, dialogs and adapters take their Context from the weak contextRef kept by the base
 * class. Any of these calls throws if that context has already been cleared.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.barcode.ActiveCamera;
import com.belvomex.capture.R;
import com.belvomex.capture.socketcam.symbology.SocketCamSymbologyManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SocketCamFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * setEnabled tolerates a null scanner, but toggleCamera dereferences it before its try blocks
     * and so needs it set.
     */
    public BarcodeReader2 scanner;
    public byte[] frameBuffer;
    public String selectedSymbology;
    public CameraListener cameraPreview;

    public SocketCamFragment(WeakReference weakReference) {
        super(weakReference);
    }

    @Override
    public final void onStart() {
        throw null;
    }

    @Override
    public final void toggleCamera() {
        ActiveCamera activeCamera;
        BarcodeReader2 barcodeReader2 = this.scanner;
        if (this.isFrontFacing) {
            activeCamera = ActiveCamera.REAR_FACING;
        } else {
            activeCamera = ActiveCamera.FRONT_FACING;
        }
        barcodeReader2.getClass();
        try {
            barcodeReader2.delegate.getClass();
            try {
                CameraSession session = CameraHolder.current;
                if (session != null) {
                    // Switch only when the requested side differs and no switch is in progress
                    if (session.frontFacing && activeCamera.equals(ActiveCamera.REAR_FACING)) {
                        CameraSession current = CameraHolder.current;
                        if (!current.switching) {
                            // switching is set before restart, so a second toggle during the
                            // restart leaves the session alone.
                            current.switching = true;
                            current.frontFacing = false;
                            current.restart();
                        }
                    }
                    // Reads the session's frontFacing again, after the first branch may have
                    // changed it. That branch only runs for a REAR_FACING request, so this branch
                    // cannot also fire on the same call.
                    if (!CameraHolder.current.frontFacing && activeCamera.equals(ActiveCamera.FRONT_FACING)) {
                        CameraSession current = CameraHolder.current;
                        if (!current.switching) {
                            current.switching = true;
                            current.frontFacing = true;
                            current.restart();
                        }
                    }
                }
            } catch (Exception e) {
                ScannerErrors.report(e);
            }
        } catch (Exception e) {
            ScannerErrors.report(e);
        }
        this.isFrontFacing = !this.isFrontFacing;
    }

    @Override
    public final String getTitle() {
        return ((Context) this.contextRef.get()).getString(R.string.socketcam_c860);
    }

    @Override
    public final void bindView(View view) {
        super.bindView(view);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btn_menu);
        // 0 is View.VISIBLE, so the menu button is shown.
        imageButton.setVisibility(0);
        imageButton.setOnClickListener(new LogoutClickListener(this, ((byte) 1)));
    }

    @Override
    public final void setEnabled(boolean enabled) {
        BarcodeReader2 barcodeReader2 = this.scanner;
        if (barcodeReader2 != null) {
            barcodeReader2.setEnabled(enabled);
        }
    }

    public final void showActivationError() {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.contextRef.get());
        builder.setTitle(R.string.socketcam_c860);
        builder.setMessage(R.string.error_activation_failed);
        // Both buttons use DialogClickListener, with selector 0 for the positive button and 1 for
        // the negative one.
        builder.setPositiveButton(R.string.contact_belvomex, new DialogClickListener(this, (byte) 0));
        builder.setNegativeButton(R.string.cancel, new DialogClickListener(this, (byte) 1));
        builder.create().show();
    }

    /**
     * Any type other than exactly "1D", including null, selects the two-dimensional category and
     * the 2D title. Each symbology becomes a view item carrying its name and data source id. The
     * adapter is attached with a toggle listener, and then the given view is hidden while the list
     * is shown.
     */
    public final void populateSymbologyList(String symbologyType, View view, ListView listView, TextView textView) {
        SocketCamSymbologyManager.SymbologyCategory symbologyCategory;
        SocketCamSymbologyManager manager = SocketCamSymbologyManager.b();
        if ("1D".equals(symbologyType)) {
            symbologyCategory = SocketCamSymbologyManager.SymbologyCategory.ONE_DIMENSIONAL;
        } else {
            symbologyCategory = SocketCamSymbologyManager.SymbologyCategory.TWO_DIMENSIONAL;
        }
        ArrayList symbologies = SocketCamSymbologyManager.a(SocketCamSymbologyManager.SocketCamModel.C860, symbologyCategory, manager.b);
        ArrayList viewItems = new ArrayList();
        for (SymbologyItem symbologyItem : (ArrayList<SymbologyItem>) symbologies) {
            int dataSourceId = symbologyItem.entry.symbology.getDataSourceId();
            boolean unsupported = symbologyItem.unsupported;
            if (unsupported) {
                throw null;
            }
            viewItems.add(new SymbologyViewItem(symbologyItem.entry.name, dataSourceId, !unsupported, true));
        }
        SymbologyAdapter symbologyAdapter = new SymbologyAdapter((Context) this.contextRef.get(), viewItems);
        symbologyAdapter.listener = new SymbologyToggleListener(this, (byte) 1);
        listView.setAdapter(symbologyAdapter);
        if ("1D".equals(symbologyType)) {
            textView.setText(((Context) this.contextRef.get()).getString(R.string.symbology_1d_title));
        } else {
            textView.setText(((Context) this.contextRef.get()).getString(R.string.symbology_2d_title));
        }
        // 8 is View.GONE, and 0 on the next line is View.VISIBLE.
        view.setVisibility(8);
        listView.setVisibility(0);
    }
}
