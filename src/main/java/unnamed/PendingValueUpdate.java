package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import java.math.BigDecimal;

/**
 * The product dialog's new discount, set once the field update that computed it is done (posted to
 * the main thread): kind 0 a dollar discount on the line (the dollar mode, NoDiscountMode), kind 1 a
 * discount fraction (ManualDiscountMode).
 */
public final class PendingValueUpdate implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final CartEditAddProductDetailsDialogBase dialog;
    public final BigDecimal value;
    public final byte kind;

    public PendingValueUpdate(CartEditAddProductDetailsDialogBase dialog, BigDecimal value, byte kind) {
        this.dialog = dialog;
        this.value = value;
        this.kind = kind;
    }

    /** Runs the update on the main thread, after the current work. */
    public static void post(PendingValueUpdate update) {
        MAIN.post(update);
    }

    @Override
    public void run() {
        com.ionspin.kotlin.bignum.decimal.BigDecimal decimal = BigDecimalConverter.toDecimal(value);
        DiscountMode mode = kind == 1 ? new ManualDiscountMode(decimal) : new NoDiscountMode(new DollarValue(decimal));
        dialog.viewModel.discountMode.setValue(mode);
    }
}
