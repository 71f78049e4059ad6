package com.bixolon.commonlib.connectivity.searcher;

import android.bluetooth.BluetoothDevice;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Bixolon commonlib Bluetooth LE holder (the vendor's SDK, served by no registry): keeps the addresses of the last search. */
public final class BXLBluetoothLE {
    private static Set<BluetoothDevice> searchedDevices = Collections.emptySet();

    private BXLBluetoothLE() {
    }

    public static void setSearchedDevices(Set<BluetoothDevice> devices) {
        searchedDevices = new HashSet<>(devices);
    }
}
