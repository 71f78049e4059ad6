/*
 * Checks CovaResult's chaining. flatMap runs its block only on a Success, and flatMapError can
 * turn a Failure back into a Success.
 */
package net.elrozo.domain.covaresult

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CovaResultTest {
    @Test
    fun failureSkipsTheNextStepAndCanBeRecovered() {
        var called = false
        val declined: CovaResult<Int, String> = CovaResult.Failure("declined")
        val chained = declined.flatMap { called = true; CovaResult.Success(it + 1) }
        assertFalse(called)
        assertEquals(CovaResult.Failure("declined"), chained)
        assertEquals(CovaResult.Success(0), chained.flatMapError { CovaResult.Success(0) })
    }

    @Test
    fun traverseGathersEveryErrorInOrder() = runBlocking {
        // traverseASuspend does not stop at the first failure. The failures for 1 and 3 are joined
        // in input order, and the Success for 2 is dropped.
        val result = listOf(1, 2, 3).traverseASuspend {
            if (it % 2 == 1) CovaResult.Failure(listOf("odd $it")) else CovaResult.Success(it)
        }
        assertEquals(CovaResult.Failure(listOf("odd 1", "odd 3")), result)
    }
}
