/*
 * Thin subclass of the ZXing embedded DecoratedBarcodeView that forwards the three standard view
 * constructors, including the AttributeSet forms used when the view is inflated from an XML
 * layout.
 */
package com.belvomex.capture.socketcam.view;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class SocketCamC820View extends DecoratedBarcodeView {
    public SocketCamC820View(Context context) {
        super(context);
    }

    public SocketCamC820View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocketCamC820View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
