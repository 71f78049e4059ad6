package unnamed

import net.elrozo.domain.order.confirm.commands.LineMatchType

/**
 * Orders the lines a scan matched (BarcodeLineMatcher's line search: (line, matched, match type)) by their
 * match type, in LineMatchType's order from the closest match (the GS1 raw scan is the package) to the
 * loosest, so the scan is applied to the line it matches best (the search's first answer).
 */
class LineMatchSelector : (Any?) -> LineMatchType? {
    override fun invoke(p1: Any?): LineMatchType? = (p1 as Triple<*, *, *>).third as LineMatchType?
}
