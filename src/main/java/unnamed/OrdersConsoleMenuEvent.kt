package unnamed

/** Posted when the orders console's menu button was tapped. */
class OrdersConsoleMenuEvent
