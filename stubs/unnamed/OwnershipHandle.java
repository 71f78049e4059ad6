package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the BelvoMex ScanAPI ownership helper (the vendor's scanner SDK; the tree lacks it):
 * apps that share the scanner claim and release the ScanAPI through broadcasts. Written from its
 * calls in BelvoMexBarcodeScannerUtility, which registers ownershipReceiver for the four actions,
 * broadcasts claimAction with deviceNameExtra, and closes it. No other app shares a scanner here,
 * so the receiver only records the broadcasts it gets.
 */
public final class OwnershipHandle {
    public final String actionA = "com.belvomex.scanapi.ownership.ACTION_QUERY";
    public final String claimAction = "com.belvomex.scanapi.ownership.ACTION_CLAIM";
    public final String actionB = "com.belvomex.scanapi.ownership.ACTION_RELEASE";
    public final String actionD = "com.belvomex.scanapi.ownership.ACTION_LOST";
    public final String deviceNameExtra = "com.belvomex.scanapi.ownership.EXTRA_NAME";

    public final String deviceName;
    /** The app's ownership listener (TaggedHolder kind 17): no other app claims the scanner, so it is never called. */
    public final Object listener;
    public Context context;
    public boolean registered;
    /** -2: not claimed, 1: claim sent. */
    public int ownershipState = -2;

    public final BroadcastReceiver ownershipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    public OwnershipHandle(Object listener, String deviceName) {
        this.listener = listener;
        this.deviceName = deviceName;
    }

    /** Gives up the claim. */
    public void close() {
        ownershipState = -2;
    }
}
