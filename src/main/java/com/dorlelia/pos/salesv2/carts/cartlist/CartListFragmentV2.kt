/*
 * Shows a dialog listing the stored carts, where the user can start a new cart or make a stored
 * cart current, each through an injected cart command. The dialog's layout is data-bound to a view
 * model that gets cart summaries from the data source as LiveData, and to this fragment so that
 * the layout can call its handlers. Each handler runs its command in a coroutine in the fragment's
 * lifecycle scope and dismisses the dialog on success. On error it shows a single error dialog, or
 * a save-confirm dialog whose listener is given this fragment so that a follow-up handler can
 * finish the choice. The view model's progress flag is raised before each cart switch and lowered
 * only when the switch fails.
 */
package com.dorlelia.pos.salesv2.carts.cartlist

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.cartList.SaveCartError
import net.elrozo.domain.cart.commands.cartList.CartListChange
import net.elrozo.domain.cart.commands.cartList.CartListStatus
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.CartSummary
import unnamed.CartDataSource
import unnamed.CartListV2LayoutBinding
import unnamed.CartListViewModel
import unnamed.CartSaveConfirmDialog
import unnamed.DeleteCurrentCart as DeleteCurrentCartCommand
import unnamed.DiscardCurrentAndSetCartCommand
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.InjectableFragment3
import unnamed.SaveCurrentAndSetCartCommand
import unnamed.SaveCurrentCartAsCartCommand
import unnamed.SaveCurrentCartCommand
import unnamed.SetCurrentCartAsCartCommand
import unnamed.SetCurrentCartCommand
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TouchInterceptDialog
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as lifecycleViewModelFactory
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.distinctUntilChanged
import net.elrozo.domain.cart.queries.CartSummaryFlow

class CartListFragmentV2: InjectableFragment3() {
    /**
     * The view model is created lazily through the viewModelFactory getter, so cartDataSource must
     * already be injected when cartListViewModel is first read (in onCreateDialog). Otherwise
     * reading the lateinit property throws.
     */
    private val cartListViewModel : CartListViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var cartDataSource : CartDataSource
    @Inject
    lateinit var saveCurrentCart : SaveCurrentCartCommand
    @Inject
    lateinit var deleteCurrentCart : DeleteCurrentCartCommand
    @Inject
    lateinit var setCurrentCartAsCart : SetCurrentCartAsCartCommand

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = CartListV2LayoutBinding.inflate(LayoutInflater.from(requireContext()))
        // Needed so that LiveData expressions in the layout observe this fragment's lifecycle and
        // refresh the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = cartListViewModel
        binding.fragment = this

        val dialog = TouchInterceptDialog(this, requireContext(), androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog, 0)

        dialog.setContentView(binding.root)
        // The size comes from the whole screen's metrics, not the window's. For example, 1080 x
        // 1920 px gives 1080 / 1.9 = 568.4, rounded to 568 wide, and 1920 / 1.1 = 1745.45, rounded
        // to 1745 high.
        dialog.window!!.setLayout(
                (Resources.getSystem().displayMetrics.widthPixels /INVENTORY_DIALOG_WIDTH_MODIFIER).roundToInt(),
                (Resources.getSystem().displayMetrics.heightPixels /INVENTORY_DIALOG_HEIGHT_MODIFIER).roundToInt()
        )

        return dialog
    }

    /**
     * Records the operation for analytics, then tries to save the current cart under no name so
     * that a new cart can start.
     */
    fun handleNewCart(view: View) {
        val analytics = Analytics.instance
        val event = AnalyticEvent(AnalyticEventName.CartOperationRecorded)
        event.add("Operation", "Retrieve")
        event.add("Name", "")
        analytics.track(event)
        lifecycleScope.launch(AppDispatchers.main) {
            saveCart(SaveCurrentCartAsCartCommand(null))
        }
    }

    /**
     * The save result is handled on the main dispatcher because every branch touches dialogs.
     * Success closes this dialog. UnsavedChanges asks whether to save first, and InvalidState
     * shows an error. Any other error value matches no branch and does nothing.
     */
    private suspend fun saveCart(getName: SaveCurrentCartAsCartCommand) {
        val result = saveCurrentCart.handle(getName)
        withContext(AppDispatchers.main) {
            when(result) {
                is SuccessResult<*> -> dismiss()
                is ErrorResult<*> -> {
                    val reason = result.error
                    when (reason) {
                        // The current cart has to be saved or discarded first
                        is SaveCartError.UnsavedChanges -> {
                            val saveConfirmDialog = CartSaveConfirmDialog()
                            saveConfirmDialog.listener = CartSaveConfirmListener(this@CartListFragmentV2, 0)
                            saveConfirmDialog.show(childFragmentManager, "shouldSave")
                        }
                        SaveCartError.InvalidState -> showInvalidStateError()
                    }
                }
            }
        }
    }

    fun showInvalidStateError() {
        val singleErrorFrag = SingleErrorDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null)
        singleErrorFrag.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
    }

    /**
     * The name arrives as Any and is turned into text with toString(). The save then goes through
     * saveCart again, so the same error handling, including another save prompt, applies.
     */
    fun getNameAndSave(cartName: Any) {
        lifecycleScope.launch {
            saveCart(SaveCurrentCartAsCartCommand(cartName.toString()))
        }
    }

    /**
     * If the user declines saving the current cart, the current cart is deleted; the dialog is then closed.
     */
    fun handleCartSaveError(closedValue: MessageBoxFragmentBase.MessageBoxClosedValue) {
        lifecycleScope.launch {
            // Only an explicit FALSE deletes the current cart. The delete is awaited before
            // dismiss(), so the dialog stays open until it finishes. Any other answer just closes
            // the dialog.
            if (closedValue == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE) {
                deleteCurrentCart.delete()
            }
            dismiss()
        }
    }

    /**
     * Tries to make the chosen cart current. A ChangeAdded error asks whether the existing current
     * cart should be saved, and its listener keeps the chosen cart so that the switch can be
     * retried.
     */
    fun handleCartSelected(cart: CartSummary) {
        lifecycleScope.launch {
            // Progress is reset only in the error branch. On success the dialog is dismissed, so
            // the flag is left set.
            cartListViewModel.showProgress.value = true
            val setCurrentCart = setCurrentCartAsCart.setCurrent(SetCurrentCartCommand(cart.cartId))
            when (setCurrentCart) {
                is SuccessResult<*> -> dismiss()
                is ErrorResult<*> ->  {
                    cartListViewModel.showProgress.value = false
                    val reason = setCurrentCart.error
                    when(reason) {
                        // Ask whether the existing current cart should be saved before switching
                        is CartListChange.ChangeAdded -> {
                            val saveConfirmDialog = CartSaveConfirmDialog()
                            saveConfirmDialog.listener = CartSelectConfirmListener(cart, this@CartListFragmentV2)
                            saveConfirmDialog.show(childFragmentManager, "shouldSaveCart")
                        }
                        is CartListChange.ChangeUpdated -> showInvalidStateError()
                        is CartListChange.ChangeRemoved -> {
                            // A ChangeRemoved result reuses the generic not-found message resource
                            // rather than a cart-specific one.
                            val singleErrorFrag = SingleErrorDialog.newInstance(getString(R.string.customers_not_found_on_fetch), null)
                            singleErrorFrag.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }
                    }
                }
            }
        }
    }

    // Saves the current cart under the given name, then sets the selected cart as current
    fun handleCartSelectedGetNameAndSet(cartName: Any, cart: CartSummary) {
        lifecycleScope.launch {
            cartListViewModel.showProgress.value = true
            // One command carries both the target cart id and the name for saving the current
            // cart, so the save and the switch are requested together.
            val setCurrentCart = setCurrentCartAsCart.saveCurrentAndSet(SaveCurrentAndSetCartCommand(cart.cartId, cartName.toString()))
            when(setCurrentCart) {
                is ErrorResult<*> -> {
                    cartListViewModel.showProgress.value = false
                    val reason = setCurrentCart.error
                    // Here the errors are CartListStatus values: StatusInactive maps to the
                    // invalid-state error and StatusActive to the not-found message.
                    when(reason) {
                        is CartListStatus.StatusInactive -> showInvalidStateError()
                        is CartListStatus.StatusActive -> {
                            val singleErrorFrag = SingleErrorDialog.newInstance(getString(R.string.customers_not_found_on_fetch), null)
                            singleErrorFrag.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }
                    }
                }
                is SuccessResult<*> -> dismiss()
            }
        }
    }

    // Discards the current cart, then sets the selected cart as current
    fun handleSetCurrentCartError(cart: CartSummary) {
        lifecycleScope.launch {
            cartListViewModel.showProgress.value = true
            // Unlike handleCartSelectedGetNameAndSet, no name is passed: the current cart is
            // discarded rather than saved before the switch.
            val setCurrentCart = setCurrentCartAsCart.discardCurrentAndSet(DiscardCurrentAndSetCartCommand(cart.cartId))
            when(setCurrentCart) {
                is ErrorResult<*> -> {
                    cartListViewModel.showProgress.value = false
                    val reason = setCurrentCart.error
                    // The error mapping matches handleCartSelectedGetNameAndSet, with StatusActive
                    // giving the not-found message and StatusInactive the invalid-state error.
                    when(reason) {
                        is CartListStatus.StatusActive -> {
                            val singleErrorFrag = SingleErrorDialog.newInstance(getString(R.string.customers_not_found_on_fetch), null)
                            singleErrorFrag.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }
                        is CartListStatus.StatusInactive -> showInvalidStateError()
                    }
                }
                is SuccessResult<*> -> dismiss()
            }
        }
    }

    companion object {
        /**
         * The dialog takes the screen size divided by these values: width is about 1 / 1.9,
         * roughly 53% of the screen, and height about 1 / 1.1, roughly 91%.
         */
        private const val INVENTORY_DIALOG_WIDTH_MODIFIER = 1.9
        private const val INVENTORY_DIALOG_HEIGHT_MODIFIER = 1.1
    }

    /**
     * Created once for each fragment instance while the fragment is constructed, and given this
     * fragment.
     */
    val listener = CartRetrieveListener(this)

    /**
     * The view model's factory (the first commit's ViewModelFactory3 kind 1): the stored carts' summaries, as the
     * stored carts change (an unchanged list is not shown again).
     */
    private val viewModelFactory
        get() = lifecycleViewModelFactory { initializer { CartListViewModel(CartSummaryFlow(cartDataSource.getCarts().distinctUntilChanged()).asLiveData()) } }
}
