package unnamed

/** The cart list's row click callback, under the name the row click (ClickDispatcher's last kind) calls it by. */
internal val ShoppingCartAdapter.itemMapper: Function1<Any?, Any?> get() = onItemClick
