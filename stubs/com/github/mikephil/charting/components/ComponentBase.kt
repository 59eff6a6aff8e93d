// Stand-in for the chart library (MPAndroidChart): what every chart component carries.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled = true
    var xOffset = 5f
    var yOffset = 5f
    var textSize = 10f
    var textColor = Color.BLACK
}
