// Stand-in for the chart library (MPAndroidChart): the x axis.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    /**
     * The library's enum also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}
