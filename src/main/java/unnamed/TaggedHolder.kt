package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigLoyaltyCommands
import org.json.JSONObject

/**
 * One class serves many roles: each constructor stores a different object in target and a matching
 * kind, and every method casts target to the type it needs. Calling a method that does not match
 * how the instance was built throws ClassCastException.
 */
class TaggedHolder : StateChangeListener, CommandHandler {

    /**
     * Set by the constructors: 13 preferences; any other value comes from the (target, kind)
     * constructor.
     */
    @JvmField val kind: Byte
    @JvmField val target: Any?

    // The ownership claim calls this with false when this app claims the ScanAPI (it starts it
    // again) and with true when another app holds it (it is closed).
    fun setScannerEnabled(context: Context, enabled: Boolean) {
        val utility = target as BelvoMexBarcodeScannerUtility
        if (enabled) {
            BelvoMexBarcodeScannerUtility.closeScanApi()
            return
        }
        utility.startScanApi()
    }

    /**
     * The whole map is written as one JSON string under a single key; apply() persists it
     * asynchronously.
     */
    fun saveDedupeTimestamps(map: LinkedHashMap<String, Long>) {
        val json = JSONObject()
        for ((key, value) in map) {
            json.put(key, value.toLong())
        }
        (target as SharedPreferences).edit().putString("dedupe_timestamps", json.toString()).apply()
    }

    override suspend fun runCommand(scope: CommandScope, value: Any?): Any? {
        val input = value as CommandInput
        return SpringbigLoyaltyCommands.execute(target as CommandDependencies, scope, input)
    }

    fun categoryEntries(): Any {
        val productCategories = (target as IProductLibraryModel).productCategories
        // A null category list yields an empty list; categories that map to null are dropped.
        if (productCategories != null) {
            val list = ArrayList<Any?>()
            for (category in productCategories) {
                val entry = CategoryMapper.toEntry(category)
                if (entry != null) {
                    list.add(entry)
                }
            }
            return list
        }
        return emptyList<Any?>()
    }

    override fun onStateChanged() {
        val editor = target as Editor
        val text = ContentFormatter.format(editor.content)
        val viewModel = editor.viewModel
        // The formatted text is pushed only when both the view model and its text state exist.
        if (viewModel != null) {
            val state = viewModel.textState
            if (state != null) {
                state.k(text)
            }
        }
    }

    fun loadDedupeTimestamps(): LinkedHashMap<String, Long> {
        val string = (target as SharedPreferences).getString("dedupe_timestamps", null)
        // A missing key or unparseable JSON both yield an empty map; non-numeric values become 0.
        if (string == null) {
            return LinkedHashMap()
        }
        return try {
            val json = JSONObject(string)
            val map = LinkedHashMap<String, Long>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = json.optLong(key, 0L)
            }
            map
        } catch (e: Throwable) {
            LinkedHashMap()
        }
    }

    constructor(context: Context) {
        kind = 13
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = context.getSharedPreferences("fcm_order_notification_dedupe", 0)
        target = sharedPreferences
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

}
