// Stand-in for the chart library (MPAndroidChart): what both axes carry.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

abstract class AxisBase : ComponentBase() {
    var gridColor = Color.GRAY

    /** The least distance on the axis between two labels. */
    var granularity = 1f
    /**
     * Only an IndexAxisValueFormatter fits here, where the library takes any axis value formatter.
     */
    var valueFormatter: IndexAxisValueFormatter? = null
    var isDrawGridLinesEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}
