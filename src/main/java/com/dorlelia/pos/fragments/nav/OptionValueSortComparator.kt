/*
 * Sorts Option objects by optionValue in ascending order.
 */
package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.models.productlibrary.Option

import java.util.Comparator


class OptionValueSortComparator : Comparator<Option?> {
    override fun compare(o1: Option?, o2: Option?): Int {
        // Null options and null values compare as smallest, so they are placed first.
        return compareValues(o1?.optionValue, o2?.optionValue)
    }
}
