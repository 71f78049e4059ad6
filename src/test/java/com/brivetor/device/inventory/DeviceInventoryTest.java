/*
 * Checks which printer, cash drawer and barcode reader the inventory picks from the Elo platform
 * and the attached USB devices, using Robolectric's shadow UsbManager; each test sets the static
 * platform code before building the inventory.
 */
package com.brivetor.device.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.brivetor.device.enums.BcrEnableControl;
import com.brivetor.device.enums.EloPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EloDeviceCode;

@RunWith(RobolectricTestRunner.class)
public class DeviceInventoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clears the static platform so one test's choice does not carry into the next.
     */
    @After
    public void forgetPlatform() {
        EloDeviceCode.instance = null;
    }

    /**
     * Builds a minimal UsbDevice with the given path and vendor id and registers it with the
     * shadow UsbManager, with permission granted.
     */
    private void plugIn(String name, int vendorId) {
        UsbDevice device = new UsbDevice.Builder(name, vendorId, 1, 0, 0, 0, "maker", "model", "1.0",
                new android.hardware.usb.UsbConfiguration[0], "1", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Default());
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
    }

    /**
     * With no USB devices, PayPoint falls back to the Rongta printer and a GPIO-driven drawer,
     * with no reader.
     */
    @Test
    public void paypointWithoutUsbKeepsSerialPrinterAndGpioDrawer() {
        EloDeviceCode.instance = new EloDeviceCode(EloPlatform.PAYPOINT_1);
        DeviceInventory inventory = new DeviceInventory(context);
        assertEquals(PrinterSupported.RONGTA, inventory.getPrinterDeviceType());
        assertEquals(CashDrawerDevice.GENERIC_VIA_GPIO, inventory.cashDrawerSelection.device);
        assertNull(inventory.getBcrDeviceType());
        assertFalse(inventory.isVComModeSupported());
    }

    @Test
    public void usbStarPrinterAndHoneywellReaderAreFoundByVendorId() {
        EloDeviceCode.instance = new EloDeviceCode(EloPlatform.PAYPOINT_1);
        // Two devices with different vendor ids; the assertions expect a Star printer and a
        // Honeywell N3680 reader to be picked from them, with the drawer then driven through the
        // printer.
        plugIn("/dev/bus/usb/001/002", 0x519);
        plugIn("/dev/bus/usb/001/003", 0xC2E);
        DeviceInventory inventory = new DeviceInventory(context);
        assertEquals(PrinterSupported.STAR, inventory.getPrinterDeviceType());
        assertEquals(CashDrawerDevice.GENERIC_VIA_PRINTER, inventory.cashDrawerSelection.device);
        assertEquals(BcrSupported.HONEYWELL_N3680, inventory.getBcrDeviceType());
        assertTrue(inventory.isVComModeSupported());
    }

    @Test
    public void iSeriesHasNoPreselectedPrinter() {
        // On I-Series neither a printer nor a drawer is preselected.
        EloDeviceCode.instance = new EloDeviceCode(EloPlatform.I_SERIES_1);
        DeviceInventory inventory = new DeviceInventory(context);
        assertNull(inventory.getPrinterDeviceType());
        assertNull(inventory.cashDrawerSelection.device);
    }

    @Test
    public void readerEnableControlDependsOnPlatform() {
        // The same reader's enable control differs by platform: NUMA toggles on PayPoint Refresh
        // but has none on Puck, where Honeywell has full control; an unknown id finds no printer.
        assertEquals(BcrEnableControl.TOGGLE, BcrDevice.NUMA.enableControl(EloPlatform.PAYPOINT_REFRESH));
        assertEquals(BcrEnableControl.NONE, BcrDevice.NUMA.enableControl(EloPlatform.PUCK));
        assertEquals(BcrEnableControl.FULL, BcrDevice.HONEYWELL.enableControl(EloPlatform.PUCK));
        assertNull(PrinterDevice.findDevice(-2));
    }
}
