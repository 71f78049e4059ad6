/*
 * Describes a needed override by type, data and string key; implements Serializable, so its fields
 * must serialize too.
 */
package com.dorlelia.pos.models.sales.overrides

import com.dorlelia.pos.constants.enums.overrides.SalesOverrideTypes
import java.io.Serializable

data class RequiredOverride(
  val overrideType: SalesOverrideTypes,
  val overrideData: RequiredOverrideDataHolder,
  val key: String
) : Serializable
