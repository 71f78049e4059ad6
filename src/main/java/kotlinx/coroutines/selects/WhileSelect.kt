package kotlinx.coroutines.selects

import kotlin.coroutines.coroutineContext

// Repeats the select until the selected clause returns false
suspend fun whileSelect(builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        // A new select is built on every pass, so the clauses are registered again each time.
        val selectImplementation = b<Boolean>(coroutineContext)
        builder(selectImplementation)
        val more = selectImplementation.g()
    } while (more)
}
