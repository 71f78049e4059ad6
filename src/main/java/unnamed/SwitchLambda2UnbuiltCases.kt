// Unbuilt cases moved whole and unchanged out of SwitchLambda2 (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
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

// from SwitchLambda2 (line 40, kind 1)
            1 -> {
                // Binds the product to the connection through productsDeleteAdapter. Kinds 2, 3,
                // 6, 16, 17 and 28 follow the same owner, adapter and connection pattern with
                // other adapters and captured values.
                val this_with: ProductsDaoImpl = owner as ProductsDaoImpl
                val product: ProductUpdate = capture as ProductUpdate
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                this_with.productsDeleteAdapter.bind(_connection, product)
                Unit
            }

// from SwitchLambda2 (line 47, kind 2)
            2 -> {
                val this_with: ProductsDaoImpl = owner as ProductsDaoImpl
                val ids: ArrayList<*> = capture as ArrayList<*>
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                // The whole ids list is handed to updateAdapter in one bind call rather than item
                // by item.
                this_with.updateAdapter.bind(_connection, ids)
                Unit
            }

// from SwitchLambda2 (line 54, kind 3)
            3 -> {
                val this_with: ProductsDaoImpl = owner as ProductsDaoImpl
                val product: ProductInsertBatch = capture as ProductInsertBatch
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                this_with.productsInsertAdapter.bind(_connection, product)
                Unit
            }

// from SwitchLambda2 (line 112, kind 10)
            10 -> {
                val this_selectPayMethodAndFinish: RefundCheckoutConsoleFragment = owner as RefundCheckoutConsoleFragment
                val customer: Customer = capture as Customer
                val it: OriginalPayment = p1 as OriginalPayment
                // The value returned by attachLegacyPayments is the case's value, since it is the
                // block's last expression.
                RefundCheckoutConsoleFragment.attachLegacyPayments(this_selectPayMethodAndFinish, customer, it)
            }

// from SwitchLambda2 (line 154, kind 16)
            16 -> {
                val this_saveToSQLite: RoomBackedStore = owner as RoomBackedStore
                val batch: SaleAnalyticsEventEntity = capture as SaleAnalyticsEventEntity
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                this_saveToSQLite.helper.bind(_connection, batch)
                Unit
            }

// from SwitchLambda2 (line 229, kind 19)
            19 -> {
                val this_attachShoppingCart: OrderSaveController = owner as OrderSaveController
                val `$this$attachShoppingCart`: SaveCartAsOrderFragment = capture as SaveCartAsOrderFragment
                val response: CodeSet = p1 as CodeSet
                // Navigation happens only if saleOverrides, its cart, the value cast to Cart and
                // that cart's customer are all non-null. A null anywhere along the chain ends the
                // case with Unit and no navigation.
                val savedSaleOverrides = this_attachShoppingCart.saleOverrides?.cart
                val saleOverrides: Cart? = if (savedSaleOverrides != null) savedSaleOverrides.d() as Cart? else null
                val customer = saleOverrides?.customer
                if (customer != null) {
                    val customerId = customer.account.id
                    // Both ids go through toString(), so loyaltyId carries the customer's account
                    // id as text and saleId the response id as text.
                    `$this$attachShoppingCart`.navigateIfCurrent(PaymentSaveArgs(loyaltyId = customerId.toString(), saleId = response.id.toString()))
                }
                Unit
            }

// from SwitchLambda2 (line 255, kind 21)
            21 -> {
                val this_verifyOrderVersion: MobileOrdersVersion = owner as MobileOrdersVersion
                val `$this$verifyOrderVersion`: ShoppingCartContentV2 = capture as ShoppingCartContentV2
                val it: Int? = p1 as Int?
                if (it == null) {
                    val title: String = `$this$verifyOrderVersion`.getString(R.string.order_not_found_title)
                    val message: String = `$this$verifyOrderVersion`.getString(R.string.order_not_found_tooltip)
                    val requestKey: String = "VersionNotFoundRequestKey"
                    val fragmentClass = SingleErrorDialog::class.java
                    val dialogFragment = SingleErrorDialog.Factory.create(SingleErrorDialog.Factory, title, message, null, requestKey, 4)
                    val fragmentManager = `$this$verifyOrderVersion`.childFragmentManager
                    DialogFragments.show(fragmentManager, fragmentClass, dialogFragment, fragmentManager)
                    ErrorResult(Unit)
                } else if (it.toInt() != this_verifyOrderVersion.orderVersion) {
                    val title: String = `$this$verifyOrderVersion`.getString(R.string.order_new_version_title)
                    val message: String = `$this$verifyOrderVersion`.getString(R.string.order_new_version_tooltip)
                    val requestKey: String = "VersionMismatchRequestKey"
                    val fragmentClass = SingleErrorDialog::class.java
                    val dialogFragment = SingleErrorDialog.Factory.newInstance(title, message, `$this$verifyOrderVersion`.getString(R.string.all_refresh), requestKey)
                    val fragmentManager = `$this$verifyOrderVersion`.childFragmentManager
                    DialogFragments.show(fragmentManager, fragmentClass, dialogFragment, fragmentManager)
                    ErrorResult(Unit)
                } else {
                    SuccessResult(Unit)
                }
            }

// from SwitchLambda2 (line 281, kind 23)
            23 -> {
                val it: ArrayList<*> = owner as ArrayList<*>
                val code: LineItemHolder = capture as LineItemHolder
                val ingredient: TraceBatch = p1 as TraceBatch
                // Starts from a copy of the batch and folds each candidate into it in list order,
                // so a later candidate with the same taxable line overwrites the skip an earlier
                // one set. For example, spans [A] with candidates for A and B end as [A with new
                // skip, B].
                var entries: TraceBatch = TraceBatch.copyWith(ingredient, null, 5)
                for (item in it) {
                    val sku: Candidate = item as Candidate
                    val candidates: List<*> = entries.spans
                    // Every skip built here carries the line item holder's id, the SkipAllButton
                    // source and adjustRemaining of the candidate.
                    val scanMethod: ScanToConfirmSkip = ScanToConfirmSkip(code.id, ScanToConfirmSkipSource.SkipAllButton, adjustRemaining(sku))
                    val lineItem = sku.toTaxableLine()
                    // Spans are matched by lineItem equality. A match keeps its position and is
                    // copied with the new skip; a miss appends a new SpanData with an empty list.
                    val existing: SpanData? = candidates.find { (it as SpanData).lineItem == lineItem } as SpanData?
                    val entry: SpanData = if (existing != null) {
                        SpanData.copyWith(existing, null, scanMethod, 3)
                    } else {
                        SpanData(lineItem, emptyList<Any?>(), scanMethod)
                    }
                    val mergedEntries: List<Any?> = if (existing == null) {
                        candidates.plus(entry)
                    } else {
                        // Replacement compares by identity, so only the exact span found above is
                        // swapped, even if another span has an equal lineItem.
                        candidates.map { if (it === existing) entry else it }
                    }
                    entries = TraceBatch.copyWith(entries, mergedEntries, 3)
                }
                entries
            }

// from SwitchLambda2 (line 311, kind 24)
            24 -> {
                val sku: Candidate = owner as Candidate
                val skip: ScanToConfirmSkip = capture as ScanToConfirmSkip
                val ingredient: TraceBatch = p1 as TraceBatch
                // The same match-or-append merge as case 23, but for one candidate with a
                // ready-made skip and no copy of the batch taken first.
                val lineItem = sku.toTaxableLine()
                val entries: List<*> = ingredient.spans
                val existing: SpanData? = entries.find { (it as SpanData).lineItem == lineItem } as SpanData?
                val entry: SpanData = if (existing != null) {
                    SpanData.copyWith(existing, null, skip, 3)
                } else {
                    SpanData(lineItem, emptyList<Any?>(), skip)
                }
                val mergedEntries: List<Any?> = if (existing == null) {
                    entries.plus(entry)
                } else {
                    entries.map { if (it === existing) entry else it }
                }
                TraceBatch.copyWith(ingredient, mergedEntries, 3)
            }

// from SwitchLambda2 (line 332, kind 25)
            25 -> {
                val list: List<*> = owner as List<*>
                val sql: OrderStatusStore = capture as OrderStatusStore
                val eventName: Throwable? = p1 as Throwable?
                if (eventName != null) {
                    // Every deferred in the list is completed: exceptionally with p1 when p1 is
                    // non-null, otherwise with Unit.
                    for (it in list) {
                        (it as CompletableDeferred<*>).completeExceptionally(eventName)
                    }
                } else {
                    for (it_1 in list) {
                        (it_1 as CompletableDeferred<Unit>).complete(Unit)
                    }
                }
                // Completion happens before and outside the lock; only removing these deferreds
                // from pending holds sql.lock.
                synchronized(sql.lock) {
                    sql.pending.removeAll(list)
                }
                Unit
            }

// from SwitchLambda2 (line 355, kind 28)
            28 -> {
                val this_with: RecordDao = owner as RecordDao
                val entity: RecordEntity = capture as RecordEntity
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                this_with.insertAdapter.bind(_connection, entity)
                Unit
            }

// from SwitchLambda2 (line 94, kind 6)
            6 -> {
                val this_with: PromotionsDaoImpl = owner as PromotionsDaoImpl
                val promotions: List<*> = capture as List<*>
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                this_with.cache.bind(_connection, promotions)
                Unit
            }

// from SwitchLambda2 (line 137, kind 17)
            17 -> {
                val this_with: SalesOverrideAuthorityParser = owner as SalesOverrideAuthorityParser
                val entity: SalesOverrideAuthorizationUser = capture as SalesOverrideAuthorizationUser
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                this_with.insertAdapter.bind(_connection, entity)
                Unit
            }
