// Stand-in for the chart library (MPAndroidChart): the legend, a coloured form and the set's label.
package com.github.mikephil.charting.components

class Legend : ComponentBase() {
    var formSize = 8f
}
