package com.dorlelia.pos.timeChecker

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Result
import net.elrozo.domain.covaresult.CovaResult.Success

class TimeChecker() {
    /**
     * Failures from both checks are reported, not just the first. Success values are dropped and
     * only Unit is returned.
     */
    suspend fun checkTime(): Result<Unit, List<OffsetCheckError>> = coroutineScope {

        // Both checks run at once. In the fold, a single failure turns the whole result into
        // Failure. Later failures are appended to it, and successes are ignored from then on.
        listOf(
            async { checkTimezoneOffset() },
            async { checkUTCOffset() }
        ).awaitAll().map { result ->
            when (result) {
                is Success -> Success( result.value)
                is Failure -> Failure(listOf(result.value))
            }
        }.fold<Result<TimeCheckResult, List<OffsetCheckError>>, Result<List<TimeCheckResult>, List<OffsetCheckError>>>(
            Success(emptyList())
        ) { accumulator, current ->
            when (accumulator) {
                is Failure -> if (current is Success) Failure(accumulator.value) else Failure(accumulator.value + (current as Failure).value)
                is Success -> if (current is Success) Success(accumulator.value + current.value) else Failure((current as Failure).value)
            }
        }.let { result ->
            when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.value)
            }
        }
    }
}
