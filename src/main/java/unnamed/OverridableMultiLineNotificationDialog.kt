package unnamed

/** The Kotlin callers' name for the overridable multi-line notification dialog. */
typealias OverridableMultiLineNotificationDialog = OverrideDialogFragment
