/*
 * Routes two unrelated dialog results through one FragmentResultListener: the constructor used
 * sets kind and stores its two arguments as Any, and onFragmentResult casts them back for that
 * kind. Kind 0 copies the saved order's invoice id and edit flag from the bundle into caller-owned
 * Ref holders. It then posts an attach-customer event, stops, or launches a follow-up block on the
 * fragment's view lifecycle scope. Any other kind reads a yes/no confirmation and either launches
 * the reward or offer removal or resets the cart's list.
 */
package com.dorlelia.pos.salesv2.carts

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog
import java.util.UUID
import kotlin.jvm.internal.Ref
import unnamed.FindCustomerForSaleRequestEvent as AttachCustomerEvent
import unnamed.ExecutorHolder2
import androidx.fragment.app.FragmentResultListener
import unnamed.LoyaltyDiscountBase
import unnamed.launchInScopeWithDefaults

// kind 0 handles the save-cart-as-order result, kind 1 the reward/offer removal confirmation
class ShoppingCartResultListener2: FragmentResultListener {
    val kind: Byte
    val fragment: ShoppingCartContentV2
    val firstArg: Any
    val secondArg: Any

    /**
     * The Ref holders are shared with the code that created this listener, so values written into
     * element here are visible to it and to the launched block.
     */
    constructor(invoiceId: Ref.ObjectRef<UUID?>, isEdit: Ref.BooleanRef, fragment: ShoppingCartContentV2) {
        this.kind = 0
        this.firstArg = invoiceId
        this.secondArg = isEdit
        this.fragment = fragment
    }

    constructor(fragment: ShoppingCartContentV2, handler: CartRemovalHandler, reward: LoyaltyDiscountBase) {
        this.kind = 1
        this.fragment = fragment
        this.firstArg = handler
        this.secondArg = reward
    }

    override fun onFragmentResult(s: String,
                                  bundle: Bundle
    ) {
        val b = fragment
        // Only kind 0 has a branch; every other kind falls through to the removal handling below.
        when (kind.toInt()) {
            0 -> {
                val invoiceIdRef = firstArg as Ref.ObjectRef<UUID?>
                val isEditRef = secondArg as Ref.BooleanRef
                // A missing key gives null, which falls back to Cancel.
                val serializable = bundle.getSerializable("wasOrderSaveSuccessful") as SaveCartAsOrderWizardDialog.Companion.SaveResult?
                val result = serializable ?: SaveCartAsOrderWizardDialog.Companion.SaveResult.Cancel
                // Written before the outcome is checked, so the invoice id and edit flag are
                // updated even on Cancel; a missing isEdit counts as false.
                invoiceIdRef.element = bundle.getSerializable("invoiceId") as UUID?
                val serializable1 = bundle.getSerializable("isEdit") as Boolean?
                isEditRef.element = serializable1 ?: false
                when (result) {
                    SaveCartAsOrderWizardDialog.Companion.SaveResult.AttachCustomer -> POSApplication.instance.sessionState.post(
                        AttachCustomerEvent()
                    )
                    SaveCartAsOrderWizardDialog.Companion.SaveResult.Cancel -> return
                    SaveCartAsOrderWizardDialog.Companion.SaveResult.Success -> {
                        launchInScopeWithDefaults(
                            b.viewLifecycleOwner.lifecycleScope, ExecutorHolder2.dispatcher,
                            block = ShoppingCartContentV2OnCreate41(invoiceIdRef, isEditRef, b, null)
                        )
                        return
                    }
                    SaveCartAsOrderWizardDialog.Companion.SaveResult.SuccessWithOrderPrint -> {
                        launchInScopeWithDefaults(
                            b.viewLifecycleOwner.lifecycleScope, ExecutorHolder2.dispatcher,
                            block = ShoppingCartContentV2OnCreate42(b, null)
                        )
                        return
                    }
                }
                return
            }
        }
        val handler = firstArg as CartRemovalHandler
        val reward = secondArg as LoyaltyDiscountBase
        // getBoolean gives false for a missing key, so an absent result is treated as declined.
        val result = bundle.getBoolean("result")
        if (result) {
            launchInScopeWithDefaults(
                b.viewLifecycleOwner.lifecycleScope,
                block = ShoppingCartRemoveSpringbigRewardOrOffer(b, reward, handler, null)
            )
            return
        } else {
            val aContent = handler.cartContent
            // Declined: resubmits the current line items so the list shows the cart as it stands.
            aContent.viewModel.itemAdapter.submitList(aContent.viewModel.lineItemsFlow.value)
            return
        }
    }
}
