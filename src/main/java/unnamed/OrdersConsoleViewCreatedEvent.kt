package unnamed

import androidx.fragment.app.Fragment

/** Posted once the orders console created its view; carries the console. */
class OrdersConsoleViewCreatedEvent(@JvmField val console: Fragment)
