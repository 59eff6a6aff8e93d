// Stand-in for the chart library (MPAndroidChart), which no registry reachable here serves: only
// the members that the app calls. It draws the data set for real; zoom, touch and animation
// settings are kept and nothing more.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Draws the first data set of [data]: its points scaled into the view and joined in the set's
 * colour, the x labels from the x axis' formatter, the left axis' range and the legend. Sizes are
 * in dp.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var data: LineData? = null
    var description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    /**
     * This stub never draws the right axis; in MPAndroidChart it is enabled and drawn by default.
     */
    val axisRight = YAxis()
    var extraBottomOffset = 0f

    var isPinchZoomEnabled = false
        private set
    var isTouchEnabled = true
        private set
    var animationMillisX = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    /**
     * Only recorded here, since the stub handles no touch at all; in the library this turns touch
     * interaction on or off.
     */
    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }

    /**
     * The library animates drawing along x over this many milliseconds; the stub keeps the value
     * and draws at once.
     */
    fun animateX(durationMillis: Int) {
        animationMillisX = durationMillis
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the first data set is drawn, whereas the library draws every set in the LineData.
        val set = data?.dataSets?.firstOrNull() ?: return
        val entries = set.entries
        if (entries.isEmpty()) return
        val dp = resources.displayMetrics.density

        val legendHeight = if (legend.isEnabled) (legend.textSize + legend.yOffset) * dp else 0f
        val left = paddingLeft + 48 * dp
        val right = width - paddingRight - 24 * dp
        val top = paddingTop + 16 * dp
        val bottom = height - paddingBottom - (xAxis.textSize + 16 + extraBottomOffset) * dp - legendHeight
        val minX = entries.minOf { it.x }
        val maxX = entries.maxOf { it.x }
        val minY = entries.minOf { it.y }
        val maxY = entries.maxOf { it.y }
        fun px(x: Float) = if (maxX == minX) (left + right) / 2 else left + (x - minX) / (maxX - minX) * (right - left)
        fun py(y: Float) = if (maxY == minY) (top + bottom) / 2 else bottom - (y - minY) / (maxY - minY) * (bottom - top)

        paint.textAlign = Paint.Align.RIGHT
        paint.textSize = axisLeft.textSize * dp
        // The stub labels the left axis at the minimum and maximum only; the library spreads
        // several labels across the axis.
        for (y in listOf(minY, maxY).distinct()) {
            if (axisLeft.isDrawGridLinesEnabled) {
                paint.color = axisLeft.gridColor
                canvas.drawLine(left, py(y), right, py(y), paint)
            }
            if (axisLeft.isEnabled) {
                paint.color = axisLeft.textColor
                canvas.drawText(y.toString(), left - 8 * dp, py(y) + paint.textSize / 3, paint)
            }
        }

        val path = Path()
        entries.forEachIndexed { i, e ->
            if (i == 0) {
                path.moveTo(px(e.x), py(e.y))
            } else if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                val previous = entries[i - 1]
                val midX = (px(previous.x) + px(e.x)) / 2
                path.cubicTo(midX, py(previous.y), midX, py(e.y), px(e.x), py(e.y))
            } else {
                path.lineTo(px(e.x), py(e.y))
            }
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = set.lineWidth * dp
        paint.color = set.color
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.FILL

        paint.textAlign = Paint.Align.CENTER
        var lastLabel = Float.NEGATIVE_INFINITY
        for (e in entries) {
            paint.color = set.circleColors.first()
            canvas.drawCircle(px(e.x), py(e.y), set.circleRadius * dp, paint)
            if (set.isDrawValuesEnabled) {
                paint.color = set.color
                canvas.drawText(e.y.toString(), px(e.x), py(e.y) - (set.circleRadius + 4) * dp, paint)
            }
            if (xAxis.isEnabled && e.x - lastLabel >= xAxis.granularity) {
                lastLabel = e.x
                paint.color = xAxis.textColor
                paint.textSize = xAxis.textSize * dp
                val label = xAxis.valueFormatter?.getFormattedValue(e.x) ?: e.x.toString()
                val labelY = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) bottom + (xAxis.textSize + 8) * dp else top - 4 * dp
                canvas.drawText(label, px(e.x), labelY, paint)
                if (xAxis.isDrawGridLinesEnabled) {
                    paint.color = xAxis.gridColor
                    canvas.drawLine(px(e.x), top, px(e.x), bottom, paint)
                }
            }
        }

        if (legend.isEnabled) {
            val baseline = height - paddingBottom - legend.yOffset * dp
            val form = legend.formSize * dp
            val formLeft = paddingLeft + legend.xOffset * dp
            paint.color = set.color
            canvas.drawRect(formLeft, baseline - form, formLeft + form, baseline, paint)
            paint.color = legend.textColor
            paint.textSize = legend.textSize * dp
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(set.label, formLeft + form + 4 * dp, baseline, paint)
        }
        if (description.isEnabled && description.text.isNotEmpty()) {
            paint.color = description.textColor
            paint.textSize = description.textSize * dp
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, width - paddingRight - description.xOffset * dp,
                height - paddingBottom - description.yOffset * dp, paint)
        }
    }
}
