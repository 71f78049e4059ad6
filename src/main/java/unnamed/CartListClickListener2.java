/*
 * Forwards each click to the fragment's handleNewCart, passing the clicked view; fragment must be
 * set before the first click.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;

public class CartListClickListener2 implements View.OnClickListener {

    public CartListFragmentV2 fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.handleNewCart(view);
    }
}
