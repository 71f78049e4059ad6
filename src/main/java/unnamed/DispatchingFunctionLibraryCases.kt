// Library cases moved whole and unchanged out of DispatchingFunction (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
package unnamed
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref.IntRef
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// from DispatchingFunction (line 45)
    0.toByte() -> {
      val placeables = first as Array<Layout>
      val measurables = second as List<*>
      val scope = third as MeasuringScope
      val boxWidth = fourth as IntRef
      val boxHeight = fifth as IntRef
      val policy = sixth as BoxPlacementPolicy
      val placer = p0 as Layout.Placer
      // measurables must line up with placeables by index; a shorter list throws.
      for ((i, p) in placeables.withIndex()) {
        ComposeHelpers.placeWithDirection(
          placer,
          p,
          measurables[i] as MeasuredChild,
          scope.layoutDirection,
          boxWidth.element,
          boxHeight.element,
          policy.delegate
        )
      }
      Unit
    }

// from DispatchingFunction (line 68)
    1.toByte() -> {
      val block = first as DrawBlock
      val drawTarget = second as DrawTarget
      val density = third as TargetDensity
      val direction = fourth as LayoutDirection
      val previousDensity = fifth as PixelDensity
      val previousDirection = sixth as LayoutDirection
      val scope = p0 as DrawingScope
      val context = scope.drawingContext()
      // Density and direction are swapped in for the block and restored in finally, even if the
      // block throws.
      context.setDensity(density)
      context.setLayoutDirection(direction)
      try {
        block.invoke(drawTarget)
      } finally {
        val restored = scope.drawingContext()
        restored.setDensity(previousDensity)
        restored.setLayoutDirection(previousDirection)
      }
      Unit
    }

