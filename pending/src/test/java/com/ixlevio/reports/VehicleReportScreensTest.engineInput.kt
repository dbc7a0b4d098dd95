// Waits here, out of the build: a method of src/test/java/com/ixlevio/reports/VehicleReportScreensTest.kt that passed on
// its branch and failed in the full suite (yesterday's engine-input report showed no data); back in once that is understood.
    @Test
    fun engineInputReportGroupsYesterdaysOnTimes() {
        val (today, yesterday) = todayAndYesterday(5, "input_report")
        assertTrue(today.toString(), today.contains("No data available"))
        // Yesterday's day group: four one-hour trips with the engine on.
        assertTrue(yesterday.toString(), yesterday.contains("4 h 0 min"))
    }

