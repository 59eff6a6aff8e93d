// Stand-in for the chart library (MPAndroidChart): the data sets that a LineChart draws.
package com.github.mikephil.charting.data

class LineData(vararg dataSets: LineDataSet) {
    val dataSets = dataSets.toList()
}
