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
