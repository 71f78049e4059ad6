package unnamed

import android.os.Bundle
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsAttributeType
import org.json.JSONObject

/**
 * An analytics event: its name and its properties, kept in the order they were added. A value
 * is kept as a String, Int, Double, Float or Boolean; any other value (an enum, a date) is kept
 * as its text, and a null value as "null".
 */
class AnalyticEvent(val name: AnalyticEventName) {
    val attributes: MutableMap<String, AnalyticAttribute> = LinkedHashMap()

    fun addAttribute(key: String, value: Any?) {
        attributes[key] = when (value) {
            is String -> AnalyticAttribute(value, CovaAnalyticsAttributeType.String)
            is Int -> AnalyticAttribute(value, CovaAnalyticsAttributeType.Int)
            is Double -> AnalyticAttribute(value, CovaAnalyticsAttributeType.Double)
            is Float -> AnalyticAttribute(value, CovaAnalyticsAttributeType.Float)
            is Boolean -> AnalyticAttribute(value, CovaAnalyticsAttributeType.Boolean)
            else -> AnalyticAttribute(value.toString(), CovaAnalyticsAttributeType.String)
        }
    }

    // The other names the callers add a property by.
    fun addProperty(key: String, value: Any?) = addAttribute(key, value)
    fun addProperty(value: Int, key: String) = addAttribute(key, value)
    fun putProperty(key: String, value: Any?) = addAttribute(key, value)
    fun putIntProperty(value: Int, key: String) = addAttribute(key, value)
    fun addParameter(key: String, value: Any?) = addAttribute(key, value)
    fun addParam(key: String, value: Any?) = addAttribute(key, value)
    fun setParameter(key: String, value: Any?) = addAttribute(key, value)
    fun put(key: String, value: Any?) = addAttribute(key, value)
    fun add(key: String, value: Any?) = addAttribute(key, value)
    fun addField(key: String, value: Any?) = addAttribute(key, value)
    operator fun set(key: String, value: Any?) = addAttribute(key, value)
    fun setNumber(value: Int, key: String) = addAttribute(key, value)
    fun putString(key: String, value: String?) = addAttribute(key, value)
    fun putBoolean(key: String, value: Boolean) = addAttribute(key, value)
    fun putInt(value: Int, key: String) = addAttribute(key, value)

    /** The properties as Mixpanel takes them. */
    fun toJson(): JSONObject {
        val json = JSONObject()
        for ((key, attribute) in attributes) {
            json.put(key, attribute.value)
        }
        return json
    }

    /** The properties as Firebase Analytics takes them: whole numbers as Long, the rest as Double or text. */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, attribute) in attributes) {
            val value = attribute.value
            when (attribute.type) {
                CovaAnalyticsAttributeType.Int -> bundle.putLong(key, (value as Number).toLong())
                CovaAnalyticsAttributeType.Double, CovaAnalyticsAttributeType.Float ->
                    bundle.putDouble(key, (value as Number).toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
