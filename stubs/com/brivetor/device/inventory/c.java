package com.brivetor.device.inventory;

import android.content.Context;

import com.brivetor.device.enums.EloPlatform;

/**
 * Stand-in for the Elo device SDK's device inventory (its shrunk name `c`; not in the tree nor
 * served by a registry), written from the calls in the tree: the device it found (`a`) and that
 * device's platform (`a.a`). No Elo device is attached on this host, so it finds none (`a` null).
 */
public class c {
    public final Device a;

    public c(Context context) {
        this.a = null;
    }

    /** An Elo device the inventory found. */
    public static final class Device {
        public final EloPlatform a;

        public Device(EloPlatform platform) {
            this.a = platform;
        }
    }
}
