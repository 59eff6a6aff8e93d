// Stand-in for the chart library (MPAndroidChart): one point of a data set.
package com.github.mikephil.charting.data

/**
 * x and y are fixed here; the library's Entry can change both.
 */
class Entry(val x: Float, val y: Float)
