package unnamed;

import android.view.View;

/**
 * The cart list rows' click listeners (ShoppingCartAdapter binds one to each line row), the kind chosen by
 * [kind]: 17, a line row: the adapter's onItemClick gets the row's LineItemContent.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object capture;
    public final byte kind;

    public AdapterClickListener(Object owner, Object capture, byte kind) {
        this.owner = owner;
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 17:
                ((ShoppingCartAdapter) this.owner).onItemClick.invoke(this.capture);
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + this.kind);
        }
    }
}
