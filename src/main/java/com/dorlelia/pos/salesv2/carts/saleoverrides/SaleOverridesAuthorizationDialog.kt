package com.dorlelia.pos.salesv2.carts.saleoverrides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.sales.overrides.ISalesOverrideUsersRepository
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.saleoverrides.handleApplySaleOverridesForUserCommand
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.CommandHandler
import unnamed.SaveCartCmd
import unnamed.StateChange
import unnamed.DialogBindingState
import unnamed.ItemState
import unnamed.ApplySaleOverridesForUserCommand
import unnamed.OverridableValidationFailed2
import unnamed.OverrideReducer
import unnamed.ResultCombiner
import unnamed.SaleOverrideAdapter
import unnamed.SaleOverrideSetting
import unnamed.SaleOverridesAuthorizationDialogBinding
import unnamed.SalesServiceLocator

/**
 * The sale overrides authorization dialog: a user with override authority enters their name and
 * code to approve the overrides the cart needs (the states its overridable checks failed with).
 * The layout (sale_overrides_authorization_dialog) binds DialogBindingState (name, code, status,
 * message) and SaleOverridesDialogHandler (cancel). The authorize button marks the status Loading;
 * the dialog then looks the user up by name and code (ISalesOverrideUsersRepository.getUser, the
 * local users by the code's hash, refetched when online), checks that the user may approve each
 * override (purchase limits and floor prices need their own authority), and answers the
 * "SaleOverridesAuthorizationDialog" request key with WasCancelled false and the approved states
 * under "overrideList". A failed look-up or a missing authority leaves the dialog open with its
 * message. Openers that pass applyOverrides (the checkout's promotion check) get the approved
 * states handed to it, then onRetry runs.
 */
class SaleOverridesAuthorizationDialog : DialogFragment() {

    lateinit var mViewDataBinding: SaleOverridesAuthorizationDialogBinding

    private val state: DialogBindingState by viewModels()

    /** The overrides the cart needs, as the opener gave them. */
    private var requiredOverrides: List<ItemState> = emptyList()

    /** Applies the approved states (kept in memory only: a recreated dialog answers through its result). */
    private var applyOverrides: (suspend (Any?) -> Any?)? = null

    /** Runs after applyOverrides (the checkout retried with the approvals). */
    private var onRetry: (() -> Any?)? = null

    private val graph: SalesServiceLocator
        get() = POSApplication.getInstance().appGraph as SalesServiceLocator

    private val usersRepository: ISalesOverrideUsersRepository
        get() = graph.salesOverrideUsersRepositoryProvider.get() as ISalesOverrideUsersRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        requiredOverrides = (arguments?.getSerializable(ARG_OVERRIDES) as? ArrayList<ItemState>) ?: emptyList()
        if (requiredOverrides.isEmpty()) lifecycleScope.launch {
            requiredOverrides = withContext(Dispatchers.IO) { overridesTheCartNeeds() }
            listRequiredOverrides()
        }
    }

    /**
     * Opened naming no override (the save-as-order form's refusal names none): the overrides the current cart needs, as
     * its overridable validations refuse it with the settings' switches.
     */
    private suspend fun overridesTheCartNeeds(): List<ItemState> {
        var needed = emptyList<ItemState>()
        graph.cartContext().reduce(object : CommandHandler<Unit, List<StateChange>> {
            override suspend fun handle(cart: Cart, command: Unit): CovaResult<List<StateChange>, Any?> {
                val settings = graph.cartStore().getSettings()
                val refused = (graph.createTaxGateway() as ResultCombiner).combineResults(
                    graph.cartPipeline().calculate(cart, settings).cart, emptyList<ItemState>(), settings.preventSalesWithExpiredMedicalId,
                    settings.minAgeRequiredForRec, settings.minAgeRequiredForMed, settings.isDoseSpotActivated, settings.shouldTreatPurchaseLimitsAsErrors
                )
                if (refused is CovaResult.Failure) needed = (refused.error as List<*>).filterIsInstance<ItemState>()
                return CovaResult.Success(emptyList())
            }
        }, Unit)
        return needed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = SaleOverridesAuthorizationDialogBinding.inflate(inflater, container, false)
        mViewDataBinding.setHandler(SaleOverridesDialogHandler(this))
        mViewDataBinding.setViewModel(state)
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (usersRepository.getUserList() as LiveData<List<SalesOverrideAuthorizationUser>>)
            .observe(viewLifecycleOwner) { users ->
                (state.nameOptions as MutableLiveData).value = users.map { it.loginUserName }
            }
        listRequiredOverrides()
        state.status.observe(viewLifecycleOwner) { status ->
            if (status?.status == ResourceStatus.Loading && status.value == null) authorize()
        }
    }

    /**
     * Lists under "Authorize for:" the overrides asked for, each a checked row of the first commit's SaleOverrideAdapter:
     * the rows the user leaves checked are the overrides the approval grants.
     */
    private fun listRequiredOverrides() {
        if (view == null) return
        val kinds = requiredOverrides.map { OverrideReducer.toOverrideState(it) }.distinct()
        val adapter = SaleOverrideAdapter()
        adapter.selectedOverrides = kinds.toMutableSet<Any?>()
        adapter.submitList(kinds)
        mViewDataBinding.requiredOverridesList.adapter = adapter
    }

    /** Looks the user up by the name and code entered, then approves the overrides with the user's authority. */
    private fun authorize() {
        val name = state.nameText.value.orEmpty()
        val code = state.inputText.value.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val lookup = usersRepository.getUser(name, code) as LiveData<Resource<SalesOverrideAuthorizationUser>>
        lookup.observe(viewLifecycleOwner, object : Observer<Resource<SalesOverrideAuthorizationUser>> {
            override fun onChanged(value: Resource<SalesOverrideAuthorizationUser>) {
                when (value.status) {
                    ResourceStatus.Loading -> return
                    ResourceStatus.Fail -> fail(value.message.ifBlank { getString(R.string.auth_login_failed) })
                    ResourceStatus.Success -> {
                        val user = value.value
                        // The repository's placeholder user (id -1) stands for no match.
                        if (user == null || user.userId < 0) {
                            fail(getString(R.string.auth_login_failed))
                        } else if (!mayApprove(user)) {
                            fail(getString(R.string.overrides_you_do_not_have_the_authority_to_authorize_this_override))
                        } else {
                            approve(user)
                        }
                    }
                }
                lookup.removeObserver(this)
            }
        })
    }

    /** Purchase limits and floor prices need the user's own authority; the other overrides any override user approves. */
    private fun mayApprove(user: SalesOverrideAuthorizationUser): Boolean = requiredOverrides.all {
        when (it) {
            ItemState.PurchaseLimit.INSTANCE -> user.overrideAuthorityData.canOverridePurchaseLimits
            ItemState.FloorPrice.INSTANCE -> user.overrideAuthorityData.canOverrideFloorPricing
            else -> true
        }
    }

    private fun fail(message: String) {
        (state.status as MutableLiveData).value = Resource(Unit, ResourceStatus.Fail)
        (state.message as MutableLiveData).value = message
    }

    /**
     * The approved overrides go to the opener's applyOverrides as the user's approval command (the orders console's
     * handler); with none (the cart's tender), they are granted on the current cart in the user's name first, and a
     * refusal (no authority for one of them) leaves the dialog open with its message.
     */
    private fun approve(user: SalesOverrideAuthorizationUser) {
        val checked = (mViewDataBinding.requiredOverridesList.adapter as SaleOverrideAdapter?)?.selectedOverrides
        val approved = getAuthorizations().filterTo(ArrayList<ItemState>()) { checked == null || OverrideReducer.toOverrideState(it) in checked }
        val apply = applyOverrides
        val retry = onRetry
        // The overrides checked in the list (GetAuthorizationsAndContinueCoroutine's selection); none without a list.
        val selected = (mViewDataBinding.requiredOverridesList.adapter as SaleOverrideAdapter?)?.selectedOverrides?.filterIsInstance<SaleOverrideSetting>()
        val command = ApplySaleOverridesForUserCommand(user.userId, selected ?: emptyList())
        if (apply == null) {
            lifecycleScope.launch {
                val granted = withContext(Dispatchers.IO) { graph.cartContext().reduce(GrantOnCurrentCart(graph), command) }
                if (granted is CovaResult.Success) answer(approved, null, null, command)
                else fail(getString(R.string.overrides_you_do_not_have_the_authority_to_authorize_this_override))
            }
        } else {
            answer(approved, apply, retry, command)
        }
    }

    /** The grants of an approval on the current cart (the first commit's ApplySaleOverridesHandler), saved with it. */
    private class GrantOnCurrentCart(private val graph: SalesServiceLocator) : CommandHandler<ApplySaleOverridesForUserCommand, List<StateChange>> {
        override suspend fun handle(cart: Cart, command: ApplySaleOverridesForUserCommand): CovaResult<List<StateChange>, Any?> =
            when (val granted = handleApplySaleOverridesForUserCommand(cart, command, graph.saleOverridesProvider(), graph.cartModule.createUserAuthorization())) {
                is CovaResult.Success -> CovaResult.Success(listOf(SaveCartCmd(granted.value)))
                is CovaResult.Failure -> CovaResult.Failure(granted.error)
            }
    }

    private fun answer(approved: ArrayList<ItemState>, apply: (suspend (Any?) -> Any?)?, retry: (() -> Any?)?, command: ApplySaleOverridesForUserCommand) {
        (state.status as MutableLiveData).value = Resource(Unit, ResourceStatus.Success)
        dismiss()
        setFragmentResult(
            "SaleOverridesAuthorizationDialog",
            bundleOf("SaleOverridesAuthorizationDialog:WasCancelled" to false, "overrideList" to approved)
        )
        if (apply != null) {
            parentFragment?.lifecycleScope?.launch {
                apply(command)
                retry?.invoke()
            }
        }
    }

    /** The overrides approved: every override the opener asked for. */
    fun getAuthorizations(): ArrayList<ItemState> = ArrayList(requiredOverrides)

    companion object {
        private const val ARG_OVERRIDES = "SaleOverridesAuthorizationDialog:RequiredOverrides"

        /**
         * The dialog for the states a cart check failed with: `reason` is one state or a list of
         * them, or the checkout's refusal that carries them (anything else asks for no particular override).
         */
        @JvmStatic
        fun newInstance(reason: Any?): SaleOverridesAuthorizationDialog {
            val overrides = when (reason) {
                is ItemState -> arrayListOf(reason)
                is OverridableValidationFailed2 -> ArrayList(reason.overrides.filterIsInstance<ItemState>())
                is List<*> -> ArrayList(reason.filterIsInstance<ItemState>())
                else -> ArrayList()
            }
            return SaleOverridesAuthorizationDialog().apply { arguments = bundleOf(ARG_OVERRIDES to overrides) }
        }

        /** The checkout's form: approved states go to applyOverrides (null for a new sale), then onRetry runs. */
        @JvmStatic
        fun newInstance(applyOverrides: (suspend (Any?) -> Any?)?, onRetry: (() -> Any?)?): SaleOverridesAuthorizationDialog =
            newInstance(null).apply {
                this.applyOverrides = applyOverrides
                this.onRetry = onRetry
            }

        /** The approved states of an authorized answer; null when the dialog was cancelled. */
        @JvmStatic
        fun getSaleOverrides(result: Bundle): List<ItemState>? {
            if (result.getBoolean("SaleOverridesAuthorizationDialog:WasCancelled", true)) return null
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            return result.getSerializable("overrideList") as? List<ItemState>
        }
    }
}
