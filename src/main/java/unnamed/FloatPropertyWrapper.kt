package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

/** Adapts a property reference so that its value can be read as a float. */
class FloatPropertyWrapper(
  val property: PropertyReference0Impl,
) : FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = property

  fun getValueAsFloat(): Float {
    // The property must yield a Number; other values throw ClassCastException.
    return (property.invoke() as Number).toFloat()
  }

  /**
   * Equal when both wrap the same property reference, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other is FunctionAdapter && other is FloatPropertyWrapper) {
      return property == (other as FunctionAdapter).functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return property.hashCode()
  }
}
