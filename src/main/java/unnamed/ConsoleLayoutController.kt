package unnamed

/** The cash-management console's name for a console's layout controller (LayoutController). */
typealias ConsoleLayoutController = LayoutController
