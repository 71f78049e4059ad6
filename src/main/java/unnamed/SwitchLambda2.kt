/*
 * Several unrelated callbacks share one Function1 whose invoke picks a branch by caseId; each
 * branch takes its inputs from owner, capture and, where needed, the call argument. The branches
 * cover Room reads on a SQLiteConnection, refund navigation options, dropping an offer from a
 * cart, reporting a chosen loyalty reward and wrapping a computed value as a success or error
 * result. Every database branch closes its prepared statement in a finally block, so it is
 * released even when reading rows throws. The private extensions at the end give the navigation
 * controller, options builder and loyalty reward the member names that cases 11 and 15 use.
 */
package unnamed

import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.SalesOverrideAuthorityParser as SalesOverrideParser
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser
import com.dorlelia.pos.persistence.room.caching.products.ProductsDAO_Impl as ProductsDaoImpl
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionsDAO_Impl as PromotionsDaoImpl
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment
import kotlin.jvm.internal.Ref
import net.elrozo.domain.cart.models.ScanToConfirmSkipSource
import net.elrozo.refunds.RefundRoute
import kotlinx.coroutines.CompletableDeferred
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder as PopUpOptions
import unnamed.NavigationErrors as Errors
import unnamed.RefundNavigator as RefundNavController
import unnamed.LoyaltyReward as LineSource
import unnamed.CovaLoyaltyId as PhSelection

// Function object whose behaviour is selected by `caseId`; `owner` and `capture` hold the captured values.
class SwitchLambda2(
    @JvmField val owner: Any?,
    @JvmField val capture: Any?,
    @JvmField val caseId: Byte
) : Function1<Any?, Any?> {
    /**
     * Each branch casts owner, capture and p1 to the types it needs, so a wrongly paired value
     * fails at the cast rather than giving a wrong result. Cases 14, 15 and 20 ignore p1. A caseId
     * with no branch throws NoWhenBranchMatchedException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val quickAction: Function1<Any?, Any?> = owner as Function1<Any?, Any?>
                val binding: ProductLibraryNav = capture as ProductLibraryNav
                val salesData: Boolean = p1 as Boolean
                // The branch returns whatever onQuickSelectToggled returns, with the toggled state
                // passed as the last argument.
                ProductLibraryNav.onQuickSelectToggled(quickAction, binding, salesData)
            }
            4 -> {
                val this_executeQueryWithReturn: androidx.room.RoomRawQuery = owner as androidx.room.RoomRawQuery
                val transactionBlock: ProductsDaoImpl = capture as ProductsDaoImpl
                val __db: SQLiteConnection = p1 as SQLiteConnection
                val _result = __db.prepare(this_executeQueryWithReturn.sql)
                // The binding function runs on the prepared statement before the first step, so
                // the query's arguments are in place when it executes.
                this_executeQueryWithReturn.getBindingFunction().invoke(_result)
                try {
                    val _tmpResult: kotlin.collections.ArrayList<Any?> = arrayListOf<Any?>()
                    while (_result.step()) {
                        // readProductRow maps the row the statement is on, so items come out in
                        // query order.
                        val _item: Any? = transactionBlock.readProductRow(_result)
                        _tmpResult.add(_item)
                    }
                    _tmpResult
                } finally {
                    _result.close()
                }
            }
            5 -> {
                val sql: String = owner as String
                val ids: ArrayList<String> = capture as ArrayList<String>
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    // Placeholders are 1-based, so with ids ["a", "b"], "a" is bound to the first
                    // and "b" to the second. An empty list binds nothing.
                    var _argIndex: Int = 1
                    for (_item in ids) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    val _result: ArrayList<String?> = arrayListOf<String?>()
                    while (_stmt.step()) {
                        // Only column 0 is read. A NULL there is added as null, so the list keeps
                        // one entry per row.
                        val _item_1: String? = _stmt.getText(0)
                        _result.add(_item_1)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val `this`: RefundRoute = owner as RefundRoute
                val `$this_sideEffect`: RefundNavController = capture as RefundNavController
                val `$this$$receiver`: NavOptionsBuilder = p1 as NavOptionsBuilder
                // For every route except ChooseLinesToRefund, the back stack is popped up to
                // ChooseOriginalPaymentToRefund and that destination is kept. ChooseLinesToRefund
                // skips the popping and only gets the flags below.
                if (`this` != RefundRoute.ChooseLinesToRefund) {
                    val startDestination = `$this_sideEffect`.delegate.graph()
                    val destId = startDestination.findNode("ChooseOriginalPaymentToRefund")
                    if (destId == null) {
                        // If the graph has no such destination, Errors.illegalArgument receives
                        // the graph and the message, and invoke returns null before either flag
                        // below is set.
                        Errors.illegalArgument(startDestination, "No destination for ChooseOriginalPaymentToRefund was found in ")
                        return null
                    }
                    `$this$$receiver`.index = destId.impl.id
                    PopUpOptions()
                    // This line has to follow the index assignment, because the isClosed setter
                    // repeats popUpTo with whatever popUpToId is already set.
                    `$this$$receiver`.isClosed = false
                }
                // Every route that gets this far launches single-top and does not restore saved
                // state.
                `$this$$receiver`.pending = true
                `$this$$receiver`.isComplete = false
                Unit
            }
            14 -> {
                val `this_$receiver`: Cart = owner as Cart
                val filter: RemoveOfferFromCartCmd = capture as RemoveOfferFromCartCmd
                // All offers equal to filter.offer are dropped, not just the first. The rest of the
                // cart is copied unchanged.
                Cart.copy(`this_$receiver`, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, `this_$receiver`.springbigLoyaltyRewardsAndOffers.filter { it != filter.offer }, null, null, null, null, null, null, null, null, 66977791)
            }
            15 -> {
                val `this`: ColorViewHolder = owner as ColorViewHolder
                val lineItem: LineSource = capture as LineSource
                // The listener gets a selection built from the reward's id, and the branch returns
                // Unit.
                `this`.listener.invoke(PhSelection(lineItem.index))
                Unit
            }
            18 -> {
                val userName: String? = owner as String?
                val grantPassword: String? = capture as String?
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // The one userName value is matched against both login name and email with LIKE,
                // while the password value must equal passwordHash exactly. LIMIT 1 allows at most
                // one row.
                val _sql: String = "SELECT * FROM salesoverrideauthorizationuser WHERE (loginUserName like ? OR email like ? ) AND passwordHash = ?  LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // A null name binds SQL NULL, and NULL never satisfies LIKE or =, so a null
                    // userName or grantPassword always yields a null result.
                    if (userName == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, userName)
                    }
                    _argIndex = 2
                    if (userName == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, userName)
                    }
                    _argIndex = 3
                    if (grantPassword == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, grantPassword)
                    }
                    // Column positions are resolved by name before stepping, so a missing column
                    // throws instead of reading the wrong field.
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                    val _cursorIndexOfLoginUserName: Int = getColumnIndexOrThrow(_stmt, "loginUserName")
                    val _cursorIndexOfDisplayUserName: Int = getColumnIndexOrThrow(_stmt, "displayUserName")
                    val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                    val _cursorIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt, "passwordHash")
                    val _cursorIndexOfOverrideAuthorityData: Int = getColumnIndexOrThrow(_stmt, "overrideAuthorityData")
                    val _result: SalesOverrideAuthorizationUser?
                    if (_stmt.step()) {
                        // userId is read as a Long and narrowed to Int. The text columns may come
                        // back null.
                        val _exceptionOnSqlError: Int = _stmt.getLong(_cursorIndexOfUserId).toInt()
                        val _exceptionOnError: String? = _stmt.getText(_cursorIndexOfLoginUserName)
                        val _tmpDisplayUserName: String? = _stmt.getText(_cursorIndexOfDisplayUserName)
                        val _tmpEmail: String? = _stmt.getText(_cursorIndexOfEmail)
                        val _tmpPasswordHash: String? = _stmt.getText(_cursorIndexOfPasswordHash)
                        val _tmpOverrideAuthorityData_Srialized: String?
                        if (_stmt.isNull(_cursorIndexOfOverrideAuthorityData)) {
                            _tmpOverrideAuthorityData_Srialized = null
                        } else {
                            _tmpOverrideAuthorityData_Srialized = _stmt.getText(_cursorIndexOfOverrideAuthorityData)
                        }
                        val _tmpOverrideAuthorityData: SalesOverrideAuthorityData = SalesOverrideParser.parse(_tmpOverrideAuthorityData_Srialized)
                        _result = SalesOverrideAuthorizationUser(_exceptionOnSqlError, _exceptionOnError, _tmpDisplayUserName, _tmpEmail, _tmpPasswordHash, _tmpOverrideAuthorityData)
                    } else {
                        // When no row matches, the branch returns null instead of throwing.
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            20 -> {
                val potentialErrorState: Ref.ObjectRef<List<*>> = owner as Ref.ObjectRef<List<*>>
                val data: Ref.ObjectRef<Any?> = capture as Ref.ObjectRef<Any?>
                // Both refs carry values written by the enclosing code. An empty error list is the
                // only case treated as success.
                if (potentialErrorState.element.isEmpty()) {
                    // data.element must be non-null here, or the !! throws NullPointerException.
                    SuccessResult(data.element!!)
                } else {
                    // Every collected notification is passed on together inside the error, not
                    // just the first one.
                    ErrorResult(CalculationNotifications(potentialErrorState.element))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/*
 * Case 11 (the refund route's navigate options, RefundsEntryPointNavigation) reads the navigation
 * controller and the options builder under its own names: the controller's graph, a destination's
 * id, and the builder's pop-up-to destination (not inclusive), single-top and restore-state flags.
 */
private val NavController.delegate: NavController get() = this
private fun NavController.graph(): NavGraph = graph
private val NavDestination.impl: NavDestination get() = this
/**
 * Reading this gives the current popUpToId. Writing it calls popUpTo with the new id and an empty
 * block, so inclusive stays at its default.
 */
private var NavOptionsBuilder.index: Int
    get() = popUpToId
    set(value) = popUpTo(value) {}
/**
 * Reading this always gives false. Writing it repeats popUpTo for the id already set, only to
 * change inclusive, so index must be assigned first.
 */
private var NavOptionsBuilder.isClosed: Boolean
    get() = false
    set(value) = popUpTo(popUpToId) { inclusive = value }
/**
 * Reads and writes launchSingleTop directly.
 */
private var NavOptionsBuilder.pending: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
/**
 * Reads and writes restoreState directly.
 */
private var NavOptionsBuilder.isComplete: Boolean
    get() = restoreState
    set(value) { restoreState = value }

/* Case 15 (RewardsAdapterV2's Use button): the row's loyalty reward is told to the listener by its id. */
private val LineSource.index: Int get() = id
