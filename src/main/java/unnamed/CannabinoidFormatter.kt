package unnamed

/**
 * Rebuilt from its use in RoomProductCache (its body is lost): formats the cached strain, package
 * strain and strain type names into one text, in the order given.
 */
object CannabinoidFormatter {
    fun format(names: List<String>): String = names.joinToString(", ")
}
