package unnamed

import net.elrozo.domain.covaresult.CovaResult as Result2

class ItemFilterAction : AbstractList2 {
    override suspend fun execute(s: Cart, o: Any?): Any {
        val at = o as LineItem3?
        if (s.status !is CartStatus.Open) {
            return Result2.Failure(CartError.CancelState)
        }
        val target = at!!.item
        // Keep every item except the one being removed
        return Result2.Success(s.copy(items = s.items.filter { it != target }))
    }
}
