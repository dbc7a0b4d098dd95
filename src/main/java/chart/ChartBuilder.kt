/*
 * Builds and styles MPAndroidChart charts: a fuel-level chart with refuel and theft points,
 * combined bar and line charts for battery usage and temperature, hour-total bar charts, and a
 * labelled line chart. Each public show or prepare method turns the caller's entries into data
 * sets through private factory methods, then configures the axes, marker and touch behaviour on
 * the given chart and assigns the data. Empty inputs lead to clear(). The companion object holds
 * x-axis label formatters that turn an axis value back into an entry index and format that entry's
 * timestamp. Right-to-left layouts are handled by mirroring x positions and reversing label lists
 * in place, so label order and entry x values must be built together.
 */
package chart

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ixlevio.R
import com.ixlevio.sensor.model.BatteryTempChartData
import com.ixlevio.sensor.model.BatteryUsageChartData
import com.ixlevio.sensor.model.EvBatteryLevelGraphData
import com.ixlevio.sensor.model.FuelChartLegendModel
import com.ixlevio.sensor.model.SpeedGraphData
import common.durationToHours
import common.getPrimaryColor
import extensions.isRtl
import extensions.toLocalMillis
import app.format.DateFormats
import app.reports.input.InputReportGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import marker.CustomMarkerView
import app.sheets.FuelMarkerView
import app.data.ListState

/**
 * Keeps no fields, and each call configures only the chart passed in, so one instance can serve
 * several charts.
 */
class ChartBuilder {


    /**
     * These formatters are called from lambdas installed as x-axis value formatters. The lambdas
     * capture the caller's entry lists, so later changes to those lists change the labels drawn.
     */
    companion object {

        /**
         * Turns an x-axis value into a label for showCombinedChart by treating the value as an
         * entry index. Bar entries are looked up first, and line entries only when the index is
         * past the last bar. For example, with 3 bar entries and 5 line entries, f = 4.7 gives
         * index 4, so the label comes from that line entry's SpeedGraphData time.
         */
        private fun formatCombinedLabel(
            barChartEntries: List<BarEntry>,
            lineChartEntries: List<Entry>,
            selectedNumberOfDay: String,
            context: Context,
            f: Float,
            a: AxisBase?
        ): String {
            // toInt truncates toward zero, so every axis value in [2, 3) labels entry 2.
            val index = f.toInt()
            var timeInMillis: Long?
            timeInMillis = when {
                index < barChartEntries.size -> {
                    (barChartEntries[index].data as? EvBatteryLevelGraphData)?.time
                }

                index < lineChartEntries.size -> {
                    (lineChartEntries[index].data as? SpeedGraphData)?.time
                }

                else -> {
                    -1L
                }
            }
            // Only an index past both lists yields -1, which produces an empty label.
            return if (timeInMillis != -1L) {
                // The one-day view shows only the hour. Every other selection shows day and month
                // plus the 12-hour time, joined through the str_newline_str resource.
                if (selectedNumberOfDay == "ONE_DAY_SELECTED") {
                    DateFormats.formatHourAmPm().format(timeInMillis)
                } else {
                    val timeText = DateFormats.formatTime12h().format(timeInMillis)
                    context.getString(
                        R.string.str_newline_str,
                        DateFormats.formatDayMonth().format(timeInMillis),
                        timeText
                    )
                }
            } else {
                ""
            }
        }

        /**
         * Label for showBatteryTempChart: the truncated axis value indexes lineEntries, and the
         * BatteryTempChartData date is formatted as in formatCombinedLabel. Unlike that method, an
         * index outside the list, on either side, gives the no_value string rather than an empty
         * label.
         */
        private fun formatBatteryTempLabel(
            lineEntries: ArrayList<Entry>,
            context: Context,
            selectedNumberOfDay: String,
            f: Float,
            a: AxisBase?
        ): String {
            return if (f.toInt() >= 0 && f.toInt() < lineEntries.size) {
                val timeInMillis: Long? =
                    (lineEntries[f.toInt()].data as? BatteryTempChartData)?.date
                if (timeInMillis != -1L) {
                    if (selectedNumberOfDay == "ONE_DAY_SELECTED") {
                        DateFormats.formatHourAmPm().format(timeInMillis)
                    } else {
                        val timeText = DateFormats.formatTime12h().format(timeInMillis)
                        context.getString(
                            R.string.str_newline_str,
                            DateFormats.formatDayMonth().format(timeInMillis),
                            timeText
                        )
                    }
                } else {
                    ""
                }
            } else {
                context.getString(R.string.no_value)
            }
        }

        /**
         * Label for showBatteryUsageChart: the truncated axis value indexes lineEntries, and the
         * date, passed through toLocalMillis, is shown as day then month joined through
         * str_newline_str. An index at or past the end of the list leaves the label empty. Bars
         * get no labels of their own; each x position is labelled from the line entry at that
         * index.
         */
        private fun formatBatteryUsageLabel(
            lineEntries: ArrayList<Entry>,
            context: Context,
            f: Float,
            a: AxisBase?
        ): String {
            var formattedTimestamp = ""
            if (f.toInt() < lineEntries.size) {
                val data: Long? =
                    (lineEntries[f.toInt()].data as? BatteryUsageChartData)?.date
                val monthNameText = DateFormats.formatMonth()
                    .format(data?.toLocalMillis())
                val dayNameText = DateFormats.formatDay()
                    .format(data?.toLocalMillis())
                formattedTimestamp =
                    context.getString(R.string.str_newline_str, dayNameText, monthNameText)
            }
            return formattedTimestamp
        }
    }

    /**
     * An empty text makes the description draw nothing while it stays enabled.
     */
    private fun hideDescription(chart: CombinedChart) {
        chart.description = Description().apply { text = "" }
    }

    /**
     * Reads xMin and xMax from data, so the data sets must already be in it. The axis is padded by
     * 3600 x units on each side: data from 1000 to 5000 gives an axis from -2600 to 8600.
     * setLabelCount with force set to true spreads exactly ten labels evenly across that range.
     */
    private fun configureXAxis(context: Context, chart: CombinedChart, data: CombinedData) {
        chart.xAxis.apply {
            valueFormatter = TimeAxisFormatter()
            labelRotationAngle = -35f
            yOffset = 6.5f
            setLabelCount(10, true)
            textColor = ContextCompat.getColor(context, R.color.grey_text)
            enableGridDashedLine(10f, 5f, 0f)
            gridColor = ContextCompat.getColor(context, R.color.chart_grid_color)
            gridLineWidth = 1f
            position = XAxis.XAxisPosition.BOTTOM
            axisMaximum = data.xMax + 3600f
            axisMinimum = data.xMin - 3600f
        }
    }

    /**
     * The fuel chart shows a single value axis on the left, with vertical zoom off. Its top is 1.5
     * times the data's highest y, so a highest value of 40 gives an axis from 0 to 60.
     */
    private fun configureLeftAxis(context: Context, chart: CombinedChart, data: CombinedData) {
        chart.axisRight.isEnabled = false
        chart.isScaleYEnabled = false
        chart.axisLeft.apply {
            enableGridDashedLine(10f, 5f, 0f)
            gridColor = ContextCompat.getColor(context, R.color.chart_grid_color)
            valueFormatter = LitreAxisFormatter()
            gridLineWidth = 1f
            yOffset = 6.5f
            axisMaximum = data.yMax * 1.5f
            axisMinimum = 0f
        }
    }

    /**
     * The marker gets allEventsMap, keyed by entry. Setting chartView gives the marker the chart
     * it belongs to, which MPAndroidChart marker views use when adjusting where they draw.
     */
    private fun addMarker(context: Context, chart: CombinedChart, allEventsMap: Map<Entry, Long>) {

        val mv = FuelMarkerView(context, allEventsMap)
        mv.chartView = chart
        chart.marker = mv
    }

    /**
     * Fuel level line. Unlike the scatter sets, it keeps value labels, drawn at size 12 in the
     * primary colour through FuelLitreFormatter.
     */
    private fun createFuelDataSet(context: Context, list: List<Entry>): LineDataSet {
        return LineDataSet(list, FuelEventType.FUEL.label).apply {
            color = ContextCompat.getColor(context, R.color.smalltext_lightgrey)
            setCircleColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
            setValueTextColor(getPrimaryColor())
            setValueTextSize(12f)
            highLightColor = ContextCompat.getColor(context, R.color.smalltext_lightgrey)
            enableDashedHighlightLine(10f, 5f, 0f)
            valueFormatter = FuelLitreFormatter(context)
        }
    }

    /**
     * Refuel points are drawn at size 8 with a hole of radius 4, and the hole colour fills the
     * centre. Values are hidden.
     */
    private fun createRefuelDataSet(context: Context, list: List<Entry>): ScatterDataSet {
        return ScatterDataSet(list, FuelEventType.REFUEL.label).apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 8f
            scatterShapeHoleRadius = 4f // Creates circle with stroke effect
            scatterShapeHoleColor = ContextCompat.getColor(context, R.color.chart_refuel_color)
            highLightColor = ContextCompat.getColor(context, R.color.smalltext_lightgrey)
            enableDashedHighlightLine(10f, 5f, 0f)
            setDrawValues(false)
        }
    }

    /**
     * Same as the refuel set but larger, size 12 with the same hole radius. Both scatter sets end
     * up in one ScatterData in showFuelChart.
     */
    private fun createFuelTheftDataSet(
        context: Context,
        list: List<Entry>
    ): ScatterDataSet {
        return ScatterDataSet(list, FuelEventType.FUEL_THEFT.label).apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 12f
            scatterShapeHoleRadius = 4f
            scatterShapeHoleColor = ContextCompat.getColor(context, R.color.chart_fuel_theft_color)
            highLightColor = ContextCompat.getColor(context, R.color.smalltext_lightgrey)
            enableDashedHighlightLine(10f, 5f, 0f)
            setDrawValues(false)
        }
    }

    /**
     * Bars for showCombinedChart, plotted against the left axis, which showCombinedChart fixes at
     * 0 to 100. How the three colours map to individual bars depends on EvBatteryBarDataSet.
     */
    private fun createMultiColorBarDataSet(
        context: Context,
        list: List<BarEntry>
    ): BarDataSet {
        return EvBatteryBarDataSet(list, BatteryChartType.BATTERY_USAGE_BAR_CHART.label).apply {
            colors = listOf(
                ContextCompat.getColor(context, R.color.sky_blue),
                ContextCompat.getColor(context, R.color.yellow_01),
                ContextCompat.getColor(context, R.color.green_01)
            )
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
        }
    }

    /**
     * First bar group in showBatteryUsageChart, in a single colour on the left axis.
     */
    private fun createPrimaryBarDataSet(context: Context, list: List<BarEntry>): BarDataSet {
        return BarDataSet(list, BatteryChartType.BATTERY_USAGE_BAR_CHART.label).apply {
            color = ContextCompat.getColor(context, R.color.primary_04)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
        }
    }

    /**
     * Second bar group. A plain BarDataSet cycles its colour list by entry index, so consecutive
     * bars alternate green_01 and yellow_01.
     */
    private fun createGreenYellowBarDataSet(context: Context, list: List<BarEntry>): BarDataSet {
        return BarDataSet(list, BatteryChartType.BATTERY_USAGE_BAR_CHART.label).apply {
            colors = listOf(
                ContextCompat.getColor(context, R.color.green_01),
                ContextCompat.getColor(context, R.color.yellow_01)
            )
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
        }
    }

    /**
     * Returns three legend items in the order fuel, refuel, fuel theft, matching the three data
     * sets showFuelChart can draw. showFuelChart disables the chart's built-in legend.
     */
    fun getFuelChartLegend(context: Context): ArrayList<FuelChartLegendModel> {
        return ArrayList<FuelChartLegendModel>().apply {
            add(
                FuelChartLegendModel(
                    context.getString(R.string.fuel_text),
                    ContextCompat.getDrawable(context, R.drawable.ic_fuel_legand)
                )
            )
            add(
                FuelChartLegendModel(
                    context.getString(R.string.refuel),
                    ContextCompat.getDrawable(context, R.drawable.shape_dot_refuel)
                )
            )
            add(
                FuelChartLegendModel(
                    context.getString(R.string.fuel_theft),
                    ContextCompat.getDrawable(context, R.drawable.shape_dot_fuel_theft)
                )
            )
        }
    }


    /**
     * Line on the right axis, used by both battery usage charts. Circles, values and both
     * highlight indicators are off, so a selection leaves no visible highlight on this line.
     */
    private fun createBatteryUsageRightLineDataSet(
        context: Context,
        list: List<Entry>
    ): LineDataSet {
        return LineDataSet(list, BatteryChartType.BATTERY_USAGE_LINE_CHART.label).apply {
            color = ContextCompat.getColor(context, R.color.grey_02)
            axisDependency = YAxis.AxisDependency.RIGHT
            lineWidth = 1.8f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }
    }

    /**
     * Same styling in another colour, but on the left axis. It is used by showBatteryTempChart,
     * where the right axis is disabled.
     */
    private fun createBatteryUsageLeftLineDataSet(
        context: Context,
        list: List<Entry>
    ): LineDataSet {
        return LineDataSet(list, BatteryChartType.BATTERY_USAGE_LINE_CHART.label).apply {
            color = ContextCompat.getColor(context, R.color.primary_01)
            axisDependency = YAxis.AxisDependency.LEFT
            lineWidth = 1.8f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }
    }

    // Highest y value plus 15% headroom, or null for an empty list.
    private fun getMaxYValue(list: List<Entry>): Float? {
        val max = list.maxByOrNull { it.y }
        // Example: a highest y of 80 gives 80 * 15 / 100 + 80 = 92.
        return max?.y?.let { (it * 15) / 100 + it }
    }

    /**
     * Used by showInputReportChart. In right-to-left layouts labels is reversed in place, so the
     * caller's list changes. The entries must already carry mirrored x values for the labels to
     * line up.
     */
    private fun showBarChartWithLabels(
        context: Context,
        chart: BarChart,
        list: List<BarEntry>,
        labels: ArrayList<String>,
        listener: OnChartValueSelectedListener?
    ) {
        val barSet = BarDataSet(list, "")
        barSet.setColors(getPrimaryColor())
        val barDataSet = arrayListOf(barSet)
        val data = BarData(barSet)
        if (isRtl) {
            labels.reverse()
        }
        val formatter = ListAxisFormatter(labels)
        // Despite its name, this holds whichever side axis shows the values: the right one in RTL,
        // the left one otherwise. The opposite side is disabled below.
        val rightAxis: YAxis = if (isRtl) chart.axisRight else chart.axisLeft
        chart.apply {

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                valueFormatter = formatter
                granularity = 1f
                yOffset = 4f
            }

            rightAxis.apply {
                setDrawGridLines(false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                minWidth = 15f
                setLabelCount(labels.size)
                setDrawAxisLine(false)
                axisMinimum = 0f
                // Fixed 0 to 24 range whatever the data, with as many y-axis labels as there are
                // bars.
                axisMaximum = 24f
                yOffset = 4f
            }

            (if (this@ChartBuilder.isRtl) {
                chart.axisLeft
            } else {
                chart.axisRight
            }
                    ).isEnabled = false

            data.barWidth = 0.5f
            data.setDrawValues(true)
            chart.data = data
            // The formatter is set after the data is assigned to the chart and applies to that
            // same BarData object.
            data.setValueFormatter(ValueLabelFormatter())
            setOnChartValueSelectedListener(listener)
            setScaleEnabled(false)
            isHighlightFullBarEnabled = false
            description = Description().apply { text = "" }
            legend.isEnabled = false
            invalidate()
        }


    }


    /**
     * Same layout as showBarChartWithLabels, but the bar colours come from the speed_report_array
     * resource and are cycled over the bars. There is no fixed y range and no custom value
     * formatter. xLabels is reversed in place in RTL, while the axis formatter gets a copy made by
     * toList.
     */
    fun showBranoZaChart(
        context: Context,
        mBarChart: BarChart,
        list: List<BarEntry>?,
        xLabels: ArrayList<String>,
        listener: OnChartValueSelectedListener?
    ) {
        val barSet = BarDataSet(list, "")
        barSet.setColors(*context.resources.getIntArray(R.array.speed_report_array))
        val barDataSet = arrayListOf(barSet)
        val data = BarData(barSet)
        if (isRtl) {
            xLabels.reverse()
        }
        val formatter = ListAxisFormatter(xLabels.toList())
        val rightAxis: YAxis = if (isRtl) mBarChart.axisRight else mBarChart.axisLeft
        mBarChart.apply {

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                valueFormatter = formatter
                granularity = 1f
            }

            rightAxis.apply {
                setDrawGridLines(false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                minWidth = 15f
                setLabelCount(xLabels.size)
                setDrawAxisLine(false)
            }

            (if (this@ChartBuilder.isRtl) {
                mBarChart.axisLeft
            } else {
                mBarChart.axisRight
            }
                    ).isEnabled = false

            data.barWidth = 0.5f
            data.setDrawValues(true)
            mBarChart.data = data
            setOnChartValueSelectedListener(listener)
            setScaleEnabled(false)
            isHighlightFullBarEnabled = false
            description = Description().apply { text = "" }
            legend.isEnabled = false
            invalidate()
        }


    }

    /**
     * Builds the entries on Dispatchers.Default, then prepareLineChart switches to Main to touch
     * the view. Map keys become x-axis labels and map values become y values.
     */
    suspend fun prepareAssetLineChart(
        context: Context,
        chart: LineChart,
        listener: OnChartValueSelectedListener,
        map: LinkedHashMap<String, Float>
    ) {
        withContext(Dispatchers.Default) {
            val listEntry = arrayListOf<Entry>()
            val labelsList = arrayListOf<String>()
            // The x value is the insertion position, so the map's order sets the reading order
            // of points, mirrored in right-to-left layouts.
            map.entries.forEachIndexed { index, entry ->
                if (isRtl) {
                    // Example with keys A, B, C: A gets x 2 and goes first, then B with x 1 is
                    // inserted before it, and C with x 0 before that, so the list stays sorted by
                    // x. labelsList stays A, B, C until prepareLineChart reverses it to C, B, A,
                    // matching x 0, 1, 2.
                    listEntry.add(0, Entry((map.size - 1 - index).toFloat(), entry.value))
                } else {
                    listEntry.add(Entry(index.toFloat(), entry.value))
                }
                labelsList.add(entry.key)
            }
            prepareLineChart(context, chart, listEntry, labelsList, listener)
        }
    }


    /**
     * Bars use the left axis, fixed at 0 to 100, and the line uses the right axis, scaled to its
     * own data. The x-axis formatter captures both entry lists and selectedNumberOfDay. A null
     * chart skips all view work.
     */
    fun showCombinedChart(
        context: Context,
        barChartEntries: List<BarEntry>,
        lineChartEntries: List<Entry>,
        chart: CombinedChart?,
        selectedNumberOfDay: String,
        onChartValueSelectedListener: OnChartValueSelectedListener
    ) {

        val lineData = LineData()
        val barData = BarData()
        val combinedData = CombinedData()

        // An empty list adds no data set, but both LineData and BarData are still attached to
        // combinedData.
        if (lineChartEntries.isNotEmpty()) {
            val lineDataSet = createBatteryUsageRightLineDataSet(context, lineChartEntries)
            lineData.addDataSet(lineDataSet)
        }

        if (barChartEntries.isNotEmpty()) {
            val mBarDataSet = createMultiColorBarDataSet(context, barChartEntries)
            barData.addDataSet(mBarDataSet)
            barData.barWidth = 0.5f
        }

        combinedData.setData(lineData)
        combinedData.setData(barData)

        chart?.apply {
            this.xAxis.apply {
                xOffset = 20f
                setExtraLeftOffset(-13f)
                setExtraRightOffset(-13f)
                setExtraBottomOffset(24f)
                position = XAxis.XAxisPosition.BOTTOM
                gridColor = ContextCompat.getColor(context, R.color.grey_05)
                axisLineWidth = 1f
                axisMinimum = 0f
                textColor = ContextCompat.getColor(context, R.color.grey_01)

                yOffset = 10f
                axisLineColor = ContextCompat.getColor(context, R.color.grey_05)
                gridLineWidth = 1f
                valueFormatter = IAxisValueFormatter { f, a ->
                    formatCombinedLabel(
                        barChartEntries,
                        lineChartEntries,
                        selectedNumberOfDay,
                        context,
                        f,
                        a
                    )
                }
                setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
                // Forces five evenly spaced labels. formatCombinedLabel truncates each position to
                // an index, so each label shows the entry at or just below its position.
                setLabelCount(5, true)
            }

            setOnChartValueSelectedListener(onChartValueSelectedListener)

            this.axisLeft.apply {
                axisMinimum = 0f
                axisMaximum = 100f
                yOffset = 10f
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.grey_01)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            this.axisRight.apply {
                axisMinimum = 0f
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.grey_01)
                yOffset = 10f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // The right axis top is the highest line value plus 15%. With no line entries, the
                // axis maximum is left as it was.
                val maxYValue = getMaxYValue(lineChartEntries)
                maxYValue?.let {
                    axisMaximum = maxYValue
                }
            }

            // Bars are drawn first, then the line, so the line sits over the bars.
            drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
            description = null
            isScaleYEnabled = false
            legend.isEnabled = false
            isDoubleTapToZoomEnabled = false

            // Data is assigned even when both lists are empty; the clear() below then removes it.
            this.data = combinedData

            // Limits horizontal zoom to four times; vertical zoom is off.
            viewPortHandler.setMaximumScaleX(4f)
            setXAxisRenderer(
                TwoLineLabelRenderer(
                    viewPortHandler,
                    this.xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT)
                )
            )

            if (barChartEntries.isEmpty() && lineChartEntries.isEmpty()) {
                clear()
            }
            // Animates the y values over two seconds on each call.
            animateY(2000, Easing.EasingOption.EaseOutSine)
        }
    }

    /**
     * Single line on the left axis with a BatteryTempMarkerView marker. Touch is enabled for
     * selection. Each x position is labelled from the line entry at that index.
     */
    fun showBatteryTempChart(
        context: Context,
        lineEntries: ArrayList<Entry>,
        chart: CombinedChart?,
        selectedNumberOfDay: String
    ) {
        val lineData = LineData()
        val combinedData = CombinedData()

        if (lineEntries.isNotEmpty()) {
            val lineDataSet = createBatteryUsageLeftLineDataSet(context, lineEntries)
            lineData.addDataSet(lineDataSet)
        }

        combinedData.setData(lineData)
        chart?.apply {
            this.xAxis.apply {
                xOffset = 20f
                setExtraLeftOffset(-13f)
                setExtraRightOffset(-13f)
                setExtraBottomOffset(24f)
                axisMinimum = 0f
                position = XAxis.XAxisPosition.BOTTOM
                gridColor = ContextCompat.getColor(context, R.color.grey_05)
                axisLineWidth = 1f
                textColor = ContextCompat.getColor(context, R.color.grey_01)
                yOffset = 10f
                axisLineColor = ContextCompat.getColor(context, R.color.grey_05)
                gridLineWidth = 1f
                // Forces at most five labels, and fewer for short data: 3 entries give 3 labels,
                // and an empty list gives 0.
                this.setLabelCount(if (lineEntries.size < 5) lineEntries.size else 5, true)
                valueFormatter = IAxisValueFormatter { f, a ->
                    formatBatteryTempLabel(
                        lineEntries,
                        context,
                        selectedNumberOfDay,
                        f,
                        a
                    )
                }
                setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
            }

            this.axisLeft.apply {
                axisMinimum = 0f
                yOffset = 10f
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.grey_01)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                val maxYValue = getMaxYValue(lineEntries)
                maxYValue?.let {
                    axisMaximum = maxYValue
                }
            }

            this.setTouchEnabled(true)

            val mv = BatteryTempMarkerView(context, selectedNumberOfDay)
            mv.chartView = this
            this.marker = mv

            this.axisRight.isEnabled = false
            description = null
            isScaleYEnabled = false
            legend.isEnabled = false
            isDoubleTapToZoomEnabled = false
            this.setXAxisRenderer(
                TwoLineLabelRenderer(
                    this.viewPortHandler,
                    this.xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
            // Data is set only when there are entries; otherwise the chart is cleared.
            if (lineEntries.isNotEmpty()) {
                this.data = combinedData
            } else {
                clear()
            }
            viewPortHandler.setMaximumScaleX(4f)
            animateY(2000, Easing.EasingOption.EaseOutSine)
        }
    }

    /**
     * Up to two bar groups on the left axis (0 to 100) and one line on the right axis. Bars are
     * grouped only when both groups are present, and x labels come from lineEntries alone.
     */
    fun showBatteryUsageChart(
        context: Context,
        barEntriesGroupOne: ArrayList<BarEntry>,
        barEntriesGroupTwo: ArrayList<BarEntry>,
        lineEntries: ArrayList<Entry>,
        chart: CombinedChart?,
        onChartValueSelectedListener: OnChartValueSelectedListener
    ) {
        val lineData = LineData()
        val barData = BarData()
        val combinedData = CombinedData()

        if (lineEntries.isNotEmpty()) {
            val lineDataSet = createBatteryUsageRightLineDataSet(context, lineEntries)
            lineData.addDataSet(lineDataSet)
        }

        if (barEntriesGroupOne.isNotEmpty()) {
            val mBarDataSet = createPrimaryBarDataSet(context, barEntriesGroupOne)
            barData.addDataSet(mBarDataSet)
        }
        if (barEntriesGroupTwo.isNotEmpty()) {
            val mBarDataSet = createGreenYellowBarDataSet(context, barEntriesGroupTwo)
            barData.addDataSet(mBarDataSet)
        }
        var groupSpace = 0.03f
        var barWidth = 0.3f
        var groupWidth = 0.1f
        var start = 0f
        // groupWidth is used as each bar's width.
        barData.barWidth = groupWidth
        if (barData.dataSetCount > 1) {
            // The bar space is chosen so each group fills one x unit. With two sets, barSpace = (1
            // - 0.03) / 2 - 0.1 = 0.385, and MPAndroidChart's group width is (0.1 + 0.385) * 2 +
            // 0.03 = 1.0. Starting at 0, group i then starts at x = i, which the label formatter
            // reads as line entry i.
            barData.groupBars(start, groupSpace, (1f - groupSpace) / barData.dataSetCount - groupWidth)
        }

        combinedData.setData(lineData)
        combinedData.setData(barData)

        chart?.apply {
            this.xAxis.apply {
                xOffset = 20f
                setExtraLeftOffset(-13f)
                setExtraRightOffset(-13f)
                setExtraBottomOffset(24f)
                position = XAxis.XAxisPosition.BOTTOM
                gridColor = ContextCompat.getColor(context, R.color.grey_05)
                axisLineWidth = 1f
                axisMinimum = 0f
                textColor = ContextCompat.getColor(context, R.color.grey_01)

                yOffset = 10f
                axisLineColor = ContextCompat.getColor(context, R.color.grey_05)
                gridLineWidth = 1f
                // Without line entries the axis keeps whatever formatter it already had.
                if (lineEntries.isNotEmpty()) {
                    valueFormatter = IAxisValueFormatter { f, a ->
                        formatBatteryUsageLabel(
                            lineEntries,
                            context,
                            f,
                            a
                        )
                    }
                }
                setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
                setLabelCount(5, true)
            }

            setOnChartValueSelectedListener(onChartValueSelectedListener)

            this.axisLeft.apply {
                axisMinimum = 0f
                axisMaximum = 100f
                yOffset = 10f
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.grey_01)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            this.axisRight.apply {
                axisMinimum = 0f
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.grey_01)
                yOffset = 10f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                val maxYValue = getMaxYValue(lineEntries)
                maxYValue?.let {
                    axisMaximum = maxYValue
                }
            }

            drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
            description = null
            isScaleYEnabled = false
            legend.isEnabled = false
            isDoubleTapToZoomEnabled = false

            this.data = combinedData

            viewPortHandler.setMaximumScaleX(4f)
            setXAxisRenderer(
                TwoLineLabelRenderer(
                    viewPortHandler,
                    this.xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT)
                )
            )

            // The chart is cleared only when all three lists are empty.
            if (lineEntries.isEmpty() && barEntriesGroupOne.isEmpty() && barEntriesGroupTwo.isEmpty()) {
                clear()
            }
            animateY(2000, Easing.EasingOption.EaseOutSine)
        }
    }

    /**
     * Refuel and fuel theft points both go into one ScatterData, next to a LineData for fuel
     * level. The data is built before configureXAxis and configureLeftAxis because both read its x
     * and y extremes to size the axes.
     */
    fun showFuelChart(
        context: Context,
        fuelEntries: List<Entry>,
        refuelEntries: List<Entry>,
        fuelTheftEntries: List<Entry>,
        allEventsMap: Map<Entry, Long>,
        combinedChart: CombinedChart

    ) {
        val combinedData = CombinedData()
        val fuelDataSet = LineData()
        val refuelDataSet = ScatterData()

        if (fuelEntries.isNotEmpty()) fuelDataSet.addDataSet(
            createFuelDataSet(
                context,
                fuelEntries
            )
        )
        if (refuelEntries.isNotEmpty()) refuelDataSet.addDataSet(
            createRefuelDataSet(
                context,
                refuelEntries
            )
        )
        if (fuelTheftEntries.isNotEmpty()) refuelDataSet.addDataSet(
            createFuelTheftDataSet(
                context,
                fuelTheftEntries
            )
        )

        combinedData.setData(fuelDataSet)
        combinedData.setData(refuelDataSet)

        configureXAxis(context, combinedChart, combinedData)
        configureLeftAxis(context, combinedChart, combinedData)
        addMarker(context, combinedChart, allEventsMap)
        hideDescription(combinedChart)

        // Scatter points are drawn first and the line over them.
        combinedChart.drawOrder =
            arrayOf(CombinedChart.DrawOrder.SCATTER, CombinedChart.DrawOrder.LINE)
        combinedChart.data = combinedData
        combinedChart.legend.isEnabled = false
        combinedChart.setDoubleTapToZoomEnabled(false)
        // Lets value labels draw past the content area.
        combinedChart.setClipValuesToContent(false)
        // Recomputes the chart's state from the new data and axis settings before redrawing.
        combinedChart.notifyDataSetChanged()
        combinedChart.invalidate()

    }

    /**
     * Builds one bar per key in keyList, valued at the summed duration of its group's events
     * converted by durationToHours. A key missing from the map gives a zero-height bar. A non-null
     * value that is not an InputReportGroup makes the cast throw.
     */
    fun showInputReportChart(
        context: Context,
        mBarChart: BarChart,
        inputReportKeyConfigMap: Map<String, ListState<*>>,
        keyList: List<String>,
        listener: OnChartValueSelectedListener?
    ) {
        val list = arrayListOf<BarEntry>()
        val labels = arrayListOf<String>()
        // In RTL the first key takes the highest x and each next key one less, so keys A, B, C
        // give x 2, 1, 0. labels keeps key order, and showBarChartWithLabels reverses it to C, B,
        // A, so each label meets its bar.
        var index = if (isRtl) {
            keyList.size - 1
        } else {
            0
        }
        val newIndex = if (isRtl) {
            -1
        } else {
            1
        }
        keyList.forEach {
            val group = inputReportKeyConfigMap[it] as InputReportGroup?
            var totalDuration = 0L
            group?.list?.forEach { event ->
                val endTime = event?.endTime
                val startTime = event?.startTime
                // An event with no end or start time adds nothing to the total.
                val duration = if (endTime != null && startTime != null) {
                    (endTime - startTime)
                } else {
                    0L
                }
                totalDuration += duration
            }
            var inputReportBarEntry = BarEntry(
                index.toFloat(),
                durationToHours(totalDuration).toFloat()
            )
            // Each bar carries its key as data, so a selection listener can read the key from the
            // selected entry.
            inputReportBarEntry.data = it
            list.add(inputReportBarEntry)
            labels.add(it)
            index += newIndex
        }

        // No keys means no bars, so the chart is cleared instead of drawn empty.
        if (labels.size == 0) {
            mBarChart.clear()
        } else {
            showBarChartWithLabels(context, mBarChart, list, labels, listener)
        }
    }

    /**
     * Runs all view work on Dispatchers.Main, since Android views must be changed on the main
     * thread. Empty labels clear the chart and return before any marker or data is set.
     */
    private suspend fun prepareLineChart(
        context: Context,
        chart: LineChart,
        list: List<Entry>,
        labels: ArrayList<String>,
        listener: OnChartValueSelectedListener
    ) {
        withContext(Dispatchers.Main) {
            if (labels.size == 0) {
                chart.clear()
                return@withContext
            }
            val mv = CustomMarkerView(context, R.layout.custom_marker_view)
            mv.chartView = chart
            chart.marker = mv
            // Thin black dashed line with circles of radius 1 and an orange fill under it. Values
            // are hidden.
            val lineDataSet = LineDataSet(list, "").apply {
                chart.description = Description().apply { text = "" }
                enableDashedLine(10f, 5f, 0f)
                enableDashedHighlightLine(10f, 5f, 0f)
                color = Color.BLACK
                setCircleColor(Color.BLACK)
                lineWidth = 0.1f
                circleRadius = 1f
                setDrawCircleHole(false)
                setDrawValues(false)
                setDrawFilled(true)
                setFormLineWidth(1f)
                formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                setFormSize(1f)
                fillColor = context.resources.getColor(R.color.alerttext_orange)
            }
            val dataSet = ArrayList<ILineDataSet>().apply {
                add(lineDataSet)
            }
            val data = LineData(dataSet)
            // Reversed after the entries were built, so in right-to-left the label order is
            // flipped to match the mirrored entry x values.
            if (isRtl) {
                labels.reverse()
            }

            val formatter = ListAxisFormatter(labels)
            // Same side choice as showBarChartWithLabels: the right axis in RTL, the left one
            // otherwise.
            val rightAxis: YAxis = if (isRtl) chart.axisRight else chart.axisLeft

            chart.apply {
                xAxis.apply {
                    valueFormatter = formatter
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    granularity = 1f
                    yOffset = 4f
                }

                rightAxis.apply {
                    setDrawGridLines(false)
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    minWidth = 15f
                    setLabelCount(labels.size)
                    setDrawAxisLine(false)
                    yOffset = 4f
                }

                (if (this@withContext.isRtl) {
                    chart.axisLeft
                } else {
                    chart.axisRight
                }).isEnabled = false

                // Text the chart shows while it has no data.
                setNoDataText(context.getString(R.string.loading_graph_data))
                this.data = data
                setOnChartValueSelectedListener(listener)
                setScaleEnabled(false)
                isDragEnabled = true// Enable drag only
                setTouchEnabled(true)
                invalidate()
            }
        }

    }
}
