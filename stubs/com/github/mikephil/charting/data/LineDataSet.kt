// Stand-in for the chart library (MPAndroidChart): a labelled line of entries and how it is drawn.
package com.github.mikephil.charting.data

import android.graphics.Color

class LineDataSet(val entries: List<Entry>, val label: String) {
    /**
     * The library's Mode also has STEPPED and HORIZONTAL_BEZIER.
     */
    enum class Mode { LINEAR, CUBIC_BEZIER }

    var lineWidth = 1f
    var circleRadius = 4f
    var color = Color.rgb(140, 234, 255)
    var mode = Mode.LINEAR
    var circleColors = listOf(color)
        private set
    var isDrawValuesEnabled = true
        private set

    fun setCircleColor(color: Int) {
        circleColors = listOf(color)
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
