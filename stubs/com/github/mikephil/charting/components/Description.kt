// Stand-in for the chart library (MPAndroidChart): the text in the chart's lower right corner.
package com.github.mikephil.charting.components

class Description : ComponentBase() {
    var text = "Description Label"
}
