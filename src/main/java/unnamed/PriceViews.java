package unnamed;

import android.widget.TextView;

import java.math.BigDecimal;

/** Bridge: a price shown in a text view under the name the cart rows call (PosViewUtils.setPriceText: negative amounts red). */
public final class PriceViews {
    private PriceViews() {
    }

    public static void setPrice(BigDecimal amount, TextView view) {
        PosViewUtils.setPriceText(amount, view);
    }
}
