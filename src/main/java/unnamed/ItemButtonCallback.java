package unnamed;

/**
 * Passed to SelectListFragmentBase.onItemButtonClick by a row button whose work finishes later.
 */
public interface ItemButtonCallback {
}
