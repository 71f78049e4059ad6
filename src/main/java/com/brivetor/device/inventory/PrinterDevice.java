/*
 * Enum of supported printers. Each constant pairs a vendor id with a PrinterSupported type and
 * overrides abstract queries for connection type, Chinese mode and cash drawer count. While
 * DeviceInventory scans USB devices it passes each vendor id to findDevice, and a match overrides
 * any printer preselected by platform. It then reads numCashDrawersSupported of the chosen
 * printer: a count above zero switches the cash drawer to GENERIC_VIA_PRINTER. RONGTA is reached
 * by platform preselection rather than by USB lookup.
 */
package com.brivetor.device.inventory;

import com.brivetor.device.enums.ConnectionType;

/**
 * This is the Enum that hold the information about the different Printer models that are supported
 * for the respective elo platform/box.
 */
public enum PrinterDevice {

    /**
     * Connected over serial, so it has no USB vendor id to match.
     */
    RONGTA(-1, PrinterSupported.RONGTA) {
        @Override
        public ConnectionType connectionType() {
            return ConnectionType.SERIAL;
        }

        @Override
        public boolean isChineseModeSupported() {
            return true;
        }

        // Returns zero, so with RONGTA selected DeviceInventory leaves the GPIO cash drawer in
        // place.
        @Override
        public int numCashDrawersSupported() {
            return 0;
        }
    },

    STAR(0x519, PrinterSupported.STAR) {
        @Override
        public ConnectionType connectionType() {
            return ConnectionType.USB;
        }

        @Override
        public boolean isChineseModeSupported() {
            return false;
        }

        @Override
        public int numCashDrawersSupported() {
            return 2;
        }
    },

    EPSON(0x4B8, PrinterSupported.EPSON) {
        @Override
        public ConnectionType connectionType() {
            return ConnectionType.USB;
        }

        @Override
        public boolean isChineseModeSupported() {
            return false;
        }

        @Override
        public int numCashDrawersSupported() {
            return 2;
        }
    },
    ;


    private int vendorId;
    private int deviceId;

    private PrinterSupported deviceType;

    PrinterDevice(int vendorId, PrinterSupported deviceType) {
        this(vendorId, -1, deviceType);
    }

    PrinterDevice(int vendorId, int deviceId, PrinterSupported deviceType) {
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    /**
     * Scans in declaration order. For example, findDevice(0x519) returns STAR, findDevice(0x4B8)
     * returns EPSON, and an id that matches nothing returns null.
     */
    public static PrinterDevice findDevice(int vendorId) {
        PrinterDevice mDevice = null;

        for (PrinterDevice device : PrinterDevice.values()) {
            if (device.vendorId == vendorId) {
                mDevice = device;
                break;
            }
        }

        return mDevice;
    }

    public PrinterSupported getDeviceType() {
        return deviceType;
    }

    public abstract ConnectionType connectionType();

    public abstract boolean isChineseModeSupported();

    public abstract int numCashDrawersSupported();

    /**
     * Concrete default that no constant overrides, so it is true for every printer.
     */
    public boolean isPaperOutSupported() {
        return true;
    }
}
