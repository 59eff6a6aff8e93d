// Stand-in for the chart library (MPAndroidChart): a y axis.
package com.github.mikephil.charting.components

class YAxis : AxisBase()
