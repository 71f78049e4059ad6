package unnamed

/**
 * The editable fragment base whose edit watcher enables and disables its save button (_ViewToEnable),
 * under the name ValidationErrorHandler gives it.
 */
typealias POSEditableFragmentWithButtonEnableDisable = com.dorlelia.pos.fragments.POSEditableFragmentBase
