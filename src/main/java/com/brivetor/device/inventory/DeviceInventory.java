package com.brivetor.device.inventory;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.brivetor.device.enums.EloPlatform;

import java.util.HashMap;

import unnamed.EloDeviceCode;
import unnamed.SystemProps;

/**
 * By creating this inventory you will be able to see what BCR, Printer,
 * and Cash Drawer this device is using by default as well as what Platform it is that the elo device
 * is using.
 */
public final class DeviceInventory {
    public final EloDeviceCode productInfo;
    public BcrSelection bcrSelection;
    public PrinterSelection printerSelection;
    public CashDrawerSelection cashDrawerSelection;

    public DeviceInventory(Context context) {
        Context ctx = context.getApplicationContext();

        // identify the platform from system properties once and cache the result
        EloDeviceCode info = EloDeviceCode.instance;
        // The cache is static and shared by all instances. A null result is also stored, so
        // unknown hardware is probed again on every construction.
        if (info == null) {
            String modelId = SystemProps.getSystemProperty("persist.sys.oem.model.id");
            // Detection order matters. The model id wins, then the product name, then the hardware
            // string.
            if (EloDeviceCode.buildPlatformMap().containsKey(modelId)) {
                info = EloDeviceCode.buildPlatformMap().get(modelId);
            } else {
                String productName = SystemProps.getSystemProperty("ro.product.name");
                if (productName.equalsIgnoreCase("sabresd_6dq")) {
                    // Depends on the "PAYPOINT-1" key existing in the map. If it is missing, info
                    // stays null.
                    info = EloDeviceCode.buildPlatformMap().get("PAYPOINT-1");
                } else {
                    String hardware = SystemProps.getSystemProperty("ro.hardware");
                    if (hardware.equals("freescale")) {
                        info = new EloDeviceCode(EloPlatform.PAYPOINT_1);
                    } else if (hardware.equals("qcom")
                            && SystemProps.getSystemProperty("ro.product.manufacturer").equals("Elo Touch Solutions")) {
                        String panel = SystemProps.getSystemProperty("sys.product.panel");
                        EloPlatform detected;
                        // Only panel "80" yields AECM. Any other value, even an unknown one,
                        // yields I_SERIES_1.
                        if (panel.equals("80")) {
                            detected = EloPlatform.AECM;
                        } else {
                            // the other panel sizes all map to the same platform
                            detected = EloPlatform.I_SERIES_1;
                            if (!panel.equals("64") && !panel.equals("48")) {
                                panel.equals("32");
                            }
                        }
                        // these properties are read but do not affect the result
                        SystemProps.getSystemProperty("sys.product.gsensor").equals("32");
                        SystemProps.getSystemProperty("ro.build.oemproj").contains("6lu");
                        info = new EloDeviceCode(detected);
                    } else {
                        info = null;
                    }
                    if (info == null) {
                        Log.e("ProductInfo", "Unknown platform.  Model = " + modelId + ", product = " + productName);
                        info = null;
                    }
                }
            }
            // Stored whether or not detection succeeded.
            EloDeviceCode.instance = info;
        }
        productInfo = info;

        // With no product info, all selections stay null. The getters then return false or null.
        if (productInfo != null) {

            EloPlatform platform = productInfo.platform;

            switch (platform) {

                case I_SERIES_1:
                case I_SERIES_2:
                case PUCK:
                case PAYPOINT_1:
                case PAYPOINT_REFRESH:
                case PAYPOINT_2:
                    bcrSelection = new BcrSelection();
                    printerSelection = new PrinterSelection();
                    cashDrawerSelection = new CashDrawerSelection();
                    break;

                default:
                    // other platforms get no peripheral selection
                    return;
            }

            bcrSelection.device = null;
            printerSelection.device = null;
            cashDrawerSelection.device = null;

            // PAYPOINT specific usb device preselection
            switch (platform) {
                case PAYPOINT_REFRESH:
                case PAYPOINT_1:
                    // The serial printer cannot appear in the USB list, so it is set up front. A
                    // matching USB printer found below replaces it.
                    printerSelection.device = PrinterDevice.RONGTA;
            }


            // PAYPOINT specific preselection of other peripheral devices
            switch (platform) {
                case PAYPOINT_REFRESH:
                case PAYPOINT_1:
                    // Default drawer route. It is overridden after the scan if the final printer
                    // reports any drawers.
                    cashDrawerSelection.device = CashDrawerDevice.GENERIC_VIA_GPIO;

            }

            CfdDevice cfdDevice = null;

            switch (platform) {
                case PAYPOINT_REFRESH:
                case PAYPOINT_1:
                case PAYPOINT_2:
                    // PAYPOINT platforms default to a two-line customer display
                    cfdDevice = CfdDevice.TWO_LINE;
                    break;
            }


            // get devices including bcr, printer and cash drawers connnected to usb
            UsbManager usbMgr = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
            // An empty list leaves the platform preselections unchanged.
            HashMap<String, UsbDevice> deviceList = usbMgr.getDeviceList();

            // determine if printer or bcr can be detected based on usb device vendor ids
            for (UsbDevice device : deviceList.values()) {
                Log.d("Inventory", "Collecting device " + device.getDeviceName()
                        + ", VendorId = " + device.getVendorId() + ", ProductId = "
                        + device.getProductId());

                MsrDevice msrDevice = MsrDevice.findDevice(device.getVendorId());

                BcrDevice bcrDevice = BcrDevice.findDevice(device.getVendorId());
                if (bcrDevice != null) {
                    bcrSelection.device = bcrDevice;
                }

                PrinterDevice printerDevice = PrinterDevice.findDevice(device.getVendorId());
                if (printerDevice != null) {
                    printerSelection.device = printerDevice;
                }
            }

            // Worked example: PAYPOINT_1 with a STAR printer on USB ends with printer STAR and
            // drawer GENERIC_VIA_PRINTER. With no USB printer, it ends with RONGTA and
            // GENERIC_VIA_GPIO. I_SERIES_1 without a printer keeps a null drawer.
            PrinterDevice printer = printerSelection.device;
            if (printer != null && printer.numCashDrawersSupported() > 0) {
                cashDrawerSelection.device = CashDrawerDevice.GENERIC_VIA_PRINTER;
            }

        }
    }


    /**
     * Will return true or false whether or not the selected BCR device supports VCom mode
     * @return True if VCom Mode is supported for the selected device but false if the selected device does not support VCom Mode
     */
    public final boolean isVComModeSupported() {
        // False when the platform is unknown or no reader was matched.
        return (bcrSelection != null && bcrSelection.device != null) ?
                bcrSelection.device.supportsVComMode() :
                false;
    }

    /**
     * Obtains the Device Type or Name of the selected BCR Device
     * @return Returns the selection BCR Devices Type or Name exposed as an BCR Support enum
     */
    public final BcrSupported getBcrDeviceType() {
        // Returns null for both an unknown platform and a platform with no matched reader.
        if(bcrSelection != null && bcrSelection.device != null){
            return bcrSelection.device.getDeviceType();
        }

        return null;
    }

    /**
     * Obtains the Device Type of the selected Printer
     * @return Returns the selected printer device exposed as the PrinterSupported type
     */
    public final PrinterSupported getPrinterDeviceType(){
        // Null only when no printer was preselected or matched. On PAYPOINT_1 and PAYPOINT_REFRESH
        // this is never null.
        if(printerSelection != null && printerSelection.device != null){
            return printerSelection.device.getDeviceType();
        }

        return null;
    }

}
