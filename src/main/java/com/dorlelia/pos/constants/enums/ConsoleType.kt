package com.dorlelia.pos.constants.enums

import android.os.Bundle
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.fragments.consoles.CashManagementConsoleFragment
import com.dorlelia.pos.fragments.consoles.CovaLabsConsoleFragment
import com.dorlelia.pos.fragments.consoles.CustomerQueueConsoleFragment
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment
import com.dorlelia.pos.fragments.consoles.InventoryConsoleFragment
import com.dorlelia.pos.fragments.consoles.InvoiceLookupConsoleFragment
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.fragments.consoles.SettingsConsoleFragment
import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment
import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragment
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import unnamed.AppContext
import unnamed.SalesServiceLocator as AppGraphImpl

/**
 * Consoles reachable from the app's navigation. Each constant supplies its own fragment plus flags
 * for how navigation presents and logs it.
 */
enum class ConsoleType {
    SALES {
        // Icon and label are read from string resources on every call. They need POSApplication to
        // be initialised and follow the current locale.
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_tags)
        // toString returns a localised label, so it differs between locales; use name for any
        // stable key or persisted value.
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_sales)
        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = false
        // Reuses the console the nav controller already tracks for this type. Only when none is
        // found is a new fragment built.
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = SaleConsoleFragmentV2()
                val arguments = Bundle()

                // A newly built console always gets a non-null, empty arguments Bundle.
                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        override fun Navigable() = true
    },
    CUSTOMERS {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_user)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_customers)
        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = CustomersConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        // Checked on every call rather than cached, so the result follows whatever
        // canAccessCustomers reports at that moment.
        override fun Navigable() = (POSApplication.getInstance()
            .appGraph as AppGraphImpl).securityUtility.canAccessCustomers()
    },
    CUSTOMER_QUEUE {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_queue)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.all_queue)
        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = CustomerQueueConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        override fun Navigable() = true

    },
    INVENTORY {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_inventory)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_my_catalog)
        override fun shouldLogOnOpen() = true
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = InventoryConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        override fun Navigable() = true

    },
    ORDERS {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_orders)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_orders)
        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            // Unlike the other consoles, a found console is reused only if it is an
            // OrdersConsoleFragment. Anything else returned for ORDERS is replaced by a new one.
            return if (console == null || (console !is OrdersConsoleFragment)) {
                val sConsole: POSConsoleBase = OrdersConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        override fun Navigable() = true

    },
    CASH_MANAGEMENT {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_money)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_cash_management)
        override fun shouldLogOnOpen() = true
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = CashManagementConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        // Requires both cash-management access and the policy flag. Because of short-circuiting,
        // the policy is consulted only when access is granted.
        override fun Navigable() = (POSApplication.getInstance()
            .appGraph as AppGraphImpl).securityUtility.canAccessCashManagement() && AppContext.deviceSettings.isCashManagementEnabled()
    },
    INVOICE_LOOKUP {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_search)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_invoice_lookup)
        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = InvoiceLookupConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        override fun Navigable() = true

    },
    SETTINGS {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_settings)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_settings)
        override fun shouldLogOnOpen() = true
        override fun usesOldTopNav() = false
        // Turns on the notification dot for this entry.
        override fun showNotificationDot() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return if (console == null) {
                val sConsole: POSConsoleBase = SettingsConsoleFragment()
                val arguments = Bundle()

                sConsole.arguments = arguments
                sConsole
            } else {
                console
            }
        }

        override fun Navigable() = true

    },
    CHECKOUT {
        override fun getIcon() = ""
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.sales_checkout)

        // Not navigable, like REFUND.
        override fun Navigable() = false

        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = true
        override fun getConsole(): POSConsoleBase {
            val console =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            // Same reuse rule as the other consoles, written with the elvis operator.
            return console ?: CheckoutConsoleFragment().apply {
                arguments = Bundle()
            }
        }
    },
    REFUND {
        override fun getIcon() = ""
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.all_refund)

        override fun Navigable() = false

        override fun shouldLogOnOpen() = false
        override fun usesOldTopNav() = true

        // Never looks up an existing console. Every call builds a new
        // RefundCheckoutConsoleFragment, so callers get a distinct instance each time.
        override fun getConsole():POSConsoleBase  =
                RefundCheckoutConsoleFragment().apply {
                    arguments = Bundle()
                }
    },
    COVA_LABS {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_flask)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_cova_labs)
        override fun shouldLogOnOpen() = true
        override fun usesOldTopNav() = false
        override fun getConsole(): POSConsoleBase {
            val console: POSConsoleBase? =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return console ?: CovaLabsConsoleFragment().apply {
                arguments = Bundle()
            }
        }

        override fun Navigable() = true
    },
    WHATS_NEW {
        override fun getIcon() = POSApplication.getInstance().applicationContext.getString(R.string.icon_bell)
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.nav_drawer_whats_new)
        override fun shouldLogOnOpen() = true
        override fun usesOldTopNav() = false
        override fun getConsole(): POSConsoleBase {
            val console: POSConsoleBase? =
                ((POSApplication.getInstance().appGraph as AppGraphImpl).consoleNavController() as ConsoleNavController).findConsole(this)
            return console ?: WhatsNewConsoleFragment().apply {
                arguments = Bundle()
            }
        }

        override fun Navigable() = true
    };

    /**
     * The icon is text taken from string resources, not a drawable id.
     */
    abstract fun getIcon(): String
    /**
     * Whether opening this console should be logged.
     */
    abstract fun shouldLogOnOpen(): Boolean
    /**
     * Whether this console uses the old top navigation layout.
     */
    abstract fun usesOldTopNav(): Boolean
    /**
     * Whether the console may be opened from navigation. For some constants this depends on access
     * checks and policy at call time.
     */
    abstract fun Navigable(): Boolean
    /**
     * Returns the tracked console for this type when one exists, otherwise a new fragment, except
     * where a constant always builds one.
     */
    abstract fun getConsole(): POSConsoleBase
    /**
     * Defaults to false; only SETTINGS overrides it.
     */
    open fun showNotificationDot() = false
}
