package unnamed;

/**
 * A row click of the cart screen's list (CartItemClickListener): the clicked row is handed on as it
 * is; the cart screen hands the listener's onClicked to ShoppingCartAdapter.onItemClick.
 */
public interface OnClickedListener {
    void onClicked(Object item);
}
