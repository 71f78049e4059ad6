package unnamed

/** The data classes' hashCode step under the name their compiled Java copies use. */
object ObjectHashUtil {
    /** The running hash [acc] with [value]'s hash added, times [multiplier] (31): `(acc + value.hashCode()) * multiplier`. */
    @JvmStatic fun hashCombine(value: Any?, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
