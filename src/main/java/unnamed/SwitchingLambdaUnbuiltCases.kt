// Unbuilt cases moved whole and unchanged out of SwitchingLambda (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
package unnamed
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndex
import net.elrozo.domain.covaresult.CovaResult.Success as OutcomeSuccess
import net.elrozo.domain.covaresult.CovaResult.Failure as OutcomeFailure
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver as LifecycleObserverRef
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorlelia.pos.R as AppR
import com.dorlelia.pos.dataservices.refunds.RefundCalculationLineDiscountType
import com.dorlelia.pos.dataservices.refunds.RefundCalculationLineTax
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResponse
import com.dorlelia.pos.dataservices.refunds.RefundRequestMapper
import com.dorlelia.pos.dataservices.refunds.RefundablePaymentType
import com.dorlelia.pos.persistence.room.caching.products.ProductCacheDao
import com.dorlelia.pos.salesv2.carts.checkout.CheckoutSettingsProvider
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.ProductDetailsDialog
import java.math.BigDecimal
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.domain.invoice.commands.payments.PaymentPlanner

// from SwitchingLambda (line 95, kind lines 95-242)
    private fun queryProducts(arg: Any?): Any? {
        // The three captures and the connection argument are cast before anything runs, so a
        // capture of the wrong type throws ClassCastException before any statement exists; the
        // result is built in two passes over a single prepared statement.
        val sql = firstCapture as String
        val query = secondCapture as BoundQuery
        val dao = thirdCapture as ProductCacheDao
        val connection = arg as SQLiteConnection
        // prepare runs outside the try, so if it throws there is nothing to close; once it
        // succeeds, the finally block closes the statement on every path, including each
        // IllegalStateException thrown in the second pass.
        val statement = connection.prepare(sql)
        val result: ArrayList<CachedProductWithRelations>
        try {
            // The binder must run before the first step so that both passes read rows for the same
            // bound arguments; reset below rewinds the cursor and the bindings are used again.
            query.binder.invoke(statement)
            // Column positions are resolved once, before any row is stepped, and the same indexes
            // are reused for every row of both passes, so no column is looked up by name inside
            // the loops.
            val catalogIdIndex = RequiredColumns.indexOf(statement, "catalogId")
            val nameIndex = getColumnIndex(statement, "name")
            val searchTermIndex = getColumnIndex(statement, "searchTerm")
            val classificationIndex = getColumnIndex(statement, "canonicalClassification")
            val specificationsIndex = getColumnIndex(statement, "specificationsString")
            val availabilityIndex = getColumnIndex(statement, "productAvailabilityString")
            val packageIdsIndex = getColumnIndex(statement, "possibleProductPackageIDs")
            val inStockIndex = getColumnIndex(statement, "isProductInStock")
            val licenseTypeIndex = getColumnIndex(statement, "productLicenseType")
            val manufacturerIdIndex = getColumnIndex(statement, "manufacturerId")
            val upcsIndex = getColumnIndex(statement, "upcs")
            val vendorIdsIndex = getColumnIndex(statement, "vendorIds")
            val objectTypeIndex = getColumnIndex(statement, "productObjectType")
            val jsonIndex = getColumnIndex(statement, "json")
            val previousUpdateIndex = getColumnIndex(statement, "createdDuringPreviousUpdate")
            val strainIndex = getColumnIndex(statement, "strain")
            val strainTypeIndex = getColumnIndex(statement, "strainType")
            val strainKeyIndex = getColumnIndex(statement, "strainKey")
            val strainTypeKeyIndex = getColumnIndex(statement, "strainTypeKey")
            val minThcIndex = getColumnIndex(statement, "minimumTHCPercentage")
            val maxThcIndex = getColumnIndex(statement, "maximumTHCPercentage")
            val minCbdIndex = getColumnIndex(statement, "minimumCBDPercentage")
            val maxCbdIndex = getColumnIndex(statement, "maximumCBDPercentage")
            val netWeightIndex = getColumnIndex(statement, "netWeight")
            val regularPriceIndex = getColumnIndex(statement, "regularPrice")
            val parentPackageIdsIndex = getColumnIndex(statement, "possibleProductParentPackageIDs")
            val minTotalThcIndex = getColumnIndex(statement, "minimumTotalTHCPercentage")
            val maxTotalThcIndex = getColumnIndex(statement, "maximumTotalTHCPercentage")
            // Both maps are keyed by the catalogId text of each row; manufacturers starts with a
            // null value for every key and relationLists with an empty list, and the batch loads
            // fill those entries.
            val manufacturers = ArrayMap<String, CachedManufacturer?>()
            val relationLists = ArrayMap<String, ArrayList<Any?>>()
            // First pass collects the keys for the relation lookups.
            while (statement.step()) {
                // A catalogId that appears on several rows gives one key, because put replaces the
                // earlier null. For example, rows with ids A, A and B leave two keys, so each id
                // is loaded only once.
                manufacturers.put(statement.getText(catalogIdIndex), null)
                val key = statement.getText(catalogIdIndex)
                // The containsKey guard keeps the list that is already stored for a repeated
                // catalogId instead of allocating a new one for every duplicate row.
                if (!relationLists.containsKey(key)) {
                    relationLists.put(key, ArrayList())
                }
            }
            // reset rewinds the statement so the second pass reads the same rows after the batch
            // loads.
            statement.reset()
            // Both loads take the same connection and the maps from the first pass, and they must
            // run between the two passes, because the second pass reads their filled values back
            // by catalogId text.
            dao.loadManufacturers(connection, manufacturers)
            dao.loadRelationLists(connection, relationLists)
            // result is assigned only after both loads return; if a load throws, the method exits
            // through finally without building a list.
            result = ArrayList()
            while (statement.step()) {
                // A column index of -1 means the column is absent. Required text columns throw.
                // Absent integer columns default to 0 or false. Nullable columns become null.
                if (catalogIdIndex == -1) {
                    throw IllegalStateException("Missing column 'catalogId' for a NON-NULL value, column not found in result.")
                }
                // A SQL NULL catalogId reaches TypeConverters.toUuid as null instead of failing
                // here, unlike the other required text columns, which are read with getText
                // without any isNull check.
                val catalogIdText = if (statement.isNull(catalogIdIndex)) null else statement.getText(catalogIdIndex)
                val catalogId = TypeConverters.toUuid(catalogIdText)
                if (nameIndex == -1) {
                    throw IllegalStateException("Missing column 'name' for a NON-NULL value, column not found in result.")
                }
                // Once the index check passes, getText reads the value directly, so a required
                // column that is present in the result is trusted to hold a value on every row.
                val name = statement.getText(nameIndex)
                if (searchTermIndex == -1) {
                    throw IllegalStateException("Missing column 'searchTerm' for a NON-NULL value, column not found in result.")
                }
                val searchTerm = statement.getText(searchTermIndex)
                if (classificationIndex == -1) {
                    throw IllegalStateException("Missing column 'canonicalClassification' for a NON-NULL value, column not found in result.")
                }
                val classification = statement.getText(classificationIndex)
                if (specificationsIndex == -1) {
                    throw IllegalStateException("Missing column 'specificationsString' for a NON-NULL value, column not found in result.")
                }
                val specifications = statement.getText(specificationsIndex)
                if (availabilityIndex == -1) {
                    throw IllegalStateException("Missing column 'productAvailabilityString' for a NON-NULL value, column not found in result.")
                }
                val availability = statement.getText(availabilityIndex)
                if (packageIdsIndex == -1) {
                    throw IllegalStateException("Missing column 'possibleProductPackageIDs' for a NON-NULL value, column not found in result.")
                }
                val packageIds = statement.getText(packageIdsIndex)
                // inStock and manufacturerId are read as Long and narrowed with toInt, which keeps
                // only the low 32 bits; 4294967297 would become 1.
                val inStock = if (inStockIndex == -1) 0 else statement.getLong(inStockIndex).toInt()
                if (licenseTypeIndex == -1) {
                    throw IllegalStateException("Missing column 'productLicenseType' for a NON-NULL value, column not found in result.")
                }
                val licenseType = statement.getText(licenseTypeIndex)
                val manufacturerId = if (manufacturerIdIndex == -1) 0 else statement.getLong(manufacturerIdIndex).toInt()
                if (upcsIndex == -1) {
                    throw IllegalStateException("Missing column 'upcs' for a NON-NULL value, column not found in result.")
                }
                val upcs = statement.getText(upcsIndex)
                if (vendorIdsIndex == -1) {
                    throw IllegalStateException("Missing column 'vendorIds' for a NON-NULL value, column not found in result.")
                }
                val vendorIds = statement.getText(vendorIdsIndex)
                if (objectTypeIndex == -1) {
                    throw IllegalStateException("Missing column 'productObjectType' for a NON-NULL value, column not found in result.")
                }
                val objectType = statement.getText(objectTypeIndex)
                if (jsonIndex == -1) {
                    throw IllegalStateException("Missing column 'json' for a NON-NULL value, column not found in result.")
                }
                val json = statement.getText(jsonIndex)
                // Any nonzero integer counts as true, so both 1 and 2 give true and 0 gives false;
                // when the column is absent, the value is false.
                val createdDuringPreviousUpdate = if (previousUpdateIndex == -1) {
                    false
                } else {
                    statement.getLong(previousUpdateIndex).toInt() != 0
                }
                // Optional columns treat a missing column and a SQL NULL the same way: both give
                // null, and getText or getDouble runs only when the column exists and holds a
                // value.
                val strain = if (strainIndex != -1 && !statement.isNull(strainIndex)) statement.getText(strainIndex) else null
                val strainType = if (strainTypeIndex != -1 && !statement.isNull(strainTypeIndex)) statement.getText(strainTypeIndex) else null
                val strainKey = if (strainKeyIndex != -1 && !statement.isNull(strainKeyIndex)) statement.getText(strainKeyIndex) else null
                val strainTypeKey = if (strainTypeKeyIndex != -1 && !statement.isNull(strainTypeKeyIndex)) statement.getText(strainTypeKeyIndex) else null
                // THC, CBD, weight and price values are read with getDouble, so an integer stored
                // in these columns comes back as a Double such as 12.0.
                val minThc = if (minThcIndex != -1 && !statement.isNull(minThcIndex)) statement.getDouble(minThcIndex) else null
                val maxThc = if (maxThcIndex != -1 && !statement.isNull(maxThcIndex)) statement.getDouble(maxThcIndex) else null
                val minCbd = if (minCbdIndex != -1 && !statement.isNull(minCbdIndex)) statement.getDouble(minCbdIndex) else null
                val maxCbd = if (maxCbdIndex != -1 && !statement.isNull(maxCbdIndex)) statement.getDouble(maxCbdIndex) else null
                val netWeight = if (netWeightIndex != -1 && !statement.isNull(netWeightIndex)) statement.getDouble(netWeightIndex) else null
                val regularPrice = if (regularPriceIndex != -1 && !statement.isNull(regularPriceIndex)) statement.getDouble(regularPriceIndex) else null
                if (parentPackageIdsIndex == -1) {
                    throw IllegalStateException("Missing column 'possibleProductParentPackageIDs' for a NON-NULL value, column not found in result.")
                }
                // possibleProductParentPackageIDs is required even though it is read after the
                // optional columns; an absent column throws here, in the middle of the row, after
                // the earlier values were read.
                val parentPackageIds = statement.getText(parentPackageIdsIndex)
                val minTotalThc = if (minTotalThcIndex != -1 && !statement.isNull(minTotalThcIndex)) statement.getDouble(minTotalThcIndex) else null
                val maxTotalThc = if (maxTotalThcIndex != -1 && !statement.isNull(maxTotalThcIndex)) statement.getDouble(maxTotalThcIndex) else null
                // The arguments are positional and must follow CachedProduct's parameter order
                // exactly. Two neighbouring String or Double? values that are swapped would still
                // compile but would store the wrong data.
                val product = CachedProduct(
                    catalogId, name, searchTerm, classification, specifications, availability, packageIds,
                    inStock, licenseType, manufacturerId, upcs, vendorIds, objectType, json,
                    createdDuringPreviousUpdate, strain, strainType, strainKey, strainTypeKey,
                    minThc, maxThc, minCbd, maxCbd, netWeight, regularPrice, parentPackageIds,
                    minTotalThc, maxTotalThc
                )
                // Every row needs a loaded manufacturer. A missing one throws and aborts the whole
                // query.
                val manufacturer = manufacturers.get(statement.getText(catalogIdIndex))
                    ?: throw IllegalStateException("Relationship item 'manufacturer' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'catalogId' and entityColumn named 'catalogId'.")
                // getValue finds every key, because the first pass inserted an entry for each
                // catalogId. Rows that share a catalogId get the very same list instance, not
                // separate copies.
                val related = relationLists.getValue(statement.getText(catalogIdIndex)) as List<*>
                // Products are appended in the row order of the second pass. When the query
                // returns no rows, both loops do nothing, the loads receive empty maps and an
                // empty list is returned.
                result.add(CachedProductWithRelations(product, manufacturer, related))
            }
        } finally {
            statement.close()
        }
        return result
    }


// from SwitchingLambda (line 550, kind 1)
            1 -> {
                // resultRef and invoiceRef are Ref.ObjectRef holders, so any write to their
                // element is seen by every other holder of the same Ref, including the enclosing
                // code that created them.
                val resultRef = firstCapture as Ref.ObjectRef<Any?>
                val invoiceRef = secondCapture as Ref.ObjectRef<Any?>
                val request = thirdCapture as GiftCardPaymentRequest
                // p0 carries the gift card authorization, whose instruction, paymentId and
                // timestamp are used below; an argument of any other type throws
                // ClassCastException.
                val authorization = p0 as GiftCardAuthorization
                // The instruction is stored before addPayment runs, so resultRef is set even if
                // adding the payment throws.
                resultRef.element = authorization.instruction
                // invoiceRef must have been filled before this runs. A null element throws
                // NullPointerException.
                val invoice = invoiceRef.element!!
                // The command is rebuilt from request.command with the authorization's paymentId
                // and timestamp, and the value that PaymentPlanner.addPayment returns is handed
                // back as this lambda's result.
                return PaymentPlanner.addPayment(
                    invoice as Invoice,
                    AddGiftCardPaymentToInvoiceCommand.copyWith(
                        request.command, authorization.paymentId, authorization.timestamp, null, 9
                    )
                )
            }

// from SwitchingLambda (line 746, kind 8)
            8 -> {
                // state is a var so that the package-added branch can replace it before the final
                // copy reads state.metaData and builds the returned Cart from it.
                val event = firstCapture as CartEvent
                var state = secondCapture as Cart
                val update = thirdCapture as CartUpdate
                // p0 is expected to be a Triple of scan results, the scanned item and its
                // metadata, and each component is cast to its type.
                val triple = p0 as Triple<*, *, *>
                val scanResults = triple.component1() as List<*>
                val scanned = triple.component2() as ScannedItem
                val meta = triple.component3() as ScanMeta
                // Lines are updated first, and the second copy starts from that updated state so
                // both changes are kept.
                if (event is PackageAddedEvent) {
                    val packageId = event.packageId
                    // map keeps the order and count of lines. Any line that fails a check below is
                    // returned as the same instance, so only matching lines change.
                    val updatedLines = (state.lineItems as Iterable<*>).map { element ->
                        val line = element as CartLine
                        var result: CartLine = line
                        // Only product and bundle lines with the scanned id and the same variant
                        // key gain the package id. An id already present is not added again.
                        if (line.id() == scanned.id) {
                            // The variant keys are compared with Kotlin ==, so two null keys count
                            // as equal, and a line with no variant then matches a scan with no
                            // variant.
                            val key = Conversions.variantKeyOf(line)
                            val target = scanned.variantKey
                            if (key == target) {
                                if (line is ProductCartLine) {
                                    // ids + packageId builds a new list, and the line's own list
                                    // is never modified. For example, ids [p1] with packageId p2
                                    // gives [p1, p2], while packageId p1 leaves the line as it is.
                                    val ids = line.packageIds
                                    if (!ids.contains(packageId)) {
                                        result = ProductCartLine.copyWith(
                                            line, null, null, null, null, null, null, null, null, ids + packageId, 511
                                        )
                                    }
                                } else if (line is BundleCartLine) {
                                    val ids = line.packageIds
                                    if (!ids.contains(packageId)) {
                                        result = BundleCartLine.copyWith(
                                            line, null, null, null, null, null, null, null, null, ids + packageId, 511
                                        )
                                    }
                                }
                            }
                        }
                        result
                    }
                    // This first copy changes only lineItems and runs only for PackageAddedEvent.
                    // Other events reach the final copy with the captured Cart still unchanged.
                    state = Cart.copy(
                        state, null, false, null, null, updatedLines, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 67108799
                    )
                }
                // This runs for every event. Assignments for update.targetId are replaced, and the
                // scan results are stored.
                return Cart.copy(
                    state, null, false, null, null, null,
                    ListOps.replaceMatching(state.metaData, update.targetId, MatchLambda(scanned, meta, 19.toByte())),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, scanResults, null, 50331519
                )
            }

// from SwitchingLambda (line 806, kind 14)
            14 -> {
                // The binder, fragment and entry come from the captures; p0 is the host and may be
                // null, in which case the block does nothing and returns Unit.
                val binder = firstCapture as FragmentLifecycleBinder
                val fragment = secondCapture as Fragment
                val entry = thirdCapture as TrackedEntry
                val host = p0 as LifecycleHost?
                val registered = binder.registeredTags.any { (it as Pair<*, *>).first == fragment.tag }
                // The observer is attached only once per fragment tag, only when a host is given,
                // and only when the view lifecycle is at least CREATED.
                if (host != null && !registered) {
                    // Fragment.getViewLifecycleOwner throws when the fragment has no view.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // isAtLeast(CREATED) is true for CREATED, STARTED and RESUMED, and false for
                    // INITIALIZED and DESTROYED, so a destroyed view never receives an observer.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The observer is added to the fragment's view lifecycle, not to host's
                        // lifecycle, because host is only checked for null. The factory builds the
                        // observer from entry on every call that gets this far.
                        lifecycle.addObserver(binder.observerFactory.invoke(entry) as LifecycleObserverRef)
                    }
                }
                // The lambda always returns Unit, whether the observer was added or not.
                return Unit
            }

// from SwitchingLambda (line 847, kind 22)
            22 -> return queryProducts(p0)

// from SwitchingLambda.kt (kind 4, line 431)
            4 -> {
                // The action selects which branch runs. The validator and permissions come from
                // the captures, and p0 is the Cart being checked.
                val action = firstCapture as CartRuleAction
                val validator = secondCapture as CartValidator
                val permissions = thirdCapture as CartPermissions
                // canAddChecks and employee are read once, before any branching, and the branches
                // that add a check use them.
                val canAddChecks = permissions.canAddChecks
                val employee = permissions.employee
                val state = p0 as Cart
                // requirements is the incoming cart's list of grants. Each branch builds a new
                // list with requirements + requirement, so the incoming state is never changed.
                val requirements = state.saleOverrideGrants
                val result: net.elrozo.domain.covaresult.CovaResult<*, *>?
                if (action is ResolveAction) {
                    // The cast has no other use here, but any validator that is not a
                    // DefaultCartValidator throws ClassCastException. Every branch repeats the
                    // cast.
                    validator as DefaultCartValidator
                    val evaluated = DefaultCartValidator.evaluate(state, permissions)
                    // Success returns the evaluated cart when it has at least one
                    // BlockingRequirement. An empty grant list, or one without a blocking entry,
                    // gives Failure(ResolveAction).
                    if ((evaluated.saleOverrideGrants as Iterable<*>).any { it as CartRequirement is BlockingRequirement }) {
                        return OutcomeSuccess(evaluated)
                    }
                    // Every Failure carries the action that was refused, so the caller can tell
                    // which check did not pass.
                    result = OutcomeFailure(ResolveAction)
                } else if (action == VerifyAction) {
                    validator as DefaultCartValidator
                    // A check is added only with permission and only if no requirement of the same
                    // kind is present. A duplicate fails instead of being added twice.
                    if (canAddChecks) {
                        // The new requirement records the employee from permissions.
                        // RequirementMatching.sameKind decides what counts as a duplicate, and a
                        // match returns Failure before any copy is made.
                        val requirement = VerifyRequirement(employee)
                        if ((requirements as Iterable<*>).any { RequirementMatching.sameKind(it as CartRequirement, requirement) }) {
                            return OutcomeFailure(VerifyAction)
                        }
                        // The copy changes only saleOverrideGrants, appending the new requirement
                        // after the existing ones; the other positional arguments are left as
                        // null.
                        val updated = Cart.copy(
                            state, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, requirements + requirement, null, null, null,
                            null, null, 66060287
                        )
                        result = OutcomeSuccess(updated)
                    } else {
                        // Without canAddChecks the cart is returned unchanged inside no Success,
                        // and the result is a Failure carrying VerifyAction.
                        result = OutcomeFailure(VerifyAction)
                    }
                } else if (action == ConfirmAction) {
                    validator as DefaultCartValidator
                    if (canAddChecks) {
                        // This branch takes the same steps as the Verify branch, using
                        // ConfirmRequirement, and its failures carry ConfirmAction.
                        val requirement = ConfirmRequirement(employee)
                        if ((requirements as Iterable<*>).any { RequirementMatching.sameKind(it as CartRequirement, requirement) }) {
                            return OutcomeFailure(ConfirmAction)
                        }
                        val updated = Cart.copy(
                            state, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, requirements + requirement, null, null, null,
                            null, null, 66060287
                        )
                        result = OutcomeSuccess(updated)
                    } else {
                        result = OutcomeFailure(ConfirmAction)
                    }
                } else if (action == ApproveAction) {
                    validator as DefaultCartValidator
                    // Approval is gated on canApprove. The other checks use canAddChecks.
                    if (permissions.canApprove) {
                        // This branch is gated on canApprove, so an employee who can approve but
                        // cannot add checks can still add an ApproveRequirement.
                        val requirement = ApproveRequirement(employee)
                        if ((requirements as Iterable<*>).any { RequirementMatching.sameKind(it as CartRequirement, requirement) }) {
                            return OutcomeFailure(ApproveAction)
                        }
                        val updated = Cart.copy(
                            state, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, requirements + requirement, null, null, null,
                            null, null, 66060287
                        )
                        result = OutcomeSuccess(updated)
                    } else {
                        result = OutcomeFailure(ApproveAction)
                    }
                } else if (action == AcknowledgeAction) {
                    validator as DefaultCartValidator
                    if (canAddChecks) {
                        // This branch repeats the permission, duplicate and copy steps with
                        // AcknowledgeRequirement and reports failures as AcknowledgeAction.
                        val requirement = AcknowledgeRequirement(employee)
                        if ((requirements as Iterable<*>).any { RequirementMatching.sameKind(it as CartRequirement, requirement) }) {
                            return OutcomeFailure(AcknowledgeAction)
                        }
                        val updated = Cart.copy(
                            state, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, requirements + requirement, null, null, null,
                            null, null, 66060287
                        )
                        result = OutcomeSuccess(updated)
                    } else {
                        result = OutcomeFailure(AcknowledgeAction)
                    }
                } else if (action == ReviewAction) {
                    validator as DefaultCartValidator
                    if (canAddChecks) {
                        // This branch repeats the same steps with ReviewRequirement and reports
                        // failures as ReviewAction.
                        val requirement = ReviewRequirement(employee)
                        if ((requirements as Iterable<*>).any { RequirementMatching.sameKind(it as CartRequirement, requirement) }) {
                            return OutcomeFailure(ReviewAction)
                        }
                        val updated = Cart.copy(
                            state, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, requirements + requirement, null, null, null,
                            null, null, 66060287
                        )
                        result = OutcomeSuccess(updated)
                    } else {
                        result = OutcomeFailure(ReviewAction)
                    }
                } else {
                    // Any action outside the branches above goes to Unreachable.noWhenBranch; if
                    // that call returns, the lambda returns null.
                    Unreachable.noWhenBranch()
                    result = null
                }
                // result is a Success holding the updated cart, a Failure holding the action, or
                // null when the last branch is taken.
                return result
            }

// from SwitchingLambda.kt (kind 7, line 487): built only by RefundComposables.refundScreen, which nothing calls but its own
// restart block (RefundScreenUpdater); its row lambda ItemContentLambda exists nowhere.
            7 -> {
                // items and the two actions come from the captures; p0 is the LazyListScope that
                // receives the rows.
                val items = firstCapture as List<*>
                val firstAction = secondCapture as Function1<Any?, Any?>
                val secondAction = thirdCapture as Function1<Any?, Any?>
                val scope = p0 as androidx.compose.foundation.lazy.LazyListScope
                val contentType = DefaultItemType
                // The item count is taken once, when this block runs, so the rows follow the list
                // as it was captured.
                val size = items.size
                // typeLambda and contentLambda both receive the same items list, so the content
                // type and the content for a given index are read from the same element.
                val typeLambda = ItemTypeLambda(contentType, items, 10.toByte())
                val contentLambda = ItemContentLambda(items, firstAction, secondAction, 1.toByte())
                // composableLambdaInstance wraps contentLambda so it can be passed to items as a
                // composable item-content lambda.
                val content = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, contentLambda)
                // A null key argument means the rows have no stable keys and are identified only
                // by their index in the list.
                scope.items(size, null, typeLambda as (Int) -> Any?, content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                // The block always returns Unit once the rows are registered with scope.
                return Unit
            }
