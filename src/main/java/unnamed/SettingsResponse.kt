/*
 * Decodes the nullable tax application setting. Gson reads it under TaxApplication, and
 * kotlinx.serialization reads it under the property name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
@SerialName("com.dorlelia.pos.dataservices.SpringbigDataService.SettingsResponse")
data class SettingsResponse(@field:SerializedName("TaxApplication") val taxApplication: String?) {
}
