package com.dorlelia.pos.fragments

import androidx.appcompat.app.AppCompatActivity
import com.dorlelia.pos.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The select list that the app's pickers build on (printers, scales, addresses, images), shown in a plain activity
 * over a list of its own: what is picked stays picked when the list is loaded again.
 */
@RunWith(RobolectricTestRunner::class)
class SelectListFragmentBaseTest {
    class Fruits : SelectListFragmentBase<String>() {
        override fun getItems(): List<String> = listOf("Apple", "Pear", "Plum")
    }

    @Test
    fun aRefreshKeepsThePickedItem() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val fruits = Fruits()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fruits).commitNow()
        val loaded = waitFor { fruits.listAdapter?.takeIf { fruits.list.adapter === it } }
        fruits.setSelectedItem("Pear")

        fruits.RefreshList()
        waitFor { fruits.listAdapter?.takeIf { it !== loaded && fruits.list.adapter === it } }

        assertEquals(listOf("Apple", "Pear", "Plum"), fruits.Items)
        assertEquals("Pear", fruits.selectedItem)
        assertEquals(listOf("Pear"), fruits.listAdapter.selectedItems)
    }
}
