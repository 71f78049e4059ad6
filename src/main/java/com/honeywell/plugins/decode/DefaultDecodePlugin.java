/*
 * Plays a beep for each batch of decode results, then hands the batch to every registered result
 * listener as a CameraListener. Exceptions are logged and never propagate.
 */
package com.honeywell.plugins.decode;

import android.content.Context;

import com.honeywell.plugins.DecodeBasePlugin;
import com.honeywell.plugins.SwiftPlugin;

import unnamed.ActivityRegistry;
import unnamed.CameraListener;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;
import unnamed.ResultListener;

/**
 * Standard decode plugin
 */
public class DefaultDecodePlugin extends DecodeBasePlugin {

    public DefaultDecodePlugin(final Context context) {
        super(context);
        setPluginType(SwiftPlugin.PLUGIN_TYPE.DEFAULT);
    }

    /**
     * No state is kept between batches, so nothing needs resetting.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void processResults(final DecodeResult2[] results) {

        try {
            // The beep plays before any listener runs, even if later steps fail.
            playBeep();

            try {
                // An exception here is caught by the middle handler and skips every listener.
                ActivityRegistry.getActivity();
                // Each listener is cast to CameraListener; any failure is logged and the
                // remaining listeners still run.
                for (ResultListener resultListener : getResultListeners()) {
                    try {
                        ((CameraListener) resultListener).onResults(results);
                    } catch (Exception e) {
                        ErrorLogger2.log(e);
                    }
                }
            } catch (Exception e) {
                ErrorLogger2.log(e);
            }
        } catch (Exception e) {
            // Catches failures from playBeep itself.
            ErrorLogger2.log(e);
        }

    }
}
