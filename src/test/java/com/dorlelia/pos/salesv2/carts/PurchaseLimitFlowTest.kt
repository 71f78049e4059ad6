/*
 * Checks that PurchaseLimitFlow maps the settings DataStore to its stored purchase limit: null
 * while the key is absent, then the written Long. Each read builds a fresh flow over store.data
 * and takes its first emission.
 */
package com.dorlelia.pos.salesv2.carts

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PreferenceKeys
import unnamed.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class PurchaseLimitFlowTest {
    @Test
    fun readsTheStoredPurchaseLimitAndNullBeforeOneIsSet() = runBlocking {
        val store = RuntimeEnvironment.getApplication().settingsDataStore
        assertNull(PurchaseLimitFlow(store.data).first())

        store.edit { it[PreferenceKeys.purchaseLimit] = 2800L }

        assertEquals(2800L, PurchaseLimitFlow(store.data).first())
    }
}
