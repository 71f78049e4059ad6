/*
 * Wraps one untyped target and casts it, method by method, to the role the caller needs. These
 * roles are a preferences store, a barcode scanner utility, loyalty command dependencies, or a
 * product library model. Each method assumes the target has the matching type, and any other type
 * throws a ClassCastException at the cast. saveDedupeTimestamps and loadDedupeTimestamps pair
 * through the same "dedupe_timestamps" preference key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigLoyaltyCommands
import com.dorlelia.pos.dataservices.SpringbigDataService as CommandDependencies
import net.elrozo.domain.covaresult.CovaResult
import org.json.JSONObject

class TaggedHolder : CommandHandler<Any?, Cart>, CartItemsSource {

    /**
     * Set by the constructors: 13 preferences; any other value comes from the (target, kind)
     * constructor.
     */
    @JvmField val kind: Byte
    /**
     * The single object every method casts; its runtime type decides which methods can be called
     * without failing.
     */
    @JvmField val target: Any?

    // The ownership claim calls this with false when this app claims the ScanAPI (it starts it
    // again) and with true when another app holds it (it is closed).
    fun setScannerEnabled(context: Context, enabled: Boolean) {
        val utility = target as BelvoMexBarcodeScannerUtility
        // The cast above runs first, so even the static close path needs the target to be the
        // scanner utility.
        if (enabled) {
            BelvoMexBarcodeScannerUtility.closeScanApi()
            return
        }
        utility.startScanApi()
    }

    /**
     * Replaces the stored value with one JSON object, so {"a"=5} is saved as the string {"a":5};
     * apply() writes it asynchronously.
     */
    fun saveDedupeTimestamps(map: LinkedHashMap<String, Long>) {
        val json = JSONObject()
        for ((key, value) in map) {
            json.put(key, value.toLong())
        }
        (target as SharedPreferences).edit().putString("dedupe_timestamps", json.toString()).apply()
    }

    /**
     * Passes the cart and the raw value through unchanged, with the target serving as the command
     * dependencies.
     */
    override suspend fun handle(scope: Cart, value: Any?): CovaResult<Cart, Any?> {
        val input = value
        return SpringbigLoyaltyCommands.execute(target as CommandDependencies, scope, input)
    }

    /** The product library's category tree (kind 11, CartModule.provideProductLibraryCart). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCategoryList(): List<ClassificationNode> = categoryEntries() as List<ClassificationNode>

    /**
     * A null category collection gives an empty list, and categories the mapper turns into null
     * are dropped, so three categories with one unmapped give two entries.
     */
    fun categoryEntries(): Any {
        val productCategories = (target as IProductLibraryModel).productCategories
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

    /**
     * A missing key or unparsable JSON both give an empty map; values that are not numbers load as
     * 0 through optLong.
     */
    fun loadDedupeTimestamps(): LinkedHashMap<String, Long> {
        val string = (target as SharedPreferences).getString("dedupe_timestamps", null)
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
        // Mode 0 is private mode, and the file holds the key both dedupe methods use.
        val sharedPreferences = context.getSharedPreferences("fcm_order_notification_dedupe", 0)
        target = sharedPreferences
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

}
