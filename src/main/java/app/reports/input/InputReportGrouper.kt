/*
 * Turns a flat list of input records into day groups. groupByDay buckets records by the slash-date
 * text of their start time. toReportGroups wraps each bucket in an InputReportGroup with its key
 * and flag false. sortByDate then reorders the groups by parsed date into a LinkedHashMap, so
 * iteration follows chronological order.
 */
package app.reports.input

import app.format.DateFormats
import java.text.ParseException
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap

class InputReportGrouper {

    fun groupReports(
            inputRequestResponseDataList: List<InputRequestResponseData>
    ): Map<String, InputReportGroup> {
        return sortByDate(toReportGroups(groupByDay(inputRequestResponseDataList)))
    }

    private fun toReportGroups(reportMap: Map<String, List<InputRequestResponseData>>): Map<String, InputReportGroup> {

        // A HashMap does not keep order, so sortByDate restores it afterwards.
        val reportGroups: MutableMap<String, InputReportGroup> = HashMap<String, InputReportGroup>()
        for (key in reportMap.keys) {
            val reportGroup = InputReportGroup()
            reportGroup.groupKey = key
            reportGroup.flag = false
            reportGroup.list = reportMap[key] as List<InputRequestResponseData>
            reportGroups[key] = reportGroup
        }
        return reportGroups
    }

    private fun groupByDay(list: List<InputRequestResponseData>): Map<String, MutableList<InputRequestResponseData>> {
        // TreeMap orders keys as text rather than dates, so the final order is set in sortByDate.
        val groupedByDayList: MutableMap<String, MutableList<InputRequestResponseData>> = TreeMap()
        for (item in list) {
            // A record without a start time is grouped under the date of epoch 0.
            val key = DateFormats.instance.formatSlashDateDefault().format(Date(item.startTime ?: 0L))
            if (!groupedByDayList.containsKey(key)) {
                val newList = ArrayList<InputRequestResponseData>()
                newList.add(item)
                groupedByDayList[key] = newList
            } else {
                groupedByDayList[key]?.add(item)
            }
        }
        return groupedByDayList
    }

    private fun sortByDate(unsortedDateGroupMap: Map<String, InputReportGroup>): Map<String, InputReportGroup> {
        val keyList: MutableList<String> = ArrayList<String>(unsortedDateGroupMap.keys)
        // Each key is parsed back with the same formatter that produced it, so keys compare as
        // dates rather than text.
        Collections.sort(keyList) { o1, o2 -> DateStringComparator().compare(o1, o2) }
        val sortedMap = LinkedHashMap<String, InputReportGroup>()
        for (i in keyList.indices) {
            // Inserting keys in sorted order into the LinkedHashMap is what fixes the iteration
            // order of the result.
            sortedMap[keyList[i]] = unsortedDateGroupMap.getValue(keyList[i])
        }
        return sortedMap
    }

    private class DateStringComparator : Comparator<String> {
        override fun compare(firstDay: String, secondDay: String): Int {
            try {
                val date1 = DateFormats.instance.formatSlashDateDefault()
                        .parse(firstDay)
                val date2 = DateFormats.instance.formatSlashDateDefault()
                        .parse(secondDay)
                return date1.compareTo(date2)
            } catch (e: ParseException) {
                // A key that cannot be parsed stops the sort with IllegalArgumentException
                // wrapping the ParseException.
                throw IllegalArgumentException(e)
            }
        }
    }
}
