/*
 * Gathers helpers called from elsewhere. An offset is two Floats packed into one Long, x's raw
 * bits in the high 32 and y's in the low 32, read back by getX and getY. The arithmetic helpers
 * unpack both operands, combine them per component and hand the results to yt3.a.
 * parseMethodSignature reads a compact signature string in one pass through a single cursor and
 * returns a dj2. mergeSegments folds pz7 trees from last to first, sharing a Ref that holds the
 * result so far with flushPending, mergeTree and rebuildSegment.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Matrix
import android.view.View
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.viewmodel.R
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer as nu5

object ComposeUtilsKt {
    // Within every 3-bit group, the middle bit becomes (middle or high) and the high bit (middle and high)
    fun mixBits(x: Int): Int {
        val low = 0x12492492 and x
        val high = 0x24924924 and x
        return (x and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
    }

    // Reads the 5-bit field starting at the given bit offset
    fun extractBits(value: Int, offset: Int): Int = (value shr offset) and 31

    fun minusOffset(a: Long, b: Long): Long {
        val xA: Float = getX(a)
        val yA: Float = getY(a)
        val xB: Float = getX(b)
        val yB: Float = getY(b)
        return yt3.a(xA - xB, yA - yB)
    }

    fun plusOffset(a: Long, b: Long): Long {
        val xA: Float = getX(a)
        val yA: Float = getY(a)
        val xB: Float = getX(b)
        val yB: Float = getY(b)
        return yt3.a(xA + xB, yA + yB)
    }

    fun timesComponents(a: Long, b: Long): Long {
        val xA: Float = getX(a)
        val yA: Float = getY(a)
        val xB: Float = getX(b)
        val yB: Float = getY(b)
        val xProduct = xA * xB
        val yProduct = yA * yB
        // Packs the way getX and getY expect: xProduct's raw bits go to the high 32 bits, and
        // yProduct's are masked to the low 32 because toLong copies their sign bit into the high
        // half.
        val packed = (yProduct.toRawBits().toLong() and 0xffffffffL) or (xProduct.toRawBits().toLong() shl 32)
        val offsetConstant = p4a.b
        return packed
    }

    /**
     * The divisor comes first; a divisor of 0 gives infinities or NaN by Float rules rather than
     * an exception.
     */
    fun divOffset(a: Float, b: Long): Long {
        val xB: Float = getX(b)
        val yB: Float = getY(b)
        return yt3.a(xB / a, yB / a)
    }

    fun scaleOffset(scale: Float, offset: Long): Long {
        val xOffset: Float = getX(offset)
        val yOffset: Float = getY(offset)
        return yt3.a(scale * xOffset, scale * yOffset)
    }

    /**
     * matrixHolder.b must be a FloatArray of at least two elements and matrixHolder.c a Matrix.
     * The point is written into the array's first two slots and mapped in place, so every call
     * overwrites them.
     */
    fun mapOffsetWithMatrix(offset: Long, matrixHolder: zw6): Long {
        val x = getX(offset)
        val y = getY(offset)
        val points = matrixHolder.b as FloatArray
        points[0] = x
        points[1] = y
        val matrix = matrixHolder.c as Matrix
        matrix.mapPoints(points)
        val newX = points[0]
        val newY = points[1]
        val mapped = yt3.a(newX, newY)
        return yt3.a(getX(mapped), getY(mapped))
    }

    fun dotProduct(a: Long, b: Long): Float {
        val xA: Float = getX(a)
        val yA: Float = getY(a)
        val xB: Float = getX(b)
        val yB: Float = getY(b)
        return xA * xB + yA * yB
    }

    /**
     * Divides by the length through divOffset, so (3, 4), whose length is 5, becomes (0.6, 0.8).
     */
    fun normalizeOffset(offset: Long): Long {
        val x: Float = getX(offset)
        val y: Float = getY(offset)
        val mag: Float = sqrt(x * x + y * y)
        if (mag > 0.0f) {
            return divOffset(mag, offset)
        }
        // A zero or NaN length fails mag > 0. np4.h gets the message and 0L is returned, which
        // getX and getY read as (0, 0).
        np4.h("Can't get the direction of a 0-length vector")
        return 0L
    }

    /**
     * Climbs from view and returns the first view_tree_view_model_store_owner tag that is an h3c;
     * a tag of another type counts as absent. The climb ends with null once yf7.m yields something
     * that is not a View.
     */
    fun findViewModelStoreOwner(view: View): h3c? {
        var currentView = view as View?
        while (currentView != null) {
            val viewModelStoreOwner = currentView.getTag(R.id.view_tree_view_model_store_owner)

            val managedViewModelStoreOwner = if (viewModelStoreOwner is h3c)
                viewModelStoreOwner
            else null

            if (managedViewModelStoreOwner != null) {
                return managedViewModelStoreOwner
            }
            val parent = yf7.m(currentView)
            currentView = if (parent is View) parent else null
        }
        return null
    }

    fun findHolderByLayoutId(handler: AndroidViewsHandler, layoutId: Int): AndroidViewHolder? {
        // Linear scan of layoutNodeToHolder: the first key whose b equals layoutId wins, and null
        // means no match.
        return handler.layoutNodeToHolder.entries.find { (key, _) -> key.b == layoutId }?.value
    }

    /**
     * cursor.b serves as the index into signature throughout. Parsing runs in a fixed order: an
     * optional 'C' prefix that sets isSuspendFun and possibly receiver, then letter-plus-'('
     * sections that fill slots, then entries for returns up to ':', and last the name with an
     * optional suffix after '#'.
     */
    fun parseMethodSignature(signature: String): dj2 {
        val cursor = androidx.compose.runtime.tooling.b(signature)

        val isSuspendFun: Boolean
        val receiver: String?
        if (cursor.c('C')) {
            cursor.b++
            if (cursor.c('C')) {
                cursor.b++
            }
            if (cursor.c('(')) {
                cursor.b++
                receiver = cursor.e(")")
                cursor.b()
                cursor.b++
            } else {
                receiver = null
            }
            isSuspendFun = true
        } else {
            isSuspendFun = false
            receiver = null
        }

        var slots: List<vy7> = emptyList()
        // 'N' and 'P' sections fill slots, and the section of any other letter is skipped. Each
        // 'N' or 'P' section starts a new list, so the last such section decides slots.
        while (cursor.b < signature.length - 1 && signature[cursor.b].isLetter() && signature[cursor.b + 1] == '(') {
            val kind = signature[cursor.b]
            if (kind != 'N') {
                if (kind != 'P') {
                    // Skips a section that is not parsed, keeping track of nested parentheses
                    cursor.b += 2
                    // depth counts nested parentheses, so in "X(a(b)c)" the inner ')' does not end
                    // the skip. Running out of input calls cursor.f and throws.
                    var depth = 0
                    while (depth > 0 || !cursor.c(')')) {
                        if (cursor.a()) {
                            cursor.f("unexpected end")
                            throw NullPointerException()
                        }
                        if (cursor.c('(')) {
                            depth++
                        } else if (cursor.c(')')) {
                            depth--
                        }
                        cursor.b++
                    }
                    cursor.b()
                    cursor.b++
                    continue
                }

                cursor.b += 2
                val parameters = ArrayList<vy7>()
                slots = parameters
                var fillGaps = false
                while (!cursor.a() && !cursor.c(')')) {
                    if (cursor.c('!')) {
                        cursor.b++
                        val str = cursor.e("!,)")
                        if (str.length == 0) {
                            fillGaps = true
                        } else {
                            // Adds n slots with the lowest indices not yet listed: with 1 and 0
                            // present and n = 2, indices 2 and 3 are added. slotIndex is not reset
                            // after an add, since every index below it is already taken. A count
                            // that is not a number throws NumberFormatException.
                            var count = str.toInt()
                            var slotIndex = 0
                            fill@ while (count > 0) {
                                // Only select this slot if it's not already in the list
                                val size = parameters.size
                                for (position in 0 until size) {
                                    if (parameters[position].a == slotIndex) {
                                        slotIndex++
                                        continue@fill
                                    }
                                }
                                parameters.add(vy7(slotIndex))
                                count--
                            }
                        }
                    } else {
                        val slot = cursor.d("!:,)")
                        if (cursor.c(':')) {
                            cursor.b++
                            val str = cursor.e("!,)")
                            val compose = str.indexOf("c#")
                            if (compose >= 0) {
                                str.replaceRange(compose, compose + 2, "androidx.compose.")
                            }
                        }
                        // An empty '!' before this slot makes the missing lower indices come
                        // first: with nothing listed and slot 3, indices 0, 1 and 2 are added
                        // before 3.
                        if (fillGaps) {
                            var slotIndex = 0
                            gaps@ while (slotIndex < slot) {
                                // Only select this slot if it's not already in the list
                                val size = parameters.size
                                for (position in 0 until size) {
                                    if (parameters[position].a == slotIndex) {
                                        slotIndex++
                                        continue@gaps
                                    }
                                }
                                parameters.add(vy7(slotIndex))
                            }
                            fillGaps = false
                        }
                        parameters.add(vy7(slot))
                    }
                    if (cursor.c(',')) {
                        cursor.b++
                    }
                }
                cursor.b()
                cursor.b++
                continue
            }

            // Entries of an 'N' section get indices by position, so three entries give 0, 1 and 2.
            cursor.b += 2
            val parameters = ArrayList<vy7>()
            slots = parameters
            while (!cursor.a() && !cursor.c(')')) {
                cursor.e(":,)")
                if (cursor.c(':')) {
                    cursor.b++
                    val str = cursor.e(",)")
                    val compose = str.indexOf("c#")
                    if (compose >= 0) {
                        str.replaceRange(compose, compose + 2, "androidx.compose.")
                    }
                }
                val size = parameters.size
                parameters.add(vy7(size))
                if (cursor.c(',')) {
                    cursor.b++
                }
            }
            cursor.b()
            cursor.b++
        }

        var returns: List<ie6> = emptyList()
        // Entries up to ':' make up returns. A leading '*' is stepped over. An entry starting at
        // '@' records -1, and any other records one more than cursor.d("@") returns, so "2@"
        // records 3. Either way, cursor.b then advances once more.
        if (!cursor.c(':')) {
            val slot = ArrayList<ie6>()
            returns = slot
            while (!cursor.a() && !cursor.c(':')) {
                if (cursor.c('*')) {
                    cursor.b++
                }
                var slotIndex: Int? = null
                if (cursor.c('@')) {
                    // Anonymous slot parameter
                } else {
                    slotIndex = cursor.d("@") + 1
                }

                cursor.b++
                cursor.d("L,:")
                if (cursor.c('L')) {
                    cursor.b++
                    cursor.d(",:")
                }

                slot.add(ie6(slotIndex ?: -1))

                if (cursor.c(',')) {
                    cursor.b++
                }
            }
            cursor.b++
        } else {
            cursor.b++
        }

        // An empty name becomes null. After a '#', ++cursor.b steps over it, so suffix is the rest
        // of signature without the '#'.
        val nameValue = cursor.e("#")
        val name = if (nameValue.length > 0) nameValue else null
        val suffix = if (cursor.c('#')) {
            // There is a name suffix
            signature.substring(++cursor.b, signature.length)
        } else null
        return dj2(isSuspendFun, receiver, name, slots, suffix, returns)
    }

    /**
     * Childless segments (empty b) are buffered. A segment with children first forces the buffer
     * to merge and is then merged over the result. For A, B, C with children only in B: C is
     * buffered, merged when B is met, B goes over it, and A is merged after the loop.
     */
    fun mergeSegments(segments: List<pz7>): pz7 {
        val flush = Ref.ObjectRef<pz7>()
        flush.element = pz7(emptyList(), emptyList())
        val outSegments = ArrayList<List<oz7>>()

        // Segments are visited from last to first
        for (segment in segments.asReversed()) {
            if (segment.b.isEmpty()) {
                outSegments.add(segment.a_4)
                continue
            }
            flushPending(outSegments, flush)
            flush.element = mergeTree(segment, flush.element)
        }
        flushPending(outSegments, flush)
        return flush.element
    }

    /**
     * The buffer holds item lists in reverse input order, and asReversed restores it: A and B
     * buffered as [B, A] join as A's items, then B's. They merge as one childless pz7, and
     * clearing the buffer keeps them from merging twice.
     */
    fun flushPending(
        out: ArrayList<List<oz7>>,
        flush: Ref.ObjectRef<pz7>
    ) {
        if (out.isNotEmpty()) {
            val build = buildList {
                for (pending in out.asReversed()) {
                    addAll(pending)
                }
            }
            flush.element = mergeTree(pz7(build, emptyList()), flush.element)
            out.clear()
        }
    }

    /**
     * Runs of qd7 items join into one qd7 holding all their a lists, and ipb items are held back.
     * Any other item first releases a pending joined qd7 and then the held ipb items. With no
     * children and an empty flush, [q1, i, x, q2] gives [qd7 of q1's list, i, x, qd7 of q2's
     * list]. But [i, x] gives [x, i], since held ipb items leave only after a pending qd7 or at
     * the end.
     */
    fun mergeTree(segment: pz7, flush: pz7): pz7 {
        val flatContent = ArrayList<oz7>()
        val pendingContent = ArrayList<oz7>()
        var pending: ArrayList<Any?>? = null
        for (item in segment.a_4) {
            if (item is qd7) {
                val actual = item.a
                if (pending != null) {
                    pending.addAll(actual)
                } else {
                    // Copied, so later addAll calls leave the first qd7's own list unchanged.
                    pending = ArrayList(actual)
                }
            } else if (item is ipb) {
                pendingContent.add(item)
            } else {
                if (pending != null) {
                    flatContent.add(qd7(pending))
                    flatContent.addAll(pendingContent)
                    pendingContent.clear()
                    pending = null
                }
                flatContent.add(item)
            }
        }

        val nestedResult = ArrayList<pz7>()
        var nestedSegments: List<pz7> = nestedResult
        // Children are merged against the same flush. A child with no items of its own is replaced
        // by its children, or kept if it has none.
        for (nestedSegment in segment.b) {
            val child = mergeTree(nestedSegment, flush)
            val parts = if (child.a_4.isEmpty()) {
                child.b.ifEmpty { listOf(child) }
            } else {
                // A child with items of its own is kept whole
                listOf(child)
            }
            nestedResult.addAll(parts)
        }

        // With no children, a flush that holds items is appended after this segment's content
        // through rebuildSegment; a flush without items hands its children to this segment
        // instead.
        if (nestedResult.isEmpty()) {
            if (flush.a_4.isNotEmpty()) {
                return rebuildSegment(flatContent, pending, pendingContent, flush)
            }
            nestedSegments = flush.b
        }

        if ((pending != null || flatContent.isEmpty()) && nestedSegments.isNotEmpty()) {
            // Pending items are pushed down into every nested segment
            if (nestedSegments.any { it.a_4.firstOrNull() is qd7 }) {
                val rebuilt = nestedSegments.map { rebuildSegment(emptyList(), pending, pendingContent, it) }
                return pz7(flatContent, rebuilt)
            }
        }
        // Otherwise the pending run, then the held ipb items, close this segment's items.
        if (pending != null) flatContent.add(qd7(pending))
        flatContent.addAll(pendingContent)

        return pz7(flatContent, nestedSegments)
    }

    /**
     * A pending list joins a leading qd7 of suffix instead of standing alone. For example, prefix
     * [x], pending [p], suffix items [qd7 of [s], y] and pendingEnd [i] give [x, qd7 of [p, s], y,
     * i], and suffix's children are kept.
     */
    fun rebuildSegment(
        prefix: List<oz7>,
        pendingStart: ArrayList<Any?>?,
        pendingEnd: ArrayList<oz7>,
        suffix: pz7
    ): pz7 {
        val list = suffix.a_4
        val first = list.firstOrNull()

        val list2 = buildList<oz7> {
            addAll(prefix)
            if (pendingStart == null) {
                addAll(list)
            } else if (first is qd7) {
                add(qd7(pendingStart + first.a))
                for (element in 1 until list.size) {
                    add(list[element])
                }
            } else {
                add(qd7(pendingStart))
                addAll(list)
            }
            addAll(pendingEnd)
        }
        return pz7(list2, suffix.b)
    }

    fun getX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    fun getY(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

    /**
     * Tried in order; the first match wins, and an unmatched role gives null.
     */
    fun roleClassName(role: Int): String? {
        if (role == 0) {
            return "android.widget.Button"
        }
        if (role == (if (kb9.c) 1 else 0)) {
            return "android.widget.CheckBox"
        }
        if (role == kb9.e) {
            return "android.widget.RadioButton"
        }
        if (role == kb9.g) {
            return "android.widget.ImageView"
        }
        if (role == kb9.h) {
            return "android.widget.Spinner"
        }
        if (role == kb9.i) {
            return "android.widget.NumberPicker"
        }
        return null
    }

    // Shows the text twice in one box: a faded copy behind the normal one
    fun stackedText(changed: Int, composer: qr1, modifier: ow6, text: String) {
        val composerImpl = composer as x84
        composerImpl.h0(-1510227269)
        // changed holds two bits per parameter: mask 6 for text and 0x30 for modifier. When a pair
        // is 0, composerImpl.j picks it, 4 or 2 for text and 32 or 16 for modifier.
        val textDirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.j(text)) 4 else 2)
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) textDirty or (if (composerImpl.j(modifier)) 32 else 16) else textDirty
        if (composerImpl.W(dirty and 1, (dirty and 0x13) != 18)) {
            val runtimeMarker = vr1.a
            val emptyModifier = ow6.o0
            val measurePolicy = ai0.c(fe.b, false)
            val keyHash = composerImpl.U
            // Folds the 64-bit key to 32 bits by xoring its halves: 0x0000000100000002 gives 3.
            val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.n()
            val materialized = zz8.V(composerImpl, emptyModifier)
            val nodeCompanion = jr1.N
            val constructor = androidx.compose.ui.node.a.b
            if (composerImpl.b == null) {
                km2.M()
                throw NullPointerException()
            }
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(constructor)
            } else {
                composerImpl.s0()
            }
            em7.n(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap)
            wf7.t(composerImpl, th7.b(nodeCompanion, composerImpl, compositeKey, composerImpl), materialized)
            val boxScope = fi0.a
            val textStyleConstant = g23.b
            // The first copy gets a modifier built from modifier by l.G and l.q, so only text's
            // bits go with it (dirty and 0xe). The second takes modifier as given and passes both
            // pairs with 0x7e.
            i8b.b(text, l.q(l.G(modifier), 0.75f), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, dirty and 0xe, 0, 131068)
            i8b.b(text, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, dirty and 0x7e, 0, 131068)
            composerImpl.s(true)
        } else {
            composerImpl.Z()
        }
        // The scope's d receives g0 built from the caller's changed, not the computed dirty, along
        // with text and modifier.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = g0(13, changed, text, modifier)
        }
    }

    fun setPolicyAndLocals(
        nodeCompanion: androidx.compose.ui.node.a,
        composer: qr1,
        measurePolicy: pn6,
        localsComposer: qr1,
        locals: j58
    ) {
        wf7.t(composer, androidx.compose.ui.node.a.f, measurePolicy)
        wf7.t(localsComposer, androidx.compose.ui.node.a.e, locals)
    }

    // Adds one menu item per activity able to handle the selected text, framed by separators
    fun addProcessTextItems(menu: p3b, context: Context, editable: Boolean, text: String, selection: Long) {
        // Nothing is added unless nq1.b holds, b9b.c is false for selection and text is non-empty.
        // With no activities the separators are skipped too.
        if (nq1.b && !b9b.c(selection) && text.length != 0) {
            val packageManager = context.packageManager
            val activities = rh8.b.invoke(context) as List<*>
            if (!activities.isEmpty()) {
                val items = menu.a
                items.h(f4b.b)
                val size = activities.size
                for (index in 0 until size) {
                    val info = activities[index] as ResolveInfo
                    val key = sh8(index)
                    val label = info.loadLabel(packageManager).toString()
                    val action = th8(context, info, editable, text, selection)
                    items.h(b4b(key, label, 0, action))
                }
                items.h(f4b.b)
            }
        }
    }

    /**
     * 2.1f gives 3 and -2.5f gives -2. NaN gives 0, and values past Int range are clamped by
     * Math.round.
     */
    fun ceilToInt(value: Float): Int = Math.round(Math.ceil(value.toDouble()).toFloat())

    fun currentValueOrNull(holder: xh5): jd9? {
        val value = holder.x()
        if (value is jd9) {
            return value
        }
        return null
    }

    /**
     * The Context comes from the sk.b local; the cast throws if that local holds something else.
     */
    fun resolveString(composer: qr1, id: Int): String {
        val runtimeMarker = vr1.a
        val configurationLocal = sk.a
        val composerImpl = composer as x84
        composerImpl.l(configurationLocal)
        return (composerImpl.l(sk.b) as Context).resources.getString(id)
    }

    /**
     * The js9.b entry in semantics.a must be a g5 whose b is a g74. That getter fills an empty
     * list, and only a true result returns the list's first element as l8b; every other path
     * returns null.
     */
    fun firstLayoutResult(semantics: ks9): l8b? {
        val results = ArrayList<Any?>()
        val key = js9.b
        val value = semantics.a.d(key)
        val action = (if (value == null) null else value) as g5?
        if (action != null) {
            val getter = action.b as g74?
            if (getter != null && getter.invoke(results) as Boolean) {
                return results[0] as l8b
            }
        }
        return null
    }

    fun valueOrZero(value: jd9?): Float {
        if (value != null) {
            return value.a
        }
        return 0.0f
    }

    // Closes groups until the index lies inside the current parent group or the root is reached
    fun closeGroupsUntil(writer: vca, applier: yx, index: Int) {
        while (true) {
            val parent = writer.v
            // Inside means strictly between writer.v and writer.u, so an index equal to the parent
            // still closes a group. With v = 3, u = 10 and index 5, the loop returns before any
            // call.
            if (index > parent && index < writer.u || parent == 0 && index == 0) {
                return
            }
            writer.L()
            if (writer.x(writer.v)) {
                applier.h()
            }
            writer.i()
        }
    }

    fun decodeFromJsonObject(json: jq5, discriminator: String, element: JsonObject, deserializer: nu5<Any?>): Any? {
        return ct5(json, element, discriminator, deserializer.descriptor).d(deserializer)
    }
}
