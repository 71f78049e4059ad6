package unnamed

/**
 * The owner producers the screens' view-model delegates are built from (what by viewModels()
 * builds): given the fragment it produces the fragment; given another producer it produces what
 * that one gives (the view-model store owner, found lazily). [kind] only tells the callers apart.
 */
class OwnerLambda(private val target: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (target is kotlin.jvm.functions.Function0<*>) target.invoke() else target
}
