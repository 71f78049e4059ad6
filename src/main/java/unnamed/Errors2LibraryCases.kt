// Library members moved whole and unchanged out of Errors2: Compose text selection's cross-status selection adjustment
// (create), a camera context event listener (accept), an identity value transform and Crashlytics' report-enqueue
// continuation (then), with the supertypes they implemented (Listener, ScrollCallback, ValueFactory, Continuation):
// the libraries' own callbacks, which no app code uses (the app's scanner uses onUpdate). This file stays out of the
// build.
package unnamed

import android.util.Log
import androidx.compose.foundation.text.selection.CrossStatus
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File

/** The moved members, as they stood in Errors2. */
private class Errors2LibraryCases(val kind: Byte) {
// from Errors2 (line 25)
    override fun accept(event: ContextEvent) {
    }

// from Errors2 (line 32)
    override fun create(input: CrossInput): Selection2 {
        // Picks the selection by kind. Kind 14 turns the cursor's index and endIndex directly into
        // offsets. Kinds 15 and 16 snap both ends to character edges. Any other kind adjusts only
        // the dragged handle of the previous selection.
        return when (this.kind) {
            14.toByte() -> {
                val cursor: Cursor = input.cursor
                // The handles count as crossed only when the status is CROSSED. Any other status
                // gives false here.
                Selection2(cursor.offsetOf(cursor.index), cursor.offsetOf(cursor.endIndex), input.status() == CrossStatus.CROSSED)
            }
            15.toByte() -> {
                // This case and the next one differ only in the run direction given to
                // getCharOffsetAtEdge. Both edge calls share one crossed flag, and pass true for
                // the start and false for the end.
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
                // With no previous selection there are no handles to keep, so TextRuns.initial
                // builds the whole selection.
                val previous: Selection2? = input.previous
                val cursor: Cursor = input.cursor
                if (previous == null) {
                    TextRuns.initial.create(input)
                } else {
                    // The result starts as the previous selection, so when the bidi adjustment
                    // leaves the moving handle where it was, the previous selection is returned as
                    // it is.
                    var result: Selection2 = previous
                    var replaced: TextOffset = previous.end
                    var start: TextOffset = previous.start
                    val adjusted: TextOffset
                    val newEnd: TextOffset
                    // Only the moving handle is adjusted; the other one is kept.
                    if (input.reverse) {
                        adjusted = SelectionOffsets.adjustSelectionForBidi(input, cursor, start)
                        newEnd = replaced
                        replaced = start
                        start = adjusted
                    } else {
                        adjusted = SelectionOffsets.adjustSelectionForBidi(input, cursor, replaced)
                        newEnd = adjusted
                    }
                    // The new selection is built only when the adjustment actually moved the
                    // handle away from its previous offset.
                    if (adjusted != replaced) {
                        // A COLLAPSED status still counts as crossed when the start offset lies
                        // after the end offset. For example, start 7 and end 3 give true.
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
                        if (touchesEdge) {
                            val previousSelection: Selection2? = input.previous
                            val text: String = (current.source as SourceLayout).buffer.annotated.text
                            // With no previous selection or with empty text, the collapsed or
                            // full-span result is left as it is.
                            if (previousSelection != null && text.length != 0) {
                                val reverse: Boolean = input.reverse
                                val index: Int = current.index
                                val length: Int = text.length
                                // At the very start of the text the handle steps forward one
                                // character boundary. A moving start then lies past the kept end
                                // and is marked crossed, while a moving end is not.
                                if (index == 0) {
                                    val boundary: Int = ContentHelpers.nextCharacterBoundary(0, text)
                                    result = if (reverse) {
                                        result.copy(start = SelectionOffsets.withDirectionAt(startOffset, current, boundary), handlesCrossed = true)
                                    } else {
                                        result.copy(end = SelectionOffsets.withDirectionAt(endOffset, current, boundary), handlesCrossed = false)
                                    }
                                } else if (index == length) {
                                    // At the text's end the handle steps back one boundary, and
                                    // the crossed flags mirror the start-of-text case.
                                    val boundary: Int = ContentHelpers.previousCharacterBoundary(length, text)
                                    result = if (reverse) {
                                        result.copy(start = SelectionOffsets.withDirectionAt(startOffset, current, boundary), handlesCrossed = false)
                                    } else {
                                        result.copy(end = SelectionOffsets.withDirectionAt(endOffset, current, boundary), handlesCrossed = true)
                                    }
                                } else {
                                    // In the middle of the text, the step goes back when reverse
                                    // and the previous crossed flag differ, and forward when they
                                    // match. For example, reverse with an uncrossed previous
                                    // selection steps back. The previous crossed flag is kept
                                    // either way.
                                    val wasCrossed: Boolean = previousSelection.handlesCrossed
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
                    // This is either the previous selection, the adjusted one, or the adjusted one
                    // with a handle stepped off the collapsed or full-span edge.
                    result
                }
            }
        }
    }

// from Errors2 (line 154)
    override fun transform(d: Double): Double {
        // The identity transform: the input is returned unchanged.
        return d
    }

// from Errors2 (line 200)
    override fun then(task: Task<Any?>): Boolean {
        // On success the report's id is logged and its file deleted. A failed delete only logs a
        // warning and still returns true.
        if (task.isSuccessful) {
            val rep: CrashReport = (task.result as CrashReport)
            val message: String = "Crashlytics report successfully enqueued to DataTransport: " + rep.id()
            val logger: CrashlyticsDelegate = CrashlyticsDelegate.instance
            logger.logDebug(message)
            val file: File = rep.file()
            if (file.delete()) {
                logger.logDebug("Deleted report file: " + file.path)
            } else {
                logger.logWarning("Crashlytics could not delete report file: " + file.path, null)
            }
            // True means the report was enqueued, whether or not its file could be removed.
            return true
        }
        // On failure no file is deleted here, the task's exception goes to the log, and false is
        // returned.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
        return false
    }

}
