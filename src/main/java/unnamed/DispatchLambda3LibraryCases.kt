/*
 * Carries out one of several small, unrelated operations picked by kind, each on the two values
 * fixed at construction. invoke casts first and second to the types its branch needs, so a value
 * of the wrong type throws ClassCastException. Some branches only act and answer Unit, such as
 * adding to a set, walking a node chain, running a callback or unregistering a network callback.
 * Others compute a value: a name map, a file, a message, a descriptor, or a true or false check.
 * Kind 27 changes SharedNetworkCallback's static fields, and does so only under that class's lock.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.SystemClock
import android.widget.Button
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.work.impl.WorkDatabase
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleHolder
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersAddPrinterFlow
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.printing.POSPrinterBase
import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonDecodingException
import net.elrozo.refunds.RefundRoute
import org.apache.log4j.Logger
import kotlin.Function0

/*
 * DispatchLambda3's cases that belong to libraries, not to the app: Compose's modifier-node chain
 * and lazy grid, the Compose runtime's saveable store and pending operations, activity-compose,
 * kotlinx.serialization's JSON names and descriptors, kotlinx-datetime's digit parser, DataStore's
 * preferences file, androidx.collection's scatter set, androidx.window's extension checks and
 * WorkManager's network callback and database action. They call only the libraries' non-public
 * internals, and no app code constructs these kinds (only the libraries' own, left-out copies
 * would). Moved here whole and unchanged from DispatchLambda3.kt; this file stays out of the build,
 * and the libraries themselves stand in for these cases.
 */
private class DispatchLambda3LibraryCases(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    /**
     * The value of the when is invoke's return, so each branch's last expression is the result:
     * Unit for the action branches, the built value otherwise.
     */
    override fun invoke(): Any? = 
        when(kind.toInt()) {
    2 -> {
                            val set = first as NodeSet
                            val path = second as ChainNode

                            set.add(path)
                            Unit
    }
    7 -> {
        
            val descriptor = first as TypeDescriptor
            val json = second as JsonCodec
            val builder = mutableMapOf<String, Int>()
            JsonNamingChecks.verify(json, descriptor)
            for (i in 0 until descriptor.elementCount()) {
                // An element contributes names only when it carries exactly one
                // JsonAlternativeNames annotation; with none, or with more than one, singleOrNull
                // gives null and the element is skipped.
                val names = descriptor.elementAnnotations(i).filterIsInstance<JsonAlternativeNames>().singleOrNull()?.names ?: continue
                for (name in names) {
                    val elementName = if (descriptor.kind() == DescriptorKind.EnumKind.instance) "enum value" else "property"
                    // Each alternative name maps to the index of the element that declared it, and
                    // a name claimed twice throws. For example, if elements 0 and 2 both list id,
                    // reaching id at element 2 fails with a message naming both elements.
                    if(builder.containsKey(name)) {
                        val message = "The suggested name '${name}' for $elementName " +
                            "${descriptor.elementName(i)} is already one of the names for $elementName " +
                            "${descriptor.elementName(builder.getValue(name))} in $descriptor"
                        throw JsonDecodingException(JsonErrorFormatter.format(message, null, null, -1, null), message, -1,
                            null, null, null)
                    }
                    builder[name] = i
                }
            }

            // When no element declared an alternative name, the empty builder is swapped for the
            // standard emptyMap().
            builder.ifEmpty { emptyMap() }
    }
    8 -> {
                                        val node = first as LayoutNode
                                        @Suppress("UNCHECKED_CAST")
                                        val listener = second as Ref.ObjectRef<Any?>

                                        // Walks the chain from its tail, visiting every node (and nested delegate) flagged with kind 8
                                        val chain = node.Y
                                        // If the head's aggregate kind set lacks bit 8, no node is
                                        // visited at all; otherwise the walk starts at the tail
                                        // and follows parent links.
                                        if ((chain.head.aggregateKindSet and 8) != 0) {
                                            var current = chain.tail
                                            while (current != null) {
                                                // Only nodes whose own kind set has bit 8 start an
                                                // inner walk, covering the node and the delegates
                                                // under it that also have bit 8.
                                                if ((current.kindSet and 8) != 0) {
                                                    var candidate: ChainNode? = current
                                                    var stack: NodeVector? = null
                                                    while (candidate != null) {
                                                        if (candidate is LimitGaugeView) {
                                                            // An enabled LimitGaugeView gets a fresh
                                                            // PromotionState, stored in listener.element so that
                                                            // later nodes in the walk see it too.
                                                            if (candidate.isEnabled()) {
                                                                val state = PromotionState()
                                                                listener.element = state
                                                                state.enabled = true
                                                            }

                                                            // An expanded view sets expanded on whatever state
                                                            // listener.element holds at that moment, which may
                                                            // be one made for an earlier node.
                                                            if (candidate.isExpanded()) {
                                                                (listener.element as PromotionState).expanded = true
                                                            }

                                                            candidate.setListener(listener.element as PromotionBinder)
                                                        } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingChainNode) {
                                                            var delegate = candidate.delegate
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 8) != 0) {
                                                                    count++
                                                                    if (count == 1) {
                                                                        candidate = delegate
                                                                    } else {
                                                                        // With two or more matching delegates, a stack with
                                                                        // initial room for 16 is made once, the first match
                                                                        // (held in candidate) is moved onto it, and every
                                                                        // further match is pushed.
                                                                        if (stack == null) {
                                                                            stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                                        }
                                                                        if (candidate != null) {
                                                                            stack.add(candidate)
                                                                            candidate = null
                                                                        }
                                                                        stack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            // With exactly one matching delegate, that delegate
                                                            // is already the candidate, so the loop repeats on
                                                            // it without touching the stack.
                                                            if (count == 1) {
                                                                continue
                                                            }
                                                        }
                                                        // Otherwise the next candidate comes from
                                                        // NodeVectors.pop on the stack, and the inner walk
                                                        // ends when that gives null.
                                                        candidate = NodeVectors.pop(stack)
                                                    }
                                                }
                                                current = current.parent
                                            }
                                        }
                                        Unit
    }
    9 -> {
                        val scrollPosition = first as ValueHolder
                        val measurePolicy = second as androidx.compose.foundation.lazy.grid.b

                        // scrollPosition.value must hold an ItemProviderSource; the same source is
                        // passed both to the lazy-layout item provider and to
                        // GridItemProviderImpl.
                        val itemProviderLambda = scrollPosition.value as ItemProviderSource
                        val itemProvider = androidx.compose.foundation.lazy.layout.f(
                            measurePolicy.d.e
                                .value as IntProgression2, itemProviderLambda
                        )

                        GridItemProviderImpl(measurePolicy, itemProviderLambda, itemProvider)
    }
    10 -> {
                    val store = first as KeyValueStore
                    val specificType = second as EntryType

                    StoreEntry(store, emptyMap(), specificType)
    }
    11 -> {
                    val operationsPerformed = first as PendingOperations
                    val block = second as CompositionDisposeCallback

                    // The block runs only if the counter reads 0 at this single read; with any
                    // other count nothing happens, and Unit is still returned.
                    if ((operationsPerformed.counter as AtomicInt).get() == 0) {
                        block.invoke()
                    }
                    Unit
    }
    // Kind 12 builds a message, not an exception: with 3 digits found and expectedDigits() giving
    // 4, it reads Only found 3 digits in a row, but need to parse 4.
    12 -> {
                                val digits = first as Ref.IntRef
                                val parser = second as DigitSequenceParser

                                "Only found " + digits.element + " digits in a row, but need to parse " + parser.expectedDigits()
    }
    13 -> {
                val entry = first as androidx.activity.compose.a
                val composable = second as ComposableFunction
                entry.d = composable
                Unit
    }
    14 -> {
        
            val context = first as Context
            val packageName = second as PreferenceStoreName

            // The file name is the store's name plus .preferences_pb, so a store named settings
            // gives settings.preferences_pb.
            DataStoreFiles.fileFor(context, "${packageName.name}.preferences_pb")
    }
    17 -> {
                val map: HashedSet = first as MutableHashedSet
                val predicate = second as ElementVisitor

                val group = map.elements
                val ctrl = map.metadata
                // The last metadata word is never scanned, hence size - 2; with fewer than two
                // words no slot is visited.
                val lastIndex = ctrl.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = ctrl[i]
                        // Each metadata word packs 8 slot bytes; a byte below 0x80 marks a full slot
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Every group yields 8 slots except the one at lastIndex, which yields
                            // 7. There i - lastIndex is 0, its inverse is -1, and the unsigned
                            // shift by 31 gives 1; for any earlier i the shift gives 0.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Slots are read from the low byte upward, with the word shifted 8
                                // bits after each; a full slot's element is at i * 8 + j, so slot
                                // 3 of group 2 is element 19.
                                if ((slot and 0xffL) < 128L) {
                                    predicate.visit(group[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
    }
    18 -> {
                    val owner = first as Class<*>
                    val method = second as Method
                    // getMethod finds only public methods, inherited ones included, and throws
                    // NoSuchMethodException when owner has none with that name and those parameter
                    // types, rather than answering false.
                    val candidate = owner.getMethod(
                        method.name,
                        *method.parameterTypes
                    )

                    // True only when the found method is public and returns exactly the same class
                    // as the given method; a subtype as return type does not count.
                    Modifier.isPublic(candidate.modifiers) &&
                        candidate.returnType == method.returnType
    }
    23 -> {
    
                    val windowComponent = first
                    val loader = second as WindowExtensionsLoader

                    // A null component throws at !!, and a component without a public
                    // getWindowAreaComponent throws NoSuchMethodException rather than giving
                    // false.
                    val method = windowComponent!!.javaClass.getMethod("getWindowAreaComponent")
                    // The expected return type is loaded through the loader's class loader, and
                    // loadClass throws ClassNotFoundException if that class is absent.
                    Modifier.isPublic(method.modifiers) && method.returnType ==
                        loader.classLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent")
    }
    24 -> DescriptorBuilders.build(
                    first as String,
                    SpecialKind.Default.instance,
                    arrayOf<TypeDescriptor>(),
                    DescriptorElementsBuilder(second as ElementSource, 0.toByte())
                )
    25 -> {
                                        @Suppress("UNCHECKED_CAST")
                                        val target = first as Ref.ObjectRef<Any?>

                                        target.element = ValueDecoding.decode(second as DecoderSource, DefaultStrategy.instance)
                                        Unit
    }
    27 -> {
                val networkStateCallback = first as androidx.work.impl.constraints.a
                val connectivityManager = second as ConnectivityManager

                // Removing the request and checking for an empty set happen together under
                // SharedNetworkCallback.lock, so they can't interleave with another holder of that
                // lock.
                synchronized(SharedNetworkCallback.lock) {
                    val requests = SharedNetworkCallback.requests
                    requests.remove(networkStateCallback)
                    // The shared callback is unregistered only when the last request leaves; while
                    // any request remains, it stays registered.
                    if (requests.isEmpty()) {
                        WorkLogger.get().debug(
                            androidx.work.impl.constraints.d.a,
                            "NetworkRequestConstraintController unregister shared callback",
                        )
                        connectivityManager.unregisterNetworkCallback(
                            SharedNetworkCallback.callback
                        )
                        SharedNetworkCallback.lastState = null
                        SharedNetworkCallback.lastNetwork = null
                        SharedNetworkCallback.registered = false
                    }
                }
                Unit
    }
    // Kind 28 runs the action on the database and answers whatever the action returns.
    28 -> (first as WorkDatabaseAction).invoke(second as WorkDatabase)
}
}
