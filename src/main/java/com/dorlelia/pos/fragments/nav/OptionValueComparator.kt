/*
 * Orders Option objects ascending by their optionValue field.
 */
package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.models.productlibrary.Option

import java.util.Comparator


class OptionValueComparator : Comparator<Option?> {
    override fun compare(o1: Option?, o2: Option?): Int {
        // A null option or null optionValue sorts before any non-null one.
        return compareValues(o1?.optionValue, o2?.optionValue)
    }
}
