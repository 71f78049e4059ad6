package unnamed

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcast
import androidx.compose.foundation.text.selection.CrossStatus
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.DependencyException
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility
import java.io.File
import java.util.Hashtable

/**
 * One object serves several callbacks. The kind value picks the branch taken in create and
 * onUpdate.
 */
class Errors2(val kind: Byte) : Listener, ScrollCallback, ValueFactory, Continuation<Any?, Boolean>, Listener4 {

    /**
     * The owner argument is dropped; only kind is stored.
     */
    constructor(owner: Any?, kind: Byte) : this(kind)

    override fun accept(event: ContextEvent) {
    }

    /**
     * Kind 14 takes the cursor's offsets as they are. Kinds 15 and 16 snap both ends to the
     * trailing or leading run edge. Any other kind adjusts the previous selection.
     */
    override fun create(input: CrossInput): Selection2 {
        return when (this.kind) {
            14.toByte() -> {
                val cursor: Cursor = input.cursor
                Selection2(cursor.offsetOf(cursor.index), cursor.offsetOf(cursor.endIndex), input.status() == CrossStatus.CROSSED)
            }
            15.toByte() -> {
                val direction = TextRuns.TrailingRuns
                val crossed: Boolean = input.status() == CrossStatus.CROSSED
                val cursor: Cursor = input.cursor
                Selection2(
                        SelectionOffsets.getCharOffsetAtEdge(cursor, crossed, true, direction),
                        SelectionOffsets.getCharOffsetAtEdge(cursor, crossed, false, direction),
                        crossed)
            }
            16.toByte() -> {
                val direction = TextRuns.LeadingRuns
                val crossed: Boolean = input.status() == CrossStatus.CROSSED
                val cursor: Cursor = input.cursor
                Selection2(
                        SelectionOffsets.getCharOffsetAtEdge(cursor, crossed, true, direction),
                        SelectionOffsets.getCharOffsetAtEdge(cursor, crossed, false, direction),
                        crossed)
            }
            else -> {
                val previous: Selection2? = input.previous
                val cursor: Cursor = input.cursor
                if (previous == null) {
                    // With no earlier selection there is nothing to adjust, so the initial
                    // strategy builds one from scratch.
                    TextRuns.initial.create(input)
                } else {
                    var result: Selection2 = previous
                    var replaced: TextOffset = previous.end
                    var start: TextOffset = previous.start
                    val adjusted: TextOffset
                    val newEnd: TextOffset
                    // Only the moving handle is adjusted; the other one is kept.
                    if (input.reverse) {
                        // When reversing, the start handle moves. The old start becomes the value
                        // compared below, and the old end is kept as the end.
                        adjusted = SelectionOffsets.adjustSelectionForBidi(input, cursor, start)
                        newEnd = replaced
                        replaced = start
                        start = adjusted
                    } else {
                        adjusted = SelectionOffsets.adjustSelectionForBidi(input, cursor, replaced)
                        newEnd = adjusted
                    }
                    // If the moving handle lands where it already was, the previous selection is
                    // returned unchanged.
                    if (adjusted != replaced) {
                        // A collapsed status still counts as crossed when start lies past end.
                        val crossed: Boolean = input.status() == CrossStatus.CROSSED
                                || input.status() == CrossStatus.COLLAPSED && start.offset > newEnd.offset
                        result = Selection2(start, newEnd, crossed)
                        val current: Cursor = input.cursor
                        val startOffset: TextOffset = result.start
                        val endOffset: TextOffset = result.end
                        // Collapsed selection, or one spanning the whole text across two sources
                        val touchesEdge: Boolean = if (startOffset.generation == endOffset.generation) {
                            startOffset.offset == endOffset.offset
                        } else {
                            (if (result.handlesCrossed) startOffset else endOffset).offset == 0 &&
                                    (current.source as SourceLayout).buffer.annotated.text.length ==
                                    (if (result.handlesCrossed) endOffset else startOffset).offset
                        }
                        // A selection that touches an edge is widened by one character boundary at
                        // the moving handle so it is not left empty. This is skipped when there is
                        // no previous selection or the text is empty.
                        if (touchesEdge) {
                            val previousSelection: Selection2? = input.previous
                            val text: String = (current.source as SourceLayout).buffer.annotated.text
                            if (previousSelection != null && text.length != 0) {
                                val reverse: Boolean = input.reverse
                                val index: Int = current.index
                                val length: Int = text.length
                                // At index 0 the handle can only step forward. With "abc",
                                // boundary 1 gives end 1 (not crossed); when reversing it gives
                                // start 1 (crossed).
                                if (index == 0) {
                                    val boundary: Int = ContentHelpers.nextCharacterBoundary(0, text)
                                    result = if (reverse) {
                                        result.copy(start = SelectionOffsets.withDirectionAt(startOffset, current, boundary), handlesCrossed = true)
                                    } else {
                                        result.copy(end = SelectionOffsets.withDirectionAt(endOffset, current, boundary), handlesCrossed = false)
                                    }
                                } else if (index == length) {
                                    val boundary: Int = ContentHelpers.previousCharacterBoundary(length, text)
                                    result = if (reverse) {
                                        result.copy(start = SelectionOffsets.withDirectionAt(startOffset, current, boundary), handlesCrossed = false)
                                    } else {
                                        result.copy(end = SelectionOffsets.withDirectionAt(endOffset, current, boundary), handlesCrossed = true)
                                    }
                                } else {
                                    val wasCrossed: Boolean = previousSelection.handlesCrossed
                                    // The step goes backward when exactly one of reverse and the
                                    // previous crossed state is true. The previous crossed state
                                    // is carried over.
                                    val boundary: Int = if (reverse xor wasCrossed) {
                                        ContentHelpers.previousCharacterBoundary(index, text)
                                    } else {
                                        ContentHelpers.nextCharacterBoundary(index, text)
                                    }
                                    result = if (reverse) {
                                        result.copy(start = SelectionOffsets.withDirectionAt(startOffset, current, boundary), handlesCrossed = wasCrossed)
                                    } else {
                                        result.copy(end = SelectionOffsets.withDirectionAt(endOffset, current, boundary), handlesCrossed = wasCrossed)
                                    }
                                }
                            }
                        }
                    }
                    result
                }
            }
        }
    }

    /**
     * Identity transform; the value is returned unchanged.
     */
    override fun transform(d: Double): Double {
        return d
    }

    override fun onUpdate(holder: StateHolder5) {
        when (this.kind) {
            23.toByte() -> {
                val code: Long = holder.primaryState.result
                // A non-negative code is treated as success, and no message is built.
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " setting Device profile Configuration")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
                // The error is sent as a local broadcast, using the scanner utility's activity as
                // the context.
                LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(itn)
            }
            24.toByte() -> {
                val code: Long = holder.primaryState.result
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " disconnecting the device")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
            }
            25.toByte() -> {
                val code: Long = holder.primaryState.result
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " setting the device timers")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
            }
            else -> {
                val code: Long = holder.primaryState.result
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " setting ScanAPI configuration")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
                LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(itn)
            }
        }
    }

    /**
     * Returns true only when the report was enqueued. A failed file delete is logged as a warning
     * and still returns true.
     */
    override fun then(task: Task<Any?>): Boolean {
        if (task.isSuccessful) {
            // The task result must be a CrashReport, or this cast throws.
            val rep: CrashReport = (task.result as CrashReport)
            val message: String = "Crashlytics report successfully enqueued to DataTransport: " + rep.id()
            val logger: CrashlyticsDelegate = CrashlyticsDelegate.instance
            logger.logDebug(message)
            val file: File = rep.file()
            // The local report file is removed once it has been enqueued.
            if (file.delete()) {
                logger.logDebug("Deleted report file: " + file.path)
            } else {
                logger.logWarning("Crashlytics could not delete report file: " + file.path, null)
            }
            return true
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
        return false
    }

    // Shared helpers that build a message and throw.
    companion object {
        @JvmStatic
        fun valuesOf(hashtable: Hashtable<*, *>): Collection<*> {
            // Hashtable.values is a view backed by the table, so later changes to the table show
            // through it.
            return hashtable.values
        }

        /**
         * Every helper in this object always throws and never returns normally.
         */
        @JvmStatic
        fun throwIllegalArgument() {
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun throwIllegalStateSized(capacity: Int, number: Int, value: Any?) {
            // capacity only sizes the builder. The message is value followed by number, so "size="
            // and 3 give "size=3".
            val message: String = StringBuilder(capacity).append(value).append(number).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateWithNumber(number: Int, prefix: String) {
            val message: String = StringBuilder(prefix).append(number).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(index: Int, builder: StringBuilder) {
            // The index is appended to the caller's builder, which is changed in place.
            builder.append(index)
            val message: String = builder.toString()
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentOf(first: Any?, second: Any?) {
            // Starting from "" makes a null argument appear as "null" in the message.
            val message: String = "" + first + second
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalStateWithCause(first: Any?, second: Any?, third: Any?, cause: Throwable?) {
            val message: String = "" + first + second + third
            throw IllegalStateException(message, cause)
        }

        @JvmStatic
        fun throwStringIndexOutOfBounds(message: String?) {
            throw StringIndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwIllegalStateWithParts(prefix: String, number: Int, first: Any?, second: Any?) {
            val message: String = StringBuilder(prefix).append(number).append(first).append(second).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentWithTwo(prefix: String, first: Any?, second: Any?) {
            throw IllegalArgumentException(StringBuilder(prefix).append(first).append(second).toString())
        }

        @JvmStatic
        fun throwIllegalArgumentWithThree(prefix: String, first: Any?, second: Any?, third: Any?) {
            val message: String = StringBuilder(prefix).append(first).append(second).append(third).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentWithFour(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            val message: String = StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwRuntimeWithValue(prefix: String, value: Any?, cause: Throwable?) {
            val message: String = StringBuilder(prefix).append(value).toString()
            throw RuntimeException(message, cause)
        }

        @JvmStatic
        fun throwRuntime(message: String?, cause: Throwable?) {
            throw RuntimeException(message, cause)
        }

        @JvmStatic
        fun throwDependency(prefix: String, first: Any?, second: Any?) {
            throw DependencyException(StringBuilder(prefix).append(first).append(second).toString())
        }
    }
}
