/*
 * Checks service schedules, drivers and the sorting and filter classes as plain JUnit tests, with
 * no Robolectric runner. Each test instance starts a backend with DocumentMaintenanceRoutes, which
 * the app's ApiService reaches over Retrofit and Gson. The backend is closed after each test. The
 * sorters and filters run directly on in-memory lists and sort them in place.
 */
package com.ixlevio.maintenanceReminders

import api.ApiService
import app.documents2.DriverDocumentFilter
import app.documents2.VehicleDocumentFilter
import app.driver.sort.DriverNameSortType
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.documents.models.Document
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.drivers.model.creation.DriverCreateRequest
import com.ixlevio.maintenanceReminders.models.ReminderConditions
import com.ixlevio.maintenanceReminders.models.ScheduleConditionsGroup
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import documents.sorting.ExpiryDateSorter
import documents.sorting.NameSorter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Service schedules, drivers and the document/driver sorting and filters, through the app's ApiService and classes. */
class ScheduleSortingRulesTest {
    private val backend = FakeBackend.start().also { it.register(DocumentMaintenanceRoutes(it.state)) }
    private val api: ApiService = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After fun tearDown() = backend.close()

    @Test fun addedScheduleIsListedAndItsReminderIsDueAfterTheTimeCondition() {
        val start = 1_700_000_000L
        // every 3 months (unit 3) by time (kind 1)
        val byTime = ReminderConditions(null, 1, 3, 3, null, null, null)
        val schedule = ServiceSchedule(title = "Oil change", recurring = true, taskIds = arrayListOf(1), truckId = 7,
            startDate = start, conditions = arrayListOf(ScheduleConditionsGroup(1, 1, arrayListOf(byTime))))
        // The saved schedule's id is needed below to ask for the reminders it produced.
        val saved = api.createServiceSchedule(schedule).execute().body()!!

        // The search text "oil" matches the "Oil change" title despite the different case.
        val listed = api.getServiceSchedules(0, 50, "oil", null, null).execute().body()!!
        assertEquals(listOf("Oil change"), listed.map { it.title })
        val reminder = api.getServiceRemindersBySchedule(0, 50, saved.id!!.toInt()).execute().body()!!.single()
        // The due value is the start plus three months counted as 90 days of 86,400 s:
        // 1,700,000,000 + 7,776,000 = 1,707,776,000.
        assertEquals(start + 90 * 86_400L, reminder.conditions!!.single().value)
        // The one reminder the new schedule produced is counted as upcoming.
        assertEquals(1, api.getRemindersCount(null, null, null).execute().body()!!.upcoming)
    }

    @Test fun editedDriverNameShowsInTheDriverList() {
        val created = api.createDriver(DriverCreateRequest(name = "Ravi", phoneNumber = "9800000000")).execute().body()!!
        // The update is addressed by the created driver's uniqueId and sends only the new name.
        api.updateDriver(created.driver!!.uniqueId.toLong(), DriverCreateRequest(name = "Ravi Kumar")).execute()
        assertEquals(listOf("Ravi Kumar"), api.getDrivers(null).execute().body()!!.map { it.name })
    }

    @Test fun driverNamesSortByLeadingNumberThenText() {
        val drivers = mutableListOf("10 trucks", "b", "9 trucks", "a").map { DriverModel(name = it) }.toMutableList()
        DriverNameSortType().sortList(drivers, true)
        // A leading number compares by value, so 9 comes before 10, and names that start with a
        // number come before plain text.
        assertEquals(listOf("9 trucks", "10 trucks", "a", "b"), drivers.map { it.name })
    }

    @Test fun documentsSortByNameIgnoringCaseAndAccentsAndByExpiry() {
        val docs = mutableListOf(Document(name = "éva", expiryDate = 30), Document(name = "Adam", expiryDate = 10), Document(name = "eve", expiryDate = 20))
        NameSorter().sortList(docs, true)
        // Case and accents are ignored, so "Adam" leads and "éva" sorts before "eve", as "eva"
        // would.
        assertEquals(listOf("Adam", "éva", "eve"), docs.map { it.name })
        ExpiryDateSorter().sortList(docs, true)
        // With the flag true, the expiry sort puts the largest expiry first: 30, 20, 10.
        assertEquals(listOf(30L, 20L, 10L), docs.map { it.expiryDate })
    }

    @Test fun documentsWithoutAnExpirySortAfterTheDatedOnes() {
        val docs = mutableListOf(Document(expiryDate = 10), Document(), Document(expiryDate = 30), Document(expiryDate = 20))
        ExpiryDateSorter().sortList(docs, true)
        // A document with no expiry goes last, after the dated ones in their descending order.
        assertEquals(listOf(30L, 20L, 10L, null), docs.map { it.expiryDate })
    }

    @Test fun documentFiltersKeepTheirEntityType() {
        val docs = listOf(Document(entityType = "vehicle"), Document(entityType = "driver"), Document(entityType = "Vehicle"))
        // Entity type matches exactly, case included, so "Vehicle" counts for neither filter.
        assertEquals(1, docs.count { VehicleDocumentFilter().test(it) })
        assertEquals(1, docs.count { DriverDocumentFilter().test(it) })
    }
}
