/*
 * Declares the contract a point-of-sale client uses to ask about the current user's session,
 * device state and permissions. It also defines the string forms of feature toggles and security
 * modules. Both nested enums override toString for each constant to give the string used for
 * matching. Each companion turns a string back into a constant by lowercasing both sides in the
 * root locale, and returns null when nothing matches. Most members are plain Boolean queries;
 * setPermissionsForUser is the only suspend member, and hasModulePermission is the only one that
 * takes a module constant.
 */
package com.dorlelia.pos.utilities

import java.util.Locale

interface ISecurityUtility {
    val isAdminUser: Boolean
    /**
     * The nullable result leaves room for a username with no role, so callers must handle null.
     */
    fun getRoleForUser(username: String): String?
    fun isSupervisorMode(): Boolean
    fun isOfflineMode(): Boolean
    fun isDeviceActivated(): Boolean
    val isLoggedIn: Boolean
    val isTrainingMode: Boolean

    /**
     * Each constant's toString adds a "POS;" prefix, so lookups must use that form:
     * getToggleByString("pos;dispensary") returns Dispensary, while the bare "Dispensary" returns
     * null.
     */
    enum class FeatureToggles {
        Delivery {
            override fun toString(): String {
                return "POS;Delivery"
            }
        },
        Dispensary {
            override fun toString(): String {
                return "POS;Dispensary"
            }
        };
        companion object {
            @JvmStatic
            fun getToggleByString(toggle: String): FeatureToggles? {
                // Both sides are lowercased in the root locale, so the match ignores case; no
                // match returns null.
                return values().find { it.toString().lowercase(Locale.ROOT) == toggle.lowercase(Locale.ROOT) }
            }
        }
    }

    /**
     * Constant names and their strings differ, for example ACTIVATEDEVICE maps to
     * "activatepointofsaledevice", so lookups must pass the string form, in any letter case.
     */
    enum class SecurityModules {
        ACTIVATEDEVICE {
            override fun toString(): String {
                return "activatepointofsaledevice"
            }

        },
        EDITDEVICE {
            override fun toString(): String {
                return "editpointOfSaleDevice"
            }

        },
        MANAGEDEVICES {
            override fun toString(): String {
                return "ManageDevices"
            }

        },
        VIEWBRANDING {
            override fun toString(): String {
                return "ViewBranding"
            }

        },
        EDITBRANDING {
            override fun toString(): String {
                return "EditBranding"
            }

        },
        VIEWCUSTOMER {
            override fun toString(): String {
                return "ReadCustomerResources"
            }

        },
        EDITCUSTOMER {
            override fun toString(): String {
                return "ManageCustomerResources"
            }

        },
        VIEWMERCHANTCREDENTIALS {
            override fun toString(): String {
                return "viewMerchantCredentials"
            }

        },
        VIEWCASHMANAGEMENT {
            override fun toString(): String {
                return "ViewCashManagement"
            }

        },
        VIEWTRANSFERS {
            override fun toString(): String {
                return "ViewTransfers"
            }

        },
        MANAGETRANSFERS {
            override fun toString(): String {
                return "ManageTransfers"
            }

        },
        PERFORMDRAWERTRANSACTIONS {
            override fun toString(): String {
                return "PerformDrawerTransactions"
            }

        },
        PERFORMSAFETRANSACTIONS {
            override fun toString(): String {
                return "PerformSafeTransactions"
            }

        },
        PROCESSREFUNDS {
            override fun toString(): String {
                return "ProcessRefunds"
            }

        },
        PERFORMMANUALDISCOUNTS {
            override fun toString(): String {
                return "PerformManualDiscounts"
            }

        },
        PERFORMTAXEXEMPTIONS {
            override fun toString(): String {
                return "PerformTaxExemption"
            }

        },
        OVERRIDEPURCHASINGLIMITS {
            override fun toString(): String {
                return "OverridePurchasingLimits"
            }

        },
        MANUALLYOPENCASHDRAWER {
            override fun toString(): String {
                return "ManuallyOpenCashDrawer"
            }

        },
        OVERRIDEMINIMUMPRICE {
            override fun toString(): String {
                return "OverrideMinimumPrice"
            }

        };

        companion object {
            /**
             * Matches against toString, not the constant name: "PerformTaxExemption" returns
             * PERFORMTAXEXEMPTIONS, but "PerformTaxExemptions" lowercases to a string with no
             * match and returns null.
             */
            fun getModuleByString(module: String): SecurityModules? {
                return values().find { it.toString().lowercase(Locale.ROOT) == module.lowercase(Locale.ROOT) }
            }
        }
    }
    fun hasModulePermission(module:SecurityModules):Boolean
    fun isCashDrawerOpen(): Boolean
    fun isRemoteWipeRequired():Boolean
    fun isDiscountAllowed(): Boolean
    fun isRefundAllowed(): Boolean
    fun isTaxExemptAllowed(): Boolean
    fun isOverrideAllowed(): Boolean
    fun isAuditEnabled(): Boolean
    fun isBiometricEnabled(): Boolean
    fun isSecurityLocked(): Boolean
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend fun setPermissionsForUser()
    fun canOverridePurchaseLimits(): Boolean
    fun canOverrideFloorPricing(): Boolean
    fun canExemptTaxes(): Boolean
    fun canEditCustomers(): Boolean
    fun canManageCash(): Boolean
    fun isCashInRequired(): Boolean
    fun hasPermission(): Boolean
    fun hasCustomerAttachmentPermission(): Boolean
    fun canModifyDocuments(): Boolean
    fun isAppPasswordSet(): Boolean
    fun isLoyaltyEnabled(): Boolean
    fun isLoyaltyAllowed(): Boolean
    fun isEnabled(): Boolean
    fun isIdScanEnabled(): Boolean
    fun isTimeClockEnabled(): Boolean
}
