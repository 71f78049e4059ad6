package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of purchase_limit_error_v2 (one purchase-limit error row: an icon and the message text;
 * PurchaseLimitErrorAdapter keeps the root and the text). kind tells the layouts that share the shape apart.
 */
public final class PurchaseLimitErrorBinding implements RootViewHolder {
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView errorText;

    public final byte kind;

    public PurchaseLimitErrorBinding(ConstraintLayout rootView, AppCompatTextView errorText, byte kind) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.kind = kind;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
