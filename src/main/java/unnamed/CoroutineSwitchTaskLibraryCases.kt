// Library cases moved whole and unchanged out of CoroutineSwitchTask (lambdas of the libraries' own code:
// a tagged atomic counter released by its listener, as the coroutines machinery keeps it). This file stays
// out of the build.
package unnamed
import kotlin.jvm.internal.Ref

// from CoroutineSwitchTask (line 36)
            0 -> {
                val listener = arg0 as AtomicCounterOwner.CounterListener
                val owner = arg1 as AtomicCounterOwner
                val ref = arg2 as Ref.IntRef
                // The listener is released before the counter is touched, whether or not the
                // decrement then applies.
                listener.release()
                val counter = owner.counter
                // The tag is read once, so every retry of the loop below compares against the same
                // value.
                val element = ref.element
                var current: Int
                // Decrements only while the 4-bit tag stored in bits 27..30 still matches.
                do {
                    // The counter is reread on each pass, so a concurrent change makes
                    // compareAndSet fail and retry. When the tag does not match, the same value is
                    // written back just to end the loop.
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == element) current - 1 else current
                    )
                )
                return Unit
            }

// from CoroutineSwitchTask (line 77): a dialog action of the key-shortcut machinery (ActionCallback is otherwise
// held only by KeyShortcutHandler, a library copy with shrunk names); no caller in the tree builds this case
            6 -> {
                val callback = arg0 as ActionCallback
                val action = arg1 as String
                val dialog = arg2 as DialogHandle?
                callback.invoke()
                if (Equality.areEqual(action, ActionIds.primary) && dialog != null) {
                    (dialog as DialogController).dismiss()
                }
                // Returns true whether or not the dialog was dismissed. The callback always runs
                // first.
                return true
            }

// from CoroutineSwitchTask (line 174): the Compose runtime's own slot-buffer walk (an anchor, a gap buffer
// and its keyed entries); no caller in the tree builds this case
            17 -> {
                val anchor = arg0 as BufferAnchor?
                val buffer = arg1 as GapBuffer
                val provider = arg2 as ProductListProvider
                if (anchor != null) {
                    // Moves the buffer so currentPosition equals the anchor's position. The step
                    // is negative when the anchor lies behind.
                    buffer.advanceBy(buffer.positionOf(anchor) - buffer.currentPosition)
                }
                val entries = Extensions.collectEntries(buffer, null, buffer.currentPosition, null)
                val lastEntry = entries.lastOrNull() as ListEntry?
                var lastKey: Int? = null
                if (lastEntry != null) {
                    lastKey = lastEntry.key
                }
                var tail = provider.getListFor(lastKey)
                // The tail is rekeyed only when there is a last key and the tail has entries.
                // Otherwise it is appended unchanged.
                if (lastKey != null && !tail.isEmpty()) {
                    // The first following entry takes over the key of the last collected one.
                    val head = tail.first() as ListEntry
                    val rest = tail.drop(1)
                    tail = (Lists.singleton(ListEntry(head.index, head.data, lastKey))).plus(rest)
                }
                val combined = entries.plus(tail)
                val hasItems = provider.hasItems()
                return ListSnapshot(combined, hasItems)
            }
