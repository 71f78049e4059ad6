/*
 * Checks that sorting with OptionValueComparator puts null options and null values first, then the
 * values in alphabetical order.
 */
package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.models.productlibrary.Option
import org.junit.Assert.assertEquals
import org.junit.Test

class OptionValueComparatorTest {
    @Test
    fun optionsSortByValueWithNullsFirst() {
        val options = listOf(Option(1, "Sativa"), null, Option(2, null), Option(3, "Hybrid"))
        val sorted = options.sortedWith(OptionValueComparator()).map { it?.optionValue }
        // A null option and an option with a null value both map to null here.
        assertEquals(listOf(null, null, "Hybrid", "Sativa"), sorted)
    }
}
