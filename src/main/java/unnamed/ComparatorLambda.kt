package unnamed

/**
 * A comparator handed on to another (the order details page's tax rows, kind 4: the rows as (tax line, layer) pairs
 * ordered by PairSecondComparator, i.e. by layer). Only kind 4 is built.
 */
class ComparatorLambda(private val comparator: Comparator<Any?>, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        4 -> comparator.compare(a, b)
        else -> throw NoWhenBranchMatchedException()
    }
}
