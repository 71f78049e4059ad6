/*
 * Runs a firmware download on a printer with no connection and checks both the status it returns
 * and the single message posted to the UI handler.
 */
package com.bixolon.labelprinter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WlanFirmwareDownloadFunctionTest {
    @Test
    public void refusedDownloadIsReportedAsFailedWithItsStatus() {
        List<Message> seen = new ArrayList<>();
        Handler ui = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a message once handleMessage returns, so a copy is kept for
                // the assertions.
                seen.add(Message.obtain(msg));
            }
        };
        BixolonLabelPrinter printer = new BixolonLabelPrinter(ui);

        int status = new WlanFirmwareDownloadFunction(printer, new WlanFirmwareDownloadCallback(printer))
                .invoke(new byte[]{1, 2, 3});
        // Messages are posted, not delivered at once; idling the main looper dispatches them
        // before the checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BixolonLabelPrinter.NOT_CONNECTED, status);
        assertEquals(1, seen.size());
        assertEquals(110, seen.get(0).what);
        assertEquals(-1, seen.get(0).arg1);
        assertEquals(BixolonLabelPrinter.NOT_CONNECTED, seen.get(0).arg2);
    }
}
