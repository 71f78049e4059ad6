/*
 * Holds intent action and extra names, each built once at class load by appending a suffix such as
 * .StartEzPair to the application's package name. Prefixing with the package gives each installed
 * app its own distinct names for the same suffixes. Class initialization calls
 * POSApplication.getInstance(), so the class must not be touched before that instance exists.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;

public class ScanApiIntents {
    /**
     * Unlike the other names, this one is not final and not built from the package, so code can
     * reassign it at any time.
     */
    public static String scanApiServerName = "Server:ScanAPI-1";
    public static final String startEzPairAction;
    public static final String stopEzPairAction;
    public static final String notifyEzPairCompletedAction;
    public static final String ezPairDeviceAction;
    public static final String ezPairHostAddressAction;
    public static final String setDataConfirmationAction;
    public static final String getSoundConfigAction;
    public static final String setSoundConfigAction;
    public static final String notifyScanApiInitializedAction;
    public static final String notifyScannerArrivalAction;
    public static final String notifyScannerRemovalAction;
    public static final String notifyDecodedDataAction;
    public static final String notifyErrorMessageAction;
    public static final String notifyCloseActivityAction;
    public static final String errorMessageExtra;
    public static final String deviceNameExtra;
    public static final String symbologyNameExtra;
    public static final String decodedDataExtra;

    static {
        // For a package com.example.pos, the first name below becomes com.example.pos.StartEzPair.
        String packageName = POSApplication.getInstance().getPackageName();
        startEzPairAction = MessageFormatter.concat(packageName, ".StartEzPair");
        stopEzPairAction = MessageFormatter.concat(packageName, ".StopEzPair");
        notifyEzPairCompletedAction = MessageFormatter.concat(packageName, ".NotifyEzPairCompleted");
        ezPairDeviceAction = MessageFormatter.concat(packageName, ".EzPairDevice");
        ezPairHostAddressAction = MessageFormatter.concat(packageName, ".EzPairHostAddress");
        setDataConfirmationAction = MessageFormatter.concat(packageName, ".SetDataConfirmation");
        getSoundConfigAction = MessageFormatter.concat(packageName, ".GetSoundConfig");
        setSoundConfigAction = MessageFormatter.concat(packageName, ".SetSoundConfig");
        notifyScanApiInitializedAction = MessageFormatter.concat(packageName, ".NotifyScanApiInitialized");
        notifyScannerArrivalAction = MessageFormatter.concat(packageName, ".NotifyScannerArrival");
        notifyScannerRemovalAction = MessageFormatter.concat(packageName, ".NotifyScannerRemoval");
        notifyDecodedDataAction = MessageFormatter.concat(packageName, ".NotifyDecodedData");
        notifyErrorMessageAction = MessageFormatter.concat(packageName, ".NotifyErrorMessage");
        notifyCloseActivityAction = MessageFormatter.concat(packageName, ".NotifyCloseActivity");
        // From here the fields are named as extras rather than actions; they are built the same
        // way, from package plus suffix.
        errorMessageExtra = MessageFormatter.concat(packageName, ".ErrorMessage");
        deviceNameExtra = MessageFormatter.concat(packageName, ".DeviceName");
        symbologyNameExtra = MessageFormatter.concat(packageName, ".SymbologyName");
        decodedDataExtra = MessageFormatter.concat(packageName, ".DecodedData");
    }
}
