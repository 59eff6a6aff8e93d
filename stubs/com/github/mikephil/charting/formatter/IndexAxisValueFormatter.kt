// Stand-in for the chart library (MPAndroidChart): labels an axis value by its index in a list.
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

/**
 * Here 1.6 gives the label at index 2; the library gives "" for values that are not whole.
 */
class IndexAxisValueFormatter(labels: Collection<String>) {
    private val labels = labels.toList()

    /** The label at the value's nearest index, or "" outside the list. */
    fun getFormattedValue(value: Float): String = labels.getOrNull(value.roundToInt()) ?: ""
}
