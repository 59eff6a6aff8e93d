/*
 * Plots the recorded weights for one exercise as a line chart, with the exercise taken from the
 * "ejercicioId" intent extra. The screen closes at once when that extra is missing. Otherwise
 * onCreate observes the exercise's history from HistorialViewModel and switches between the chart
 * and a no-data message. Non-empty lists are sorted by fecha and passed to pintarGrafico, which
 * builds the data set, axis labels and styling.
 */
package com.garveria.rumfit.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.garveria.rumfit.R
import com.garveria.rumfit.data.model.HistorialPeso
import com.garveria.rumfit.databinding.ActivityProgresoEjercicioBinding
import com.garveria.rumfit.viewmodel.HistorialViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProgresoEjercicioActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProgresoEjercicioBinding
    private val historialViewModel: HistorialViewModel by viewModels()
    /**
     * Day and short month in the device locale, used only to label the x axis; a single instance
     * serves every redraw.
     */
    private val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgresoEjercicioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // -1 is the fallback when the extra is absent, so the activity finishes before it observes
        // anything.
        val ejercicioId = intent.getIntExtra("ejercicioId", -1)
        if (ejercicioId == -1) {
            finish()
            return
        }

        title = "Progreso"

        // SOLO historial de peso
        historialViewModel.getHistorialDeEjercicio(ejercicioId).observe(this) { lista ->
            if (lista.isNullOrEmpty()) {
                // A null or empty list hides the title and chart and shows only textNoData.
                binding.textTituloEjercicio.visibility = View.GONE
                binding.lineChartProgreso.visibility = View.GONE
                binding.textNoData.visibility = View.VISIBLE
            } else {
                binding.textTituloEjercicio.visibility = View.VISIBLE
                binding.lineChartProgreso.visibility = View.VISIBLE
                binding.textNoData.visibility = View.GONE
                binding.textTituloEjercicio.text = "Progreso del peso"
                // Sorting here means that the same ordered list feeds both the points and the
                // labels in pintarGrafico, so index i of each refers to the same record.
                pintarGrafico(lista.sortedBy { it.fecha })
            }
        }
    }

    private fun pintarGrafico(lista: List<HistorialPeso>) {
        // x is the record's position, not its timestamp, so points are evenly spaced whatever the
        // gaps between dates; for example, three records spread over a month plot at x 0, 1 and 2,
        // with y set to peso.
        val entries = lista.mapIndexed { i, h -> Entry(i.toFloat(), h.peso) }
        val colorAccento = getColor(R.color.rumfit_accent)
        val colorTextoPrimario = getColor(R.color.rumfit_text_primary)
        val colorFondo = getColor(R.color.rumfit_background)

        val dataSet = LineDataSet(entries, "Peso (kg)").apply {
            lineWidth = 3f
            circleRadius = 5f
            color = colorAccento
            setCircleColor(colorAccento)
            setDrawValues(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }

        val lineData = LineData(dataSet)
        binding.lineChartProgreso.let { chart ->
            chart.legend.yOffset = 16f
            chart.legend.xOffset = 0f
            chart.legend.formSize = 12f
            chart.legend.textSize = 12f
            chart.extraBottomOffset = 20f // espacio extra abajo
            chart.data = lineData
            chart.description = Description().apply {
                // An empty description text keeps the chart from drawing a description label.
                text = ""
            }
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            // A step of 1 stops the axis from placing ticks at fractional x values, which have no
            // date label.
            chart.xAxis.granularity = 1f
            chart.xAxis.textSize = 12f
            chart.xAxis.textColor = colorTextoPrimario
            chart.xAxis.setDrawGridLines(false)
            // Maps each x index to the formatted fecha at that position in the sorted list.
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(lista.map { dateFormat.format(Date(it.fecha)) })
            chart.axisLeft.textSize = 12f
            chart.axisLeft.textColor = colorTextoPrimario
            chart.axisLeft.gridColor = 0x33FFFFFF
            chart.axisRight.isEnabled = false
            chart.legend.textColor = colorTextoPrimario
            chart.setBackgroundColor(colorFondo)
            chart.setPinchZoom(true)
            chart.setTouchEnabled(true)
            // Animates the line drawing along x over 900 ms; invalidate then forces the redraw
            // with the new data.
            chart.animateX(900)
            chart.invalidate()
        }
    }

    /**
     * The up arrow closes the screen, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
