/*
 * Clamps a nullable float range into 0..adjustedMax and writes it to the slider state only when it
 * differs. A null range leaves the state untouched.
 */
package net.elrozo.compose.components

import unnamed.FloatRange2
import unnamed.FloatRangeLike
import unnamed.end
import androidx.compose.runtime.MutableState

fun clampSliderRange(initialRange: FloatRangeLike?, adjustedMax: Float, sliderPosition: MutableState<FloatRangeLike>) {
    initialRange?.let { initial ->
        val newStart = initial.start.coerceIn(0f, adjustedMax)
        // Clamping the end from newStart keeps end at or above start, so 2..15 with max 10 becomes
        // 2..10.
        val newEnd = initial.end.coerceIn(newStart, adjustedMax)
        val newRange = FloatRange2(newStart, newEnd)
        if (sliderPosition.value != newRange) {
            sliderPosition.value = newRange
        }
    }
}
