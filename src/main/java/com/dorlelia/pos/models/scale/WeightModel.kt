package com.dorlelia.pos.models.scale

/**
 * One weight reading from the scale: the weight (never negative) and its unit as the scale names
 * it, for example 12.5 and "g".
 */
data class WeightModel(val weight: Float, val unit: String)
