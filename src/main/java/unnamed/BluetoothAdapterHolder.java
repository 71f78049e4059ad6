/*
 * Holds one process-wide BluetoothAdapter in a mutable static field.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAdapterHolder {
    public static BluetoothAdapter adapter;
}
