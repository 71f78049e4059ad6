/*
 * Writes a design info source into a semantics receiver under one shared key named
 * "DesignInfoProvider", which also backs a single-entry property descriptor array.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Semantics key under which a design info provider is stored. */
object DesignInfoSemantics {

  val properties: Array<PropertyDescriptor> =
    arrayOf(MutablePropertyReference1Impl(DesignInfoSemantics::class.java, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", 1))

  /**
   * One key object is shared by every applyDesignInfo call, so repeated calls on the same receiver
   * reuse the same key.
   */
  val designInfoKey: AccessibilityKey<DesignInfoSource> =
    AccessibilityKey("DesignInfoProvider")

  fun applyDesignInfo(bt: SemanticsReceiver, bv: DesignInfoSource) {
    val mu = properties[0];
    val b = designInfoKey;
    bt.put(b, bv)
  }
}
