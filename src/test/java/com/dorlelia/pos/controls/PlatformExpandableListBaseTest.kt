/*
 * Checks that clearItems on a PlatformExpandableUpcCodeList empties its items container without
 * replacing it, and that the list keeps a single child.
 */
package com.dorlelia.pos.controls

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformExpandableListBaseTest {
    @Test
    fun clearingRemovesTheRowsButKeepsTheInflatedContainer() {
        val list = PlatformExpandableUpcCodeList(RuntimeEnvironment.getApplication())
        val container = list.itemsLayout
        container.addView(TextView(list.context))
        container.addView(TextView(list.context))

        list.clearItems()

        assertEquals(0, list.itemsLayout.childCount)
        assertSame(container, list.itemsLayout)
        // The container is still the list's only child, so clearing neither removed nor duplicated
        // it.
        assertEquals(1, list.childCount)
    }
}
