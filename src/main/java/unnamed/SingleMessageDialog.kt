package unnamed

/**
 * The message dialog that answers under the "SingleMessageDialog" request key: the same dialog as
 * [ConfirmDialog], whose default request key it is, under the name the cart screen uses.
 */
typealias SingleMessageDialog = ConfirmDialog
