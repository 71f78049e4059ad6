package com.dorlelia.pos.testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.fragments.loginfragments.LoginActivationOneFragment
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A till activated from the start, over the seeded backend stand-in: the device 3 (registration code REG3) of location 5
 * is held, [activateAndSignIn] signs the cashier in on the login screens and activates the device with its code (which
 * fills the caches, the product cache and the category tree among them, from the stand-in) and starts MainActivity.
 * [product] holds a product as the aggregator's product pages give it. Tests begin behind the Capture SDK's app-key
 * check, as LoginScreenSignInTest does (LoginScreens.behindTheCaptureCheck); LoginScreens.signOut leaves the static state as it was.
 */
class ActivatedTill(
    val backend: SeededBackend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}"""),
) {

    fun start() {
        backend.start()
        System.setProperty("pos.connectivityCheckPort", backend.port().toString())
        backend.seedDevice()
    }

    fun stop() {
        System.clearProperty("pos.connectivityCheckPort")
        backend.stop()
    }

    /** Signs in on the login screens on a device not activated yet and activates it with its code: MainActivity, started. */
    fun activateAndSignIn(): MainActivity {
        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        val activation = waitFor {
            login.supportFragmentManager.findFragmentById(R.id.loginView).takeIf { it is LoginActivationOneFragment && it.view != null }
        }
        activation.requireView().findViewById<TextView>(R.id.keyActivationOne).text = "REG3"
        assertTrue(activation.requireView().findViewById<View>(R.id.submitActivationOne).performClick())
        val started: Intent = waitFor { shadowOf(login).peekNextStartedActivity() }
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        return main
    }

    /**
     * Holds a product as the aggregator's product pages give it (single unit, in classification [classification] of
     * tree [tree], priced [price] with a current sale price [sale] (none when null), 8 in stock at location 5); [more] adds or replaces
     * keys, [tier] adds a price row (its "PID" is the product's id). Answers the product's catalog id.
     */
    fun product(name: String, classification: Int, tree: Int, manufacturerId: Int, manufacturer: String, price: String, sale: String?,
                more: String = "", tier: String? = null): UUID {
        val id = UUID.nameUUIDFromBytes(name.toByteArray())
        backend.post("/aggregator/v1/Companies/1/products", """{"ProductId":"$id","MasterProductId":1,"VariationId":null,
            "Slug":"P$classification-1","CatalogSku":"SKU-$classification","IsArchived":false,"MeasurementType":"SingleUnit",
            "IsBatchTracked":false,"IsNonStock":false,"LifeCycle":"Active","ClassificationId":$classification,"ClassificationTreeId":$tree,
            "ClassificationName":"c$classification","ClassificationPath":"","Name":"$name","Manufacturer":"$manufacturer",
            "ManufacturerId":$manufacturerId,"ShortDescription":"","LongDescription":"","HeroShotAssetId":null,"HeroShotUri":null,
            "SupplierSkus":[],"ManufacturerSkus":[],"Upcs":[],"ProductSpecifications":[],"Assets":[],
            "Availability":[${availability(5, 8, 0)}],
            "Prices":[{"LocationId":5,"ProductId":"$id","TierId":null,"TierName":null,"TierQuantity":null,"AtTierPriceAppliesUpTo":null,
              "GroupId":null,"GroupName":null,"ShelfId":1,"ShelfName":"Shelf","Price":$price,"AtTierPrice":null,
              "SalePrices":[${sale?.let { """{"SalePrice":$it,"AtTierSalePrice":null,"StartDateUtc":null,"StopDateUtc":null}""" } ?: ""}],
              "UpdatedDateUtc":"2026-01-02T00:00:00Z"}${tier?.let { "," + it.replace("PID", "$id") } ?: ""}],
            "CreatedDateUtc":"2026-01-02T00:00:00Z","UpdatedDateUtc":"2026-01-02T00:00:00Z","ApplicableTaxRates":[]$more}""")
        return id
    }

    /** A stock row of the product pages: [inStock] at [location] (in package [packageId] when it is not empty). */
    fun availability(location: Int, inStock: Int, onOrder: Int, packageId: String = "") = """{"LocationId":$location,"RoomId":1,
        "PackageId":"$packageId","BatchId":null,"UnitId":1,"InStockQuantity":$inStock,"OnOrderQuantity":$onOrder,"TransferInQuantity":0,
        "TransferOutQuantity":0,"OnHoldQuantity":0,"TotalCostInStock":40,"UnitCost":5,"ReceivedDate":"2026-01-02T00:00:00Z",
        "UpdatedDateUtc":"2026-01-02T00:00:00Z"}"""
}

/** The texts of the text views under [view], in order (the views that are laid out). */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [view] and every view under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Lets the main looper run for 200 ms of frames. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

/** Lets the main looper run while the app works off it, until [probe] gives a value ([SalesConsoleStart.DEADLINE_MS] at most). */
fun <T> waitFor(probe: () -> T?): T = SignedInShell.waitFor("nothing came", probe)
