package net.elrozo.orders.orderList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BodyWriter;
import unnamed.CommonUtils2;
import unnamed.ContentColors;
import unnamed.Failed;
import unnamed.Idle;
import unnamed.LoadState;
import unnamed.Loaded;
import unnamed.Unreachable;

/*
 * Moved whole and unchanged out of OrderListKt (out of the build): a static that the shrinker merged
 * into the order list's class. No code calls it, and the classes it names (a load state with Idle,
 * Loaded and Failed, BodyWriter, ContentColors) stand nowhere in the tree.
 */
public abstract class OrderListKtLibraryCases {
    /**
     * Maps a load state onto host. Idle shows ContentColors.DEFAULT, Loaded and Failed return
     * without acting, and any other state goes to Unreachable.fail.
     */
    public static final void handleState(BodyWriter host, LoadState loadState) {
        if (Intrinsics.areEqual(loadState, Idle.INSTANCE)) {
            CommonUtils2.show(host, ContentColors.DEFAULT);
            return;
        }
        if (!(loadState instanceof Failed)) {
            if (loadState instanceof Loaded) {
                return;
            }
            Unreachable.fail();
        }
    }
}
