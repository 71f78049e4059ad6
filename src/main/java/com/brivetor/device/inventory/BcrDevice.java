package com.brivetor.device.inventory;

import com.brivetor.device.enums.BcrEnableControl;
import com.brivetor.device.enums.EloPlatform;

/**
 * This is the Enum that hold the information about the different BCR models that are support for the
 * respective elo platform.
 */
public enum BcrDevice {
    /**
     * Matched by USB vendor id 0x483 alone. The two-argument constructor leaves deviceId at -1.
     */
    NUMA(0x483, BcrSupported.NUMA) {
        @Override
        public boolean supportsVComMode() {
            return false;
        }

        @Override
        public boolean canSetKeyboardMode() {
            return false;
        }

        @Override
        public boolean canSetVComMode() {
            return false;
        }

        @Override
        public boolean supportsKeyboardMode() {
            return true;
        }

        @Override
        public boolean supports2d() {
            return false;
        }

        @Override
        public BcrEnableControl enableControl(EloPlatform platform) {
            // A null platform throws NullPointerException here.
            switch (platform) {
                case I_SERIES_1:
                case I_SERIES_2:
                case PUCK:
                case PAYPOINT_2:
                    return BcrEnableControl.NONE;
                // Only these PAYPOINT variants allow the reader to be toggled by software.
                case PAYPOINT_1:
                case PAYPOINT_REFRESH:
                    return BcrEnableControl.TOGGLE;
            }

            return BcrEnableControl.NONE;
        }

    },
    /**
     * Honeywell N3680.
     */
    HONEYWELL(0xC2E, BcrSupported.HONEYWELL_N3680) {
        @Override
        public boolean supportsVComMode() {
            return true;
        }

        @Override
        public boolean canSetKeyboardMode() {
            return true;
        }

        // Supports VCom mode but cannot be switched into it by software. Only keyboard mode can be
        // set.
        @Override
        public boolean canSetVComMode() {
            return false;
        }

        @Override
        public boolean supportsKeyboardMode() {
            return true;
        }

        @Override
        public boolean supports2d() {
            return true;
        }

        @Override
        public BcrEnableControl enableControl(EloPlatform platform) {
            // Ignores the platform, so every platform, including null, gets FULL control.
            return BcrEnableControl.FULL;
        }
    };

    /**
     * @param platform the platform the BCR is attached to
     * @return Software controlled enablement of BCR on the given platform.
     */
    public abstract BcrEnableControl enableControl(EloPlatform platform);

    /**
     * @return Ability to activate Keyboard Mode via software control.
     */
    public abstract boolean canSetKeyboardMode();

    /**
     * @return True if the device supports V Com mode.
     */
    public abstract boolean supportsVComMode();

    /**
     * @return Ability to activate V Com mode via software control.
     */
    public abstract boolean canSetVComMode();

    /**
     * @return Ability to use Keyboard Mode.
     */
    public abstract boolean supportsKeyboardMode();

    /**
     * @return True if the BCR is 2d capable otherwise false if it is a 1d BCR.
     */
    public abstract boolean supports2d();


    private int vendorId;
    /**
     * Holds -1 for every constant here. Lookup never compares it.
     */
    private int deviceId;

    private BcrSupported deviceType;

    BcrDevice(int vendorId, BcrSupported deviceType) {
        this(vendorId, -1, deviceType);
    }

    BcrDevice(int vendorId, int deviceId, BcrSupported deviceType) {
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    /**
     * Looks up the BCR device by its USB vendor id.
     * @param vendorId The vendor id
     * @return The matching BCR device, or null if the device couldn't be identified.
     */
    public static BcrDevice findDevice(int vendorId) {
        // Returns the first constant in declaration order whose vendorId matches, or null when
        // none does.
        BcrDevice mDevice = null;

        for (BcrDevice device : BcrDevice.values()) {
            if (device.vendorId == vendorId) {
                mDevice = device;
                break;
            }
        }

        return mDevice;
    }

    public BcrSupported getDeviceType() {
        return deviceType;
    }

}
